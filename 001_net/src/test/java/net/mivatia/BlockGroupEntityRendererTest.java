/*
 * Takes the renderer registered for the block group entity type and fills an entity's group with
 * three blocks. It checks that the renderer draws only once the start flag is set, and then at
 * which offsets. The draws that the dispatcher's model renderer records are compared as text of
 * block plus translation.
 */
package net.mivatia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.gravityworldrework.GravityworldreworkMod;
import net.mcreator.gravityworldrework.Prepare;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

class BlockGroupEntityRendererTest {
	@Test
	@SuppressWarnings("unchecked")
	void theRegisteredRendererDrawsEachModelBlockOfAStartedGroupAtItsOffset(@TempDir Path gameDir) throws Exception {
		ModLoader.load(GravityworldreworkMod.class, Dist.CLIENT, gameDir);
		BlockRenderDispatcher dispatcher = new BlockRenderDispatcher();
		// The provider comes from the client renderer map filled by the load; the cast is needed
		// because that map holds providers for any entity type.
		BlockGroupEntityRenderer renderer = (BlockGroupEntityRenderer) ((EntityRendererProvider<BlockGroupEntity>) EntityRenderers.PROVIDERS
				.get(Prepare.BLOCK_GROUP.get())).create(new EntityRendererProvider.Context(dispatcher));
		BlockGroupEntity entity = Prepare.BLOCK_GROUP.get().create(new ClientLevel(), EntitySpawnReason.LOAD);
		// Each row is x, y, z and block, and the map key and the node's own position are the same
		// BlockPos.
		for (Object[] node : new Object[][] {{0, 0, 0, Blocks.STONE}, {1, 0, 2, Blocks.DIRT}, {0, 1, 0, Blocks.WATER}}) {
			BlockPos pos = new BlockPos((int) node[0], (int) node[1], (int) node[2]);
			entity.group.states.put(pos, new BlockNode(((Block) node[3]).defaultBlockState(), pos));
		}
		// While DATA_start is still at its default, the renderer declines to draw.
		assertFalse(renderer.shouldRender(entity, new Frustum(), 0, 0, 0));

		entity.getEntityData().set(BlockGroupEntity.DATA_start, true);
		assertTrue(renderer.shouldRender(entity, new Frustum(), 0, 0, 0));
		BlockGroupEntityRendererState state = renderer.createRenderState();
		renderer.extractRenderState(entity, state, 0);
		renderer.render(state, new PoseStack(), type -> null, 0);
		Set<String> draws = dispatcher.getModelRenderer().draws.stream().map(d -> d.state() + " " + d.translation()).collect(Collectors.toSet());
		// Each draw is shifted by -0.5 on x and z, so dirt at (1, 0, 2) lands at (0.5, 0.0, 1.5).
		// The water node produces no draw, so only two entries are expected.
		assertEquals(Set.of("block.minecraft.stone (-0.5, 0.0, -0.5)", "block.minecraft.dirt (0.5, 0.0, 1.5)"), draws);
	}
}
