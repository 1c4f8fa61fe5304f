// Stand-in: Minecraft 1.16.5 / Forge 36 host.
package net.minecraft.tileentity;

import net.minecraft.nbt.CompoundNBT;

public class TileEntity {
    private final CompoundNBT tileData = new CompoundNBT();

    public CompoundNBT getTileData() { return tileData; }

    /**
     * Empty; the game flags saving.
     */
    public void func_70296_d() {
    }
}
