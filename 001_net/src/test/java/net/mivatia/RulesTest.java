/*
 * Pins down the scoring rules of TickPlayerProcedure and the block lists of SettingsBlocks on a
 * bare server level. The settings are reset to defaults before each test, and each test also gets
 * a new level because JUnit builds a fresh instance per test.
 */
package net.mivatia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

class RulesTest {
	ServerLevel level = new MinecraftServer().overworld();

	@BeforeEach
	void defaults() {
		TickPlayerProcedure.settings = new SettingsBlocks();
	}

	void set(int x, int y, int z, Block block) {
		level.setBlock(new BlockPos(x, y, z), block.defaultBlockState(), 3);
	}

	@Test
	void testPhysicsScoresAFloatingBlockBelowTheLimitAndSkipsGroundedBlocksAndAir() {
		set(0, 0, 0, Blocks.BEDROCK);
		set(0, 1, 0, Blocks.STONE);
		set(5, 5, 5, Blocks.STONE);
		// A stone resting on bedrock and an empty position both score 100, while a stone with
		// nothing around it scores below -37.
		assertEquals(100, TickPlayerProcedure.testPhysics(level, 0, 1, 0, 0, 0, 0));
		assertEquals(100, TickPlayerProcedure.testPhysics(level, 9, 9, 9, 0, 0, 0));
		int floating = TickPlayerProcedure.testPhysics(level, 5, 5, 5, 0, 0, 0);
		assertTrue(floating < -37);
		// The fourth argument is added to the score unchanged.
		assertEquals(floating + 50, TickPlayerProcedure.testPhysics(level, 5, 5, 5, 50, 0, 0));
	}

	@Test
	void testLineAddsForEachSupportEndsAtAGapAndClamps() {
		set(1, 5, 0, Blocks.STONE);
		set(2, 5, 0, Blocks.STONE);
		// The last two numeric arguments clamp the result. The two-stone line scores 13, which a
		// maximum of 5 cuts to 5; a line over air only, from x 10 to 13, scores -3, which a
		// minimum of -1 raises to -1.
		assertEquals(13, TickPlayerProcedure.testLine(level, 1, 5, 0, 4, 5, 0, false, false, -100, 100, null));
		assertEquals(5, TickPlayerProcedure.testLine(level, 1, 5, 0, 4, 5, 0, false, false, -100, 5, null));
		assertEquals(-3, TickPlayerProcedure.testLine(level, 10, 5, 0, 13, 5, 0, false, false, -100, 100, null));
		assertEquals(-1, TickPlayerProcedure.testLine(level, 10, 5, 0, 13, 5, 0, false, false, -1, 100, null));
	}

	@Test
	void inRangeWidensOnlyTheLowSide() {
		// With the flag set, the box at radius 1 around (0.5, 0.5, 0.5) runs from -2 to 1 on each
		// axis: 4 by 4 by 4 = 64 positions. Without the flag it runs from -1 to 1, giving 27.
		HashSet<BlockPos> box = TickPlayerProcedure.inRange(0.5, 0.5, 0.5, 1, true);
		assertEquals(64, box.size());
		assertTrue(box.contains(new BlockPos(-2, -2, -2)) && box.contains(new BlockPos(1, 1, 1)));
		assertFalse(box.contains(new BlockPos(2, 0, 0)));
		assertEquals(27, TickPlayerProcedure.inRange(0.5, 0.5, 0.5, 1, false).size());
		// A radius of 0 gives an empty set even with the flag set.
		assertTrue(TickPlayerProcedure.inRange(0.5, 0.5, 0.5, 0, true).isEmpty());
	}

	@Test
	void isValidFollowsTheBlockLists() {
		SettingsBlocks s = TickPlayerProcedure.settings;
		assertTrue(s.isValid(Blocks.STONE.defaultBlockState(), BlockPos.ZERO));
		assertTrue(s.isValid(Blocks.OBSIDIAN.defaultBlockState(), BlockPos.ZERO));
		assertFalse(s.isValid(Blocks.WATER.defaultBlockState(), BlockPos.ZERO));
		assertFalse(s.isValid(Blocks.BEDROCK.defaultBlockState(), BlockPos.ZERO));
		assertFalse(s.isValid(Blocks.OAK_LEAVES.defaultBlockState(), BlockPos.ZERO));
		// A white list replaces the default acceptance and only listed names pass, so obsidian,
		// valid before, is now refused.
		s.whiteListBlocks = new String[] {"dirt"};
		assertTrue(s.isValid(Blocks.DIRT.defaultBlockState(), BlockPos.ZERO));
		assertFalse(s.isValid(Blocks.OBSIDIAN.defaultBlockState(), BlockPos.ZERO));
	}
}
