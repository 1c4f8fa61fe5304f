/*
 * Drives whole collapses on a server level. Each test builds a small structure on a bedrock floor
 * and triggers it in one of several ways: breaking, placing, the player tick scan, a burning arrow
 * or a direct call to TickPlayerProcedure.testing. It then ticks until the falling groups have
 * landed. All helpers share the level set up before each test, and tickUntil is what turns the
 * asynchronous falls into plain assertions.
 */
package net.mivatia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import net.mcreator.gravityworldrework.GravityworldreworkMod;
import net.mcreator.gravityworldrework.Prepare;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtAccounter;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

class CollapseTest {
	static final Block STONE = Blocks.STONE;
	@TempDir
	Path gameDir;
	MinecraftServer server;
	ServerLevel level;
	ServerPlayer player;

	@BeforeEach
	void startGame() throws Exception {
		// Each test gets a fresh load and server. Clearing the static TickPlayerProcedure.pos
		// keeps state left by an earlier test out of this one.
		ModLoader.load(GravityworldreworkMod.class, Dist.DEDICATED_SERVER, gameDir);
		server = new MinecraftServer();
		level = server.overworld();
		player = new ServerPlayer(level, 0);
		TickPlayerProcedure.pos = null;
		// The floor is 17 by 17 bedrock at y 0, from -8 to 8, so anything that falls onto it comes
		// to rest at y 1.
		for (int x = -8; x <= 8; x++)
			for (int z = -8; z <= 8; z++)
				set(x, 0, z, Blocks.BEDROCK);
	}

	void set(int x, int y, int z, Block block) {
		// Flag 3 updates neighbours and sends the change to clients, as a normal placement does.
		level.setBlock(new BlockPos(x, y, z), block.defaultBlockState(), 3);
	}

	Block at(int x, int y, int z) {
		return level.getBlockState(new BlockPos(x, y, z)).getBlock();
	}

	List<BlockGroupEntity> groups() {
		return level.getEntitiesOfClass(BlockGroupEntity.class, new AABB(-99, -99, -99, 99, 399, 99));
	}

	void tickUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
		// Runs at most 3000 ticks. The 0.1 ms sleep between ticks gives worker threads time to
		// run, and the final assert fails the test if the condition was never met.
		for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
			server.tickServer();
			Thread.sleep(0, 100000);
		}
		assertTrue(done.getAsBoolean());
	}

	@Test
	void breakingASupportDropsTheBlocksItHeldAsOneGroupThatLandsWithItsShape() throws Exception {
		set(0, 1, 0, STONE);
		set(0, 2, 0, STONE);
		set(1, 2, 0, STONE);
		set(0, 2, 1, STONE);
		set(1, 2, 1, STONE);
		set(1, 3, 1, Blocks.TORCH);
		// Removing the support at (0, 1, 0) forms a single group of two blocks. It is the z = 1
		// pair: after landing, those stones sit at y 1 in the same layout with y 2 empty above
		// them, and the torch that rested on them is recorded as a dropped item at its old spot.
		player.gameMode.destroyBlock(new BlockPos(0, 1, 0));

		assertEquals(1, groups().size());
		assertEquals(2, groups().get(0).group.states.size());
		assertTrue(level.recorded.contains("drop block.minecraft.torch at (1, 3, 1)"));
		tickUntil(() -> groups().isEmpty());
		assertEquals(List.of(STONE, STONE, Blocks.AIR, Blocks.AIR), List.of(at(0, 1, 1), at(1, 1, 1), at(0, 2, 1), at(1, 2, 1)));

		// When a one-node group is moved onto the already filled (0, 1, 1), it records a drop of
		// its dirt there instead of placing it.
		BlockGroup carried = new BlockGroup();
		carried.states.put(BlockPos.ZERO, new BlockNode(Blocks.DIRT.defaultBlockState(), BlockPos.ZERO));
		carried.removeAndSet(BlockPos.ZERO, new BlockPos(0, 1, 1), level);
		assertTrue(level.recorded.contains("drop block.minecraft.dirt at (0, 1, 1)"));
	}

	@Test
	void aBlockPlacedOnAnUnsupportedLedgeFalls() throws Exception {
		set(0, 1, 0, STONE);
		set(0, 2, 0, STONE);
		set(1, 2, 0, STONE);
		// The new block at (2, 2, 0) touches only the ledge stone at (1, 2, 0), which hangs off
		// the column, and it ends up one above the floor.
		player.gameMode.placeBlock(new BlockPos(2, 2, 0), STONE.defaultBlockState());
		tickUntil(() -> groups().isEmpty());
		assertEquals(List.of(STONE, Blocks.AIR), List.of(at(2, 1, 0), at(2, 2, 0)));
	}

	@ParameterizedTest
	@ValueSource(ints = {0, 2})
	void thePlayerTickScanBringsDownALooseBlock(int threads) throws Exception {
		List<Throwable> failures = new java.util.concurrent.CopyOnWriteArrayList<>();
		// Exceptions thrown on worker threads would otherwise go unseen. This handler collects
		// them so the test can assert there were none, and it is reset before the assertions.
		Thread.setDefaultUncaughtExceptionHandler((thread, failure) -> failures.add(failure));
		TickPlayerProcedure.settings.threadsz = 0;
		TickPlayerProcedure.settings.ticksz = 3000;
		TickPlayerProcedure.settings.areaH = 5;
		TickPlayerProcedure.settings.areaV = 5;
		// The player stands near the centre of the floor, and the stone at (3, 4, 3) lies within
		// the 5 by 5 scan area around it.
		player.setPos(0.5, 1, 0.5);
		level.addFreshEntity(player);
		server.tickServer(); // an inline round first sizes the scan's array for one worker
		TickPlayerProcedure.settings.threadsz = threads;
		set(3, 4, 3, STONE);
		tickUntil(() -> at(3, 1, 3) == STONE);
		Thread.setDefaultUncaughtExceptionHandler(null);
		assertEquals(List.of(), failures);
		assertEquals(Blocks.AIR, at(3, 4, 3));
		// The test ends with one more round at threadsz 0, which runs inline.
		TickPlayerProcedure.settings.threadsz = 0;
		server.tickServer();
	}

	@Test
	void aBurningArrowStuckFourBlocksFromALedgeShakesItDown() throws Exception {
		set(0, 1, 0, STONE);
		set(0, 2, 0, STONE);
		set(1, 2, 0, STONE);
		// The arrow sits four blocks along z from the ledge end at (1, 2, 0). One tick later the
		// ledge is still in place, so the fall comes in later ticks.
		EntityType.ARROW.spawn(level, new BlockPos(1, 2, 4), EntitySpawnReason.MOB_SUMMONED).igniteForSeconds(5);
		server.tickServer();
		assertEquals(STONE, at(1, 2, 0));
		tickUntil(() -> at(1, 1, 0) == STONE);
		assertEquals(List.of(STONE, STONE, Blocks.AIR), List.of(at(0, 1, 0), at(0, 2, 0), at(1, 2, 0)));
	}

	@Test
	void aLongFallExplodesAndSetsFireWhenThoseSettingsAreOn() throws Exception {
		TickPlayerProcedure.settings.explosions = true;
		TickPlayerProcedure.settings.fire = true;
		set(0, -1, 0, Blocks.BEDROCK);
		set(0, 40, 0, STONE);
		// The stone at y 40 falls 39 blocks onto the floor.
		TickPlayerProcedure.testing(List.of(new BlockPos(0, 40, 0)), level, -100, null, 0, false);
		tickUntil(() -> at(0, 1, 0) == STONE);
		// With both settings on, the landing records an explosion and leaves exactly one
		// LargeFireball near the floor.
		assertTrue(level.recorded.stream().anyMatch(line -> line.startsWith("explosion ")));
		assertEquals(1, level.getEntitiesOfClass(LargeFireball.class, new AABB(-9, 0, -9, 9, 9, 9)).size());
	}

	@Test
	void aFallingGroupHurtsTheMobsBelowIt() throws Exception {
		Set<BlockPos> slab = new HashSet<>();
		List<Zombie> zombies = new java.util.ArrayList<>();
		for (int x = 0; x < 3; x++)
			for (int z = 0; z < 3; z++) {
				set(x, 6, z, STONE);
				slab.add(new BlockPos(x, 6, z));
				// Nine zombies stand on the floor directly under the nine slab blocks at y 6.
				zombies.add(EntityType.ZOMBIE.spawn(level, new BlockPos(x, 1, z), EntitySpawnReason.MOB_SUMMONED));
			}
		TickPlayerProcedure.testing(slab, level, -100, null, 0, false);
		tickUntil(() -> groups().isEmpty());
		// A zombie's full health is 20, so any lower value shows the landing slab hurt at least
		// one of them.
		assertTrue(zombies.stream().anyMatch(zombie -> zombie.getHealth() < 20));
	}

	@Test
	void aGroupIsSavedAndLoadedAndRebuiltOnTheClient() throws Exception {
		set(2, 5, 2, STONE);
		set(3, 5, 2, Blocks.DIRT);
		BlockGroupEntity g = TickPlayerProcedure.testing(List.of(new BlockPos(2, 5, 2), new BlockPos(3, 5, 2)), level, -100, null, 0, false);
		// Ticks once so the group has run before its state is saved.
		server.tickServer();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Writing the tag out to bytes and reading it back tests the full binary NBT round trip,
		// not just the tag in memory.
		g.saveWithoutId(new CompoundTag()).write(new DataOutputStream(bytes));
		CompoundTag tag = CompoundTag.TYPE.load(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())), NbtAccounter.unlimitedHeap());

		BlockGroupEntity loaded = Prepare.BLOCK_GROUP.get().create(level, EntitySpawnReason.LOAD);
		loaded.load(tag);
		BlockGroupEntity client = Prepare.BLOCK_GROUP.get().create(new ClientLevel(), EntitySpawnReason.LOAD);
		// The client copy receives only the synced DATA_data value and must rebuild the same
		// positions and block states from it.
		client.getEntityData().set(BlockGroupEntity.DATA_data, g.getEntityData().get(BlockGroupEntity.DATA_data));

		for (BlockGroupEntity copy : List.of(loaded, client)) {
			assertEquals(g.group.states.keySet(), copy.group.states.keySet());
			g.group.states.forEach((pos, node) -> assertEquals(node.bs, copy.group.states.get(pos).bs));
		}
		assertEquals(g.getStartPos(), loaded.getStartPos());
		assertTrue(loaded.isStarted());
	}
}
