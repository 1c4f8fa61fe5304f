// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Block;

public class BuiltInRegistries {
    public static final Registry<Block> BLOCK = new Registry<>();
    public static final Registry<EntityType<?>> ENTITY_TYPE = new Registry<>();

    @SuppressWarnings("unchecked")
    public static <T> Registry<T> lookup(ResourceKey<? extends Registry<T>> key) {
        // Only the block and entity-type keys resolve; any other key gives null.
        Object registry = key.equals(Registries.BLOCK) ? BLOCK : key.equals(Registries.ENTITY_TYPE) ? ENTITY_TYPE : null;
        return (Registry<T>) registry;
    }
}
