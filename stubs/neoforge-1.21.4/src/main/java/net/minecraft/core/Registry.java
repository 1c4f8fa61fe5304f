// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.minecraft.core;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> implements HolderGetter<T> {
    private final Map<ResourceLocation, T> byId = new ConcurrentHashMap<>();
    private final Map<T, ResourceLocation> ids = new ConcurrentHashMap<>();

    /**
     * Registering an id again overwrites it, where the game's registries reject duplicates and
     * freeze.
     */
    public <V extends T> V register(ResourceLocation id, V value) {
        byId.put(id, value);
        ids.put(value, id);
        return value;
    }

    public T getValue(ResourceLocation id) { return byId.get(id); }
    public ResourceLocation getKey(T value) { return ids.get(value); }

    @Override
    public Optional<T> get(ResourceLocation id) { return Optional.ofNullable(byId.get(id)); }
}
