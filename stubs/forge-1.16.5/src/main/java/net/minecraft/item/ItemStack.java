// Stand-in: Minecraft 1.16.5 / Forge 36 host.
package net.minecraft.item;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.ITextComponent;

public class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack(Items.field_190931_a, 0);
    private final Item item;
    private int count;
    private CompoundNBT tag;
    private ITextComponent displayName;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }
    public boolean func_190926_b() { return this == field_190927_a || item == Items.field_190931_a || count <= 0; }
    public int func_190916_E() { return count; }
    public void func_190920_e(int count) { this.count = count; }
    public CompoundNBT func_77978_p() { return tag; }
    public void func_77982_d(CompoundNBT tag) { this.tag = tag; }
    /**
     * Null until func_200302_a sets a name, whereas the game falls back to the item's own name.
     */
    public ITextComponent func_200301_q() { return displayName; }

    public ItemStack func_200302_a(ITextComponent name) {
        displayName = name;
        return this;
    }
}
