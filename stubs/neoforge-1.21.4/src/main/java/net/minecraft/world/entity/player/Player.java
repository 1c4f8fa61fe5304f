// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    /**
     * Real players also need a position, rotation and profile.
     */
    protected Player(Level level) {
        super(EntityType.PLAYER, level);
    }

    public abstract void displayClientMessage(Component message, boolean actionBar);
}
