/*
 * Runs a scripted scene on a server with the gravity mod loaded for the client side. It lays a 7
 * by 7 bedrock floor at y 0, a single stone block at (0, 1, 0) and a 2 by 2 stone slab at y 2
 * resting on it, then adds a player at (3.5, 1, 3.5) and sends two of the mod's commands as that
 * player. After the player breaks the support, the server ticks until no BlockGroupEntity is left
 * near the scene or 200 ticks pass, and one group is rendered at tick 5 to print what its renderer
 * draws. Blocks are listed before and after, and the server is stopped before the config path is
 * printed.
 */
package examples;

import java.nio.file.Path;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.gravityworldrework.GravityworldreworkMod;
import net.mcreator.gravityworldrework.Prepare;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.mivatia.BlockGroupEntity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

/** Loads gravityworldrework, breaks the support of a ledge and ticks until what it held has landed. */
public class GravityWorldExample {
	/**
	 * Needed for the raw EntityRendererProvider and EntityRenderer used below to render a
	 * BlockGroupEntity.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void main(String[] args) throws Exception {
		// args[0] must be given; the config path printed at the end is also built from it.
		ModLoader.load(GravityworldreworkMod.class, Dist.CLIENT, Path.of(args[0]));
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.overworld();
		// x and z from -3 to 3 give a 49-block floor; flag 3 combines the block-update and
		// client-notify flags.
		for (int x = -3; x <= 3; x++)
			for (int z = -3; z <= 3; z++)
				level.setBlock(new BlockPos(x, 0, z), Blocks.BEDROCK.defaultBlockState(), 3);
		// One stone support at (0, 1, 0) under a 2 by 2 stone slab at y 2; three of the four slab
		// blocks have only air below them.
		for (BlockPos pos : new BlockPos[] {new BlockPos(0, 1, 0), new BlockPos(0, 2, 0), new BlockPos(1, 2, 0), new BlockPos(0, 2, 1), new BlockPos(1, 2, 1)})
			level.setBlock(pos, Blocks.STONE.defaultBlockState(), 3);
		ServerPlayer player = new ServerPlayer(level, 1);
		// The player stands at the floor's corner, away from the blocks at x and z 0 to 1 that
		// will fall.
		player.setPos(3.5, 1, 3.5);
		level.addFreshEntity(player);
		// Both commands are sent before anything falls, so whatever settings they change are in
		// place for the collapse.
		server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), "/gravityworldthreads 0");
		server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), "/gravityworldfalllimit");
		printBlocks("before", level);

		System.out.println("the player breaks the support at (0, 1, 0)");
		// Removing the only support leaves the slab with nothing under it; the loop below then
		// waits on the group entities that the break is expected to produce.
		player.gameMode.destroyBlock(new BlockPos(0, 1, 0));
		BlockRenderDispatcher dispatcher = new BlockRenderDispatcher();
		// Takes the renderer provider registered for the mod's BLOCK_GROUP entity type and builds
		// the renderer with a context holding this dispatcher, whose model renderer records the
		// draws printed below.
		EntityRenderer renderer = ((EntityRendererProvider) EntityRenderers.PROVIDERS.get(Prepare.BLOCK_GROUP.get())).create(new EntityRendererProvider.Context(dispatcher));
		// Stops after 200 ticks or once groups() finds nothing; if the break produced no group,
		// the body never runs.
		for (int tick = 1; tick <= 200 && !groups(level).isEmpty(); tick++) {
			server.tickServer();
			// Checked again because the tick just run may have removed the last group, and get(0)
			// would then throw.
			if (tick == 5 && !groups(level).isEmpty()) {
				EntityRenderState state = renderer.createRenderState();
				renderer.extractRenderState(groups(level).get(0), state, 0);
				// Renders with a fresh PoseStack and packed light 0; afterwards the draws list
				// holds each block state drawn and its offset.
				renderer.render(state, new PoseStack(), type -> null, 0);
				dispatcher.getModelRenderer().draws.forEach(d -> System.out.println("drawn: " + d.state() + " at offset " + d.translation()));
			}
		}
		printBlocks("after", level);
		server.stopServer();
		// Only prints args[0]/config/gravityworldrework.json; nothing here writes that file.
		System.out.println("settings saved to " + Path.of(args[0], "config", "gravityworldrework.json"));
	}

	/**
	 * The box spans -9 to 9 on each axis around the 7 by 7 scene, so a group entity that leaves it
	 * stops being counted and can end the loop.
	 */
	static java.util.List<BlockGroupEntity> groups(ServerLevel level) {
		return level.getEntitiesOfClass(BlockGroupEntity.class, new AABB(-9, -9, -9, 9, 9, 9));
	}

	/**
	 * Checks 147 positions, y 1 to 3 over the 7 by 7 floor, skipping y 0 so the bedrock is not
	 * listed; before the break it prints the five stone blocks.
	 */
	static void printBlocks(String when, ServerLevel level) {
		for (int y = 1; y <= 3; y++)
			for (int x = -3; x <= 3; x++)
				for (int z = -3; z <= 3; z++)
					if (!level.getBlockState(new BlockPos(x, y, z)).isAir())
						System.out.println(when + ": " + level.getBlockState(new BlockPos(x, y, z)) + " at (" + x + ", " + y + ", " + z + ")");
	}
}
