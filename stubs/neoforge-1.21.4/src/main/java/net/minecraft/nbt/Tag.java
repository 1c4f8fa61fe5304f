// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public interface Tag {
    byte getId();

    void write(DataOutput out) throws IOException;
}
