// Stand-in: Minecraft 1.16.5 / Forge 36 host.
package net.minecraft.world.spawner;

import net.minecraft.entity.EntityType;

public class AbstractSpawner {
    private EntityType<?> entityType;

    public void func_200876_a(EntityType<?> type) { entityType = type; }
    public EntityType<?> getEntityType() { return entityType; }
}
