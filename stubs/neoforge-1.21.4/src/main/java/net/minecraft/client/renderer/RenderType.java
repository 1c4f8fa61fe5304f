// Stand-in for the Minecraft 1.21.4 / NeoForge 21.4 host (render side: records, draws nothing).
package net.minecraft.client.renderer;

public record RenderType(String name) {
    public static RenderType solid() { return new RenderType("solid"); }
}
