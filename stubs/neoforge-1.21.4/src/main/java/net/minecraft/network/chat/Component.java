// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.minecraft.network.chat;

public record Component(String getString) {
    public static Component literal(String text) {
        return new Component(text);
    }
}
