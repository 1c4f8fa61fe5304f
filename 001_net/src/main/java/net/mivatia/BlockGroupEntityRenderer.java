/*
 * Draws a moving group of blocks as one entity on the client. Each frame, extractRenderState
 * copies the entity's start position, a block position at the top of its bounding box, its group,
 * biome and level into the render state. render then walks the group's nodes and tessellates each
 * model-shaped block at its offset, passing the render state itself as the block and tint getter.
 * shouldRender adds the entity's started flag to the normal visibility check.
 */
package net.mivatia;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Collection;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.RenderTypeHelper;
import net.neoforged.neoforge.client.model.data.ModelData;

public class BlockGroupEntityRenderer extends EntityRenderer<BlockGroupEntity, BlockGroupEntityRendererState> {
    private final BlockRenderDispatcher dispatcher;

    public BlockGroupEntityRenderer(EntityRendererProvider.Context context) {
        super(context);
        // A zero radius means no shadow is drawn under the group.
        this.shadowRadius = 0.0F;
        this.dispatcher = context.getBlockRenderDispatcher();
    }

    @Override
    public boolean shouldRender(BlockGroupEntity blockGroupEntity, Frustum frustum, double camX, double camY, double camZ) {
        // The group stays hidden until the entity reports it has started, even when it is in view.
        return super.shouldRender(blockGroupEntity, frustum, camX, camY, camZ) && blockGroupEntity.isStarted();
    }

    @Override
    public void render(BlockGroupEntityRendererState state, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        Collection<BlockNode> group = state.group.states.values();
        for (BlockNode n : group) {
            BlockState blockstate = n.bs;
            BlockPos pos = n.pos;
            if (blockstate.getRenderShape() == RenderShape.MODEL) {
                poseStack.pushPose();
                // Push and pop wrap this so each node's offset does not carry into the next.
                // Subtracting 0.5 on X and Z centres block models, which start at a corner, on the
                // entity: a node at (2,1,0) is translated by (1.5,1,-0.5).
                poseStack.translate((pos.getX()) - 0.5, pos.getY(), (pos.getZ()) - 0.5);
                BakedModel model = dispatcher.getBlockModel(blockstate);
                // The random source is seeded from the start position, so the chosen model variant
                // matches the block at that spot. Each of the model's render types is drawn into
                // its moving-block buffer.
                for (RenderType renderType : model.getRenderTypes(blockstate, RandomSource.create(blockstate.getSeed(state.startBlockPos)), ModelData.EMPTY)) {
                    // Lighting and tint are looked up through the render state at state.blockPos.
                    // The false argument turns off side checks, so every face is emitted.
                    this.dispatcher.getModelRenderer().tesselateBlock(
                            state, this.dispatcher.getBlockModel(blockstate), blockstate, state.blockPos, poseStack, bufferSource.getBuffer(RenderTypeHelper.getMovingBlockRenderType(renderType)), false, RandomSource.create(), blockstate.getSeed(state.startBlockPos), OverlayTexture.NO_OVERLAY, ModelData.EMPTY, renderType);

                }

                poseStack.popPose();
            }
        }

        super.render(state, poseStack, bufferSource, packedLight);
    }

    @Override
    public BlockGroupEntityRendererState createRenderState() {
        return new BlockGroupEntityRendererState();
    }

    @Override
    public void extractRenderState(BlockGroupEntity entity, BlockGroupEntityRendererState state, float partialTicks) {
        super.extractRenderState(entity, state, partialTicks);
        // Takes the entity's X and Z with the top of its bounding box. This position feeds the
        // biome lookup and the state's getMinY.
        BlockPos blockpos = BlockPos.containing(entity.getX(), entity.getBoundingBox().maxY, entity.getZ());
        state.startBlockPos = entity.getStartPos();
        state.blockPos = blockpos;
        // Only the reference is stored, so render reads the entity's group as it stands.
        state.group = entity.group;
        state.biome = entity.level().getBiome(blockpos);
        state.level = entity.level();
    }
}
