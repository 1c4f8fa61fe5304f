// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSources {
    public DamageSource fallingBlock(Entity entity) {
        // The damage type is a bare string, not a registry holder.
        return new DamageSource("fallingBlock", entity);
    }
}
