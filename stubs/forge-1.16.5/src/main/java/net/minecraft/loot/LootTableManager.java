// Stand-in: Minecraft 1.16.5 / Forge 36 host.
package net.minecraft.loot;

import java.util.Map;

import net.minecraft.util.ResourceLocation;

/** The loot tables that the data packs give, by id; an unknown id gives an empty table. */
public class LootTableManager {
    private final Map<ResourceLocation, LootTable> tables;

    public LootTableManager(Map<ResourceLocation, LootTable> tables) {
        this.tables = tables;
    }

    public LootTable func_186521_a(ResourceLocation id) {
        return tables.getOrDefault(id, new LootTable());
    }
}
