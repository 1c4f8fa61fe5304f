// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.IOException;

@FunctionalInterface
public interface TagType<T extends Tag> {
    T load(DataInput in, NbtAccounter accounter) throws IOException;
}
