// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.lighting.LevelLightEngine;
import net.minecraft.world.level.material.FluidState;

public enum EmptyBlockAndTintGetter implements BlockAndTintGetter {
    INSTANCE;

    public float getShade(Direction direction, boolean shade) { return 1f; }
    /**
     * A new light engine is built on each call, unlike the game, which returns one shared empty
     * engine.
     */
    public LevelLightEngine getLightEngine() { return new LevelLightEngine(); }
    public int getBlockTint(BlockPos pos, ColorResolver resolver) { return -1; }
    public BlockEntity getBlockEntity(BlockPos pos) { return null; }
    public BlockState getBlockState(BlockPos pos) { return Blocks.AIR.defaultBlockState(); }
    public FluidState getFluidState(BlockPos pos) { return FluidState.EMPTY; }
    public int getHeight() { return 0; }
    public int getMinY() { return 0; }
}
