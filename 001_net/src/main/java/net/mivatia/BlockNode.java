/*
 * Holds one block of a group: its state and the offset it is drawn at.
 */
package net.mivatia;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlockNode {
    BlockState bs;
    BlockPos pos;

    BlockNode(BlockState b, BlockPos p) {
        this.bs = b;
        this.pos = p;
    }


}
