// Stand-in: Minecraft 1.16.5 / Forge 36 host.
package net.minecraft.loot;

import java.util.ArrayList;
import java.util.List;

public class LootTable {
    private final List<LootPool> pools;

    public LootTable(LootPool... pools) {
        this.pools = new ArrayList<>(List.of(pools));
    }

    /**
     * No duplicate or frozen-table check here, unlike Forge, which throws on either.
     */
    public void addPool(LootPool pool) {
        pools.add(pool);
    }
}
