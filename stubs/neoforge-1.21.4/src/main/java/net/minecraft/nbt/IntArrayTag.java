// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

/**
 * Record equality compares the array's identity, where the game compares contents.
 */
public record IntArrayTag(int[] getAsIntArray) implements Tag {
    @Override
    public byte getId() { return 11; }

    @Override
    public void write(DataOutput out) throws IOException {
        out.writeInt(getAsIntArray.length);
        for (int i : getAsIntArray) out.writeInt(i);
    }
}
