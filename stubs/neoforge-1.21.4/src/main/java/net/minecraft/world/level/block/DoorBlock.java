// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.minecraft.world.level.block;

import net.minecraft.world.level.material.PushReaction;

/**
 * No half, facing, hinge or open state.
 */
public class DoorBlock extends Block {
    public DoorBlock() {
        super(false, PushReaction.DESTROY, false, RenderShape.MODEL);
    }
}
