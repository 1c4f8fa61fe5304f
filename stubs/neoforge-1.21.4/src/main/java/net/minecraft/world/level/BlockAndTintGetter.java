// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.lighting.LevelLightEngine;
import net.minecraft.world.level.material.FluidState;

/**
 * Declares BlockGetter's methods itself and omits the real light helpers.
 */
public interface BlockAndTintGetter {
    float getShade(Direction direction, boolean shade);
    LevelLightEngine getLightEngine();
    int getBlockTint(BlockPos pos, ColorResolver resolver);
    BlockEntity getBlockEntity(BlockPos pos);
    BlockState getBlockState(BlockPos pos);
    FluidState getFluidState(BlockPos pos);
    int getHeight();
    int getMinY();
}
