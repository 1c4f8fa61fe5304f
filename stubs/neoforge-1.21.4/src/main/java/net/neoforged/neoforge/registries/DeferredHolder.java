// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

/** Looks its value up in the registry, so it answers once the registry event has run. */
public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final ResourceKey<R> key;

    DeferredHolder(ResourceKey<R> key) {
        this.key = key;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        T value = (T) BuiltInRegistries.lookup(key.registry()).getValue(key.location());
        if (value == null) throw new NullPointerException("Registry object not present: " + key.location());
        return value;
    }
}
