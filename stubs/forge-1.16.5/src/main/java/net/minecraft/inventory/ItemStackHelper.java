// Stand-in: Minecraft 1.16.5 / Forge 36 host.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** Stacks are kept under "Items", one compound per non-empty slot, keyed by the slot number. */
public class ItemStackHelper {
    public static CompoundNBT func_191282_a(CompoundNBT tag, NonNullList<ItemStack> list) {
        CompoundNBT items = new CompoundNBT();
        for (int slot = 0; slot < list.size(); slot++) {
            if (list.get(slot).func_190926_b()) continue;
            CompoundNBT item = new CompoundNBT();
            item.func_74778_a("id", list.get(slot).func_77973_b().getRegistryName().toString());
            item.func_74768_a("Count", list.get(slot).func_190916_E());
            items.func_218657_a(String.valueOf(slot), item);
        }
        tag.func_218657_a("Items", items);
        return tag;
    }

    /** Fills the slots that the list has; stacks saved beyond its size are left out. */
    public static void func_191283_b(CompoundNBT tag, NonNullList<ItemStack> list) {
        CompoundNBT items = tag.func_74775_l("Items");
        for (String slot : items.func_150296_c()) {
            CompoundNBT item = items.func_74775_l(slot);
            if (Integer.parseInt(slot) < list.size())
                list.set(Integer.parseInt(slot), new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(item.func_74779_i("id"))), item.func_74762_e("Count")));
        }
    }
}
