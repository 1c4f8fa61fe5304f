// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Block;

public class Registries {
    /**
     * The parent key is null here, not the game's root registry key.
     */
    public static final ResourceKey<Registry<Block>> BLOCK = ResourceKey.create(null, ResourceLocation.withDefaultNamespace("block"));
    public static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPE = ResourceKey.create(null, ResourceLocation.withDefaultNamespace("entity_type"));
}
