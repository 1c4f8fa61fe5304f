// Stand-in: Minecraft 1.16.5 / Forge 36 host.
package net.minecraft.inventory;

public enum EquipmentSlotType {
    FEET, LEGS, CHEST, HEAD;

    public int func_188454_b() { return ordinal(); }
}
