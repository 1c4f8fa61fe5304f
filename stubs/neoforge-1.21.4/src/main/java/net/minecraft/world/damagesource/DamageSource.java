// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(String type, Entity getDirectEntity) {
}
