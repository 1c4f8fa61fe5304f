// Stand-in: Minecraft 1.16.5 / Forge 36 host.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class IForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public void register(V value) {
        entries.put(((ForgeRegistryEntry<?>) value).getRegistryName(), value);
    }

    /**
     * Gives null; defaulted game registries give air.
     */
    public V getValue(ResourceLocation id) { return entries.get(id); }
}
