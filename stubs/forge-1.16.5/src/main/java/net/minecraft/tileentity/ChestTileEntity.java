// Stand-in: Minecraft 1.16.5 / Forge 36 host.
package net.minecraft.tileentity;

import net.minecraft.util.ResourceLocation;

public class ChestTileEntity extends TileEntity {
    protected ResourceLocation lootTable;

    public void func_189404_a(ResourceLocation lootTable, long seed) {
        this.lootTable = lootTable;
    }
}
