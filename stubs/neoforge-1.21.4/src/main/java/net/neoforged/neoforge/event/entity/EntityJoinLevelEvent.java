// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;

/**
 * Unlike NeoForge's event, this one cannot be cancelled and has no getLevel.
 */
public class EntityJoinLevelEvent extends Event {
    private final Entity entity;

    public EntityJoinLevelEvent(Entity entity) {
        this.entity = entity;
    }

    public Entity getEntity() { return entity; }
}
