/*
 * Holds one frame's snapshot for the group renderer and also serves as the BlockAndTintGetter
 * given to the block model renderer. Shade and light come from the captured level, and tint comes
 * from the captured biome. Neighbour queries return null, and the getter's height is one block
 * starting at blockPos's Y.
 */
package net.mivatia;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.ColorResolver;
import net.minecraft.world.level.EmptyBlockAndTintGetter;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.lighting.LevelLightEngine;
import net.minecraft.world.level.material.FluidState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class BlockGroupEntityRendererState extends EntityRenderState implements BlockAndTintGetter {
    public BlockPos startBlockPos = BlockPos.ZERO;
    public BlockPos blockPos = BlockPos.ZERO;
    public BlockGroup group;
    @Nullable
    public Holder<Biome> biome;
    /**
     * Starts as the empty getter, so shade and light calls have a target before extractRenderState
     * sets the real level.
     */
    public BlockAndTintGetter level = EmptyBlockAndTintGetter.INSTANCE;

    @Override
    public float getShade(Direction pDirection, boolean pShade) {
        return this.level.getShade(pDirection, pShade);
    }

    @Override
    public LevelLightEngine getLightEngine() {
        return this.level.getLightEngine();
    }

    public int getBlockTint(BlockPos pBlockPos, ColorResolver pColorResolver) {
       // Returns -1 when no biome was captured. Otherwise the resolver colours from that biome at
       // the asked X and Z, ignoring Y.
       return this.biome == null ? -1 : pColorResolver.getColor(this.biome.value(), pBlockPos.getX(), pBlockPos.getZ());
    }

    @Nullable
    public BlockEntity getBlockEntity(BlockPos pPos) {
        return null;
    }

    public BlockState getBlockState(BlockPos pPos) {
        return null;
    }

    public FluidState getFluidState(BlockPos pPos) {
        return null;
    }

    public int getHeight() {
        return 1;
    }

    public int getMinY() {
        // Together with a height of 1, the getter covers only the Y row of blockPos.
        return this.blockPos.getY();
    }
}
