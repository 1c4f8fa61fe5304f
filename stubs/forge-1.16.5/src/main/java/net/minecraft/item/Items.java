// Stand-in: Minecraft 1.16.5 / Forge 36 host.
package net.minecraft.item;

import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Unlike the game's full item list, only air and two spawn eggs exist.
 */
public class Items {
    public static final Item field_190931_a = register("air", new Item(new Item.Properties()));

    static {
        for (String name : new String[] {"zombie", "skeleton"})
            register(name + "_spawn_egg", new SpawnEggItem(EntityType.func_220327_a(name).get(), 0, 0, new Item.Properties()));
    }

    private static Item register(String name, Item item) {
        ForgeRegistries.ITEMS.register(item.setRegistryName(new ResourceLocation(name)));
        return item;
    }
}
