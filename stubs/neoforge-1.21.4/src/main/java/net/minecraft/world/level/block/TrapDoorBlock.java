// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.minecraft.world.level.block;

import net.minecraft.world.level.material.PushReaction;

/**
 * No open, half or facing state.
 */
public class TrapDoorBlock extends Block {
    public TrapDoorBlock() {
        super(false, PushReaction.NORMAL, false, RenderShape.MODEL);
    }
}
