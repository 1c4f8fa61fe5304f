// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.minecraft.world.level.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;

/** A block with the few properties the game reads; each block has one state. */
public class Block {
    public final boolean replaceable;
    public final PushReaction pushReaction;
    public final boolean solidRender;
    public final RenderShape renderShape;
    String descriptionId;
    private final BlockState defaultState = new BlockState(this);

    public Block(boolean replaceable, PushReaction pushReaction, boolean solidRender, RenderShape renderShape) {
        this.replaceable = replaceable;
        this.pushReaction = pushReaction;
        this.solidRender = solidRender;
        this.renderShape = renderShape;
    }

    public BlockState defaultBlockState() { return defaultState; }

    public String getDescriptionId() { return descriptionId; }

    /** Records the drop in the level; no item entity is simulated. */
    public static void dropResources(BlockState state, LevelAccessor level, BlockPos pos, @Nullable BlockEntity blockEntity) {
        if (!state.isAir() && level instanceof Level l) l.recorded.add("drop " + state + " at " + pos);
    }
}
