// Stand-in: Minecraft 1.16.5 / Forge 36 host.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class PlayerInventory {
    /**
     * Holds only the 36 main slots, while the game's inventory also keeps armor and offhand lists.
     */
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
}
