// Stand-in: Minecraft 1.16.5 / Forge 36 host.
package net.minecraft.entity;

import java.util.Optional;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    static {
        // Registers just zombie and skeleton, where the game registers every vanilla type.
        for (String name : new String[] {"zombie", "skeleton"}) ForgeRegistries.ENTITIES.register(new EntityType<>().setRegistryName(new ResourceLocation(name)));
    }

    public static Optional<EntityType<?>> func_220327_a(String key) {
        return Optional.ofNullable(ForgeRegistries.ENTITIES.getValue(new ResourceLocation(key)));
    }
}
