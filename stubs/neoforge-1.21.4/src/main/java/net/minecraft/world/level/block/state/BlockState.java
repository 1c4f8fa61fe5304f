// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.material.PushReaction;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Block getBlock() { return block; }
    public boolean isAir() { return block == Blocks.AIR; }
    public boolean canBeReplaced() { return block.replaceable; }
    public PushReaction getPistonPushReaction() { return block.pushReaction; }
    public boolean isSolidRender() { return block.solidRender; }
    public RenderShape getRenderShape() { return block.renderShape; }

    /** None of the stand-in's blocks is sticky (slime and honey are absent). */
    public boolean isStickyBlock() { return false; }

    public long getSeed(BlockPos pos) {
        // Uses the position's hash code, not the real game's coordinate seed, so random model
        // variants differ.
        return pos.hashCode();
    }

    @Override
    public String toString() {
        return block.getDescriptionId();
    }
}
