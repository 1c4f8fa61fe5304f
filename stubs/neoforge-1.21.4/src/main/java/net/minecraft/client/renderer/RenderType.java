// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.minecraft.client.renderer;

public record RenderType(String name) {
    public static RenderType solid() { return new RenderType("solid"); }
}
