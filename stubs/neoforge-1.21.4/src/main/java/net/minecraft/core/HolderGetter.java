// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

public interface HolderGetter<T> {
    /**
     * Returns the value itself, not the game's holder reference.
     */
    Optional<T> get(ResourceLocation id);
}
