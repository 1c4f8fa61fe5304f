// Stand-in: Minecraft 1.16.5 / Forge 36 host.
package net.minecraft.tileentity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;

public class ChestTileEntity extends TileEntity {
    protected ResourceLocation lootTable;
    private final NonNullList<ItemStack> items = NonNullList.func_191197_a(27, ItemStack.field_190927_a);

    /**
     * The seed is dropped; the game keeps it for filling.
     */
    public void func_189404_a(ResourceLocation lootTable, long seed) {
        this.lootTable = lootTable;
    }

    public ItemStack func_70301_a(int index) { return items.get(index); }
    public void func_70299_a(int index, ItemStack stack) { items.set(index, stack); }
}
