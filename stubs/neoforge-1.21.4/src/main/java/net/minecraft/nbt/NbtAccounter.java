// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.minecraft.nbt;

public class NbtAccounter {
    public static NbtAccounter unlimitedHeap() {
        return new NbtAccounter();
    }
}
