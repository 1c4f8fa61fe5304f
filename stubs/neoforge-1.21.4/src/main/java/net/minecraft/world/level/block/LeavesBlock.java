// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.minecraft.world.level.block;

import net.minecraft.world.level.material.PushReaction;

/**
 * No distance or persistence state, so leaves never decay.
 */
public class LeavesBlock extends Block {
    public LeavesBlock() {
        super(false, PushReaction.DESTROY, false, RenderShape.MODEL);
    }
}
