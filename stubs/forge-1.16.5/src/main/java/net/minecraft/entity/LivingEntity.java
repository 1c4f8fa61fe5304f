// Stand-in: Minecraft 1.16.5 / Forge 36 host.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
    protected LivingEntity(World world, float width, float height) {
        super(world, width, height);
    }

    /**
     * Both are fixed at false; the game's versions read the entity's state.
     */
    public boolean func_225608_bj_() { return false; }
    public boolean func_70631_g_() { return false; }
}
