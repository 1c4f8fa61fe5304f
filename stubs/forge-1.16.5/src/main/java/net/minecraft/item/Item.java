// Stand-in: Minecraft 1.16.5 / Forge 36 host.
package net.minecraft.item;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.ActionResultType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {
    /**
     * Properties are not read here; the game's Item takes its stack size and rarity from them.
     */
    public Item(Properties properties) {
    }

    public ActionResultType func_195939_a(ItemUseContext context) {
        return ActionResultType.PASS;
    }

    public BipedModel getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
        return null;
    }

    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
        return null;
    }

    /** Group, stack size and rarity only matter to menus, which the stand-in has not. */
    public static class Properties {
        public Properties func_200916_a(ItemGroup group) { return this; }
        public Properties func_200917_a(int maxStackSize) { return this; }
        public Properties func_208103_a(Rarity rarity) { return this; }
    }
}
