// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.minecraft.resources;

import net.minecraft.core.Registry;

public record ResourceKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    /**
     * Makes a new record on each call, where the game interns keys.
     */
    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new ResourceKey<>(registry, location);
    }
}
