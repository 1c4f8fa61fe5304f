// Stand-in: Minecraft 1.16.5 / Forge 36 host.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;

public class ArmorItem extends Item {
    /**
     * Material and slot are dropped here, while the game's ArmorItem keeps them.
     */
    public ArmorItem(IArmorMaterial material, EquipmentSlotType slot, Properties properties) {
        super(properties);
    }
}
