// Stand-in: Minecraft 1.16.5 / Forge 36 host.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Inventory implements IInventory {
    private final ItemStack[] stacks;

    public Inventory(ItemStack... stacks) {
        this.stacks = stacks;
    }

    public int func_70302_i_() { return stacks.length; }
    /**
     * An index out of range throws here, where the game's inventory gives the empty stack.
     */
    public ItemStack func_70301_a(int index) { return stacks[index]; }
}
