/*
 * Unit tests for the static helpers of OnChestOpenProcedure and GenerateSpawnForEntityProcedure,
 * run against an in-memory World after the mod has been loaded once. Tests that need a chest build
 * it with chest(), which places a chest block, reads back the tile entity the world created for it
 * and gives it a loot table, so the chest helpers can then find it by position. The loot-table
 * test reads private LootTable state through OnChestOpenProcedure.getField, so it relies on
 * getField working as well.
 */
package net.mcreator.survivalspawns.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.survivalspawns.SurvivalspawnsMod;
import net.mcreator.survivalspawns.item.PillagerHeadItem;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootPool;
import net.minecraft.loot.LootTable;
import net.minecraft.loot.LootTableManager;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.MobSpawnerTileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;

class HelpersTest {
	/**
	 * JUnit makes a new instance of the test class for each test method by default, so each test
	 * starts with its own World and chests placed in one test are not seen by another.
	 */
	World world = new World(false);

	@BeforeAll
	static void load() throws Exception {
		// Being static under @BeforeAll, this loads the mod once for the whole class rather than
		// before every test.
		ModLoader.load(SurvivalspawnsMod.class);
	}

	/**
	 * Places a chest at (x, 64, 0), casts the tile entity found there to a chest and assigns the
	 * named loot table with 0 as second argument; the cast throws if the world made no
	 * ChestTileEntity for the block.
	 */
	ChestTileEntity chest(int x, String lootTable) {
		world.func_175656_a(new BlockPos(x, 64, 0), Blocks.field_150486_ae.func_176223_P());
		ChestTileEntity chest = (ChestTileEntity) world.func_175625_s(new BlockPos(x, 64, 0));
		chest.func_189404_a(new ResourceLocation(lootTable), 0);
		return chest;
	}

	@Test
	void configureChestWithDropReturnsAMatchingChestOnlyOnce() {
		ChestTileEntity village = chest(0, "minecraft:chests/village/village_weaponsmith");
		chest(1, "minecraft:chests/desert_pyramid");
		// The weaponsmith village chest matches "village", and the very same tile entity object
		// must come back.
		assertSame(village, OnChestOpenProcedure.configureChestWithDrop(new BlockPos(0, 64, 0), world, "village"));
		// A second call on the same chest must give null, so a chest that was already handled is
		// not returned again.
		assertNull(OnChestOpenProcedure.configureChestWithDrop(new BlockPos(0, 64, 0), world, "village"));
		// A desert pyramid chest does not match, and (2, 64, 0) below holds no chest at all; both
		// must give null rather than throw.
		assertNull(OnChestOpenProcedure.configureChestWithDrop(new BlockPos(1, 64, 0), world, "village"));
		assertNull(OnChestOpenProcedure.configureChestWithDrop(new BlockPos(2, 64, 0), world, "village"));
	}

	@Test
	void chestAddItemsAddsOneStackPerPassingRollAndKeepsEarlierOnes() {
		ChestTileEntity chest = chest(0, "minecraft:chests/village/village_weaponsmith");
		OnChestOpenProcedure.ChestAddItems(chest, world, null, 1, 5, PillagerHeadItem.helmet);
		OnChestOpenProcedure.ChestAddItems(chest, world, null, 1, 5, PillagerHeadItem.helmet);
		// With -1 in place of 1 here, and with 1 in place of 5 in the next call, no stack is
		// expected; with the null chest after them, that leaves exactly the two stacks from the
		// first two calls.
		OnChestOpenProcedure.ChestAddItems(chest, world, null, -1, 5, PillagerHeadItem.helmet);
		OnChestOpenProcedure.ChestAddItems(chest, world, null, 1, 1, PillagerHeadItem.helmet);
		OnChestOpenProcedure.ChestAddItems(null, world, null, 1, 5, PillagerHeadItem.helmet);
		// Reads all 27 slots of a single chest; func_70301_a returns the stack in each slot.
		List<ItemStack> items = IntStream.range(0, 27).mapToObj(chest::func_70301_a).toList();
		assertEquals(2, items.stream().filter(s -> !s.func_190926_b()).count());
		// Every non-empty slot must hold the helmet with a count from 1 to 4; empty slots pass.
		assertTrue(items.stream().allMatch(s -> s.func_190926_b() || s.func_190916_E() >= 1 && s.func_190916_E() <= 4 && s.func_77973_b() == PillagerHeadItem.helmet));
	}

	@Test
	void addToLootTableAppendsThePoolsOfTheModsTable() throws Exception {
		LootPool vanillaPool = new LootPool(), modPool = new LootPool();
		LootTable vanilla = new LootTable(vanillaPool);
		// The vanilla table is registered under the minecraft namespace and the mod's under
		// survivalspawns, while addToLootTable is given only the paths, so it has to add both
		// namespaces itself.
		LootTableManager manager = new LootTableManager(Map.of(new ResourceLocation("minecraft:chests/simple_dungeon"), vanilla,
				new ResourceLocation("survivalspawns:extra"), new LootTable(modPool)));
		OnChestOpenProcedure.addToLootTable(manager, "chests/simple_dungeon", "extra", "pool");
		// LootTable.pools is private, so it is found with the helper under test and opened with
		// setAccessible before it is read.
		Field pools = OnChestOpenProcedure.getField(LootTable.class, "pools");
		pools.setAccessible(true);
		// The vanilla table object itself is changed: its pool list now holds its own pool first
		// and then the mod table's pool.
		assertEquals(List.of(vanillaPool, modPool), pools.get(vanilla));
	}

	@Test
	void getFieldAndGetMethodSearchTheSuperclasses() throws Exception {
		// Both members are looked up from ChestTileEntity, and the test name says they are
		// declared on a superclass, so the search must climb the class chain.
		assertEquals("tileData", OnChestOpenProcedure.getField(ChestTileEntity.class, "tileData").getName());
		assertEquals("getTileData", OnChestOpenProcedure.getMethod(ChestTileEntity.class, "getTileData").getName());
		assertThrows(NoSuchFieldException.class, () -> OnChestOpenProcedure.getField(ChestTileEntity.class, "missing"));
		// getTileData exists without parameters, so asking for one with an int must fail: the
		// lookup matches parameter types, not just the name.
		assertThrows(NoSuchMethodException.class, () -> OnChestOpenProcedure.getMethod(ChestTileEntity.class, "getTileData", int.class));
	}

	@Test
	void setLogicSpawnerForSpawnSetsASpawnerOrATag() {
		// Looks the type up in the entity registry; get() throws if minecraft:zombie is not
		// registered.
		EntityType<?> zombie = EntityType.func_220327_a("minecraft:zombie").get();
		MobSpawnerTileEntity spawner = new MobSpawnerTileEntity();
		GenerateSpawnForEntityProcedure.setLogicSpawnerForSpawn(spawner, zombie);
		// For a spawner, the overload sets the type on the logic object the spawner returns from
		// func_145881_a.
		assertSame(zombie, spawner.func_145881_a().getEntityType());

		CompoundNBT tag = new CompoundNBT();
		tag.func_74778_a("kept", "yes");
		// For a tag, the overload returns the same tag, writes the type's id under SpawnData.id
		// and leaves other keys such as "kept" in place.
		assertSame(tag, GenerateSpawnForEntityProcedure.setLogicSpawnerForSpawn(tag, zombie));
		assertEquals("minecraft:zombie", tag.func_74775_l("SpawnData").func_74779_i("id"));
		assertEquals("yes", tag.func_74779_i("kept"));
	}
}
