/*
 * Exercises the items in a test world: placing the two head helmets and the custom spawner item,
 * the armor model and texture of a worn helmet, and writing the spawner's entity into a crafted
 * item. The use helper sets up the ground, applies an item with an upward click and returns what
 * ended up one block above the ground; each placement test asserts on that result.
 */
package net.mcreator.survivalspawns.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.survivalspawns.SurvivalspawnsMod;
import net.mcreator.survivalspawns.block.PillagerHeadBlockBlock;
import net.mcreator.survivalspawns.block.VillagerHeadBlockBlock;
import net.mcreator.survivalspawns.procedures.GenerateSpawnForEntityProcedure;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.MobSpawnerTileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class ItemUseTest {
	/**
	 * Fields are rebuilt for each test, so each test has its own world and player, and the mod is
	 * loaded again before each one.
	 */
	World world = new World(false);
	PlayerEntity player = new PlayerEntity(world, false);
	EntityType<?> zombie;

	@BeforeEach
	void load() throws Exception {
		ModLoader.load(SurvivalspawnsMod.class);
		world.func_217376_c(player);
		zombie = EntityType.func_220327_a("minecraft:zombie").get();
	}

	BlockState use(PlayerEntity user, ItemStack stack, BlockPos clicked, ActionResultType expected) {
		// A block at y 64 under the clicked column gives a surface, and placement results are then
		// read at y 65.
		world.func_175656_a(new BlockPos(clicked.func_177958_n(), 64, clicked.func_177952_p()), Blocks.field_150348_b.func_176223_P());
		assertEquals(expected, stack.func_77973_b().func_195939_a(new ItemUseContext(user, stack, clicked, Direction.UP)));
		return user.field_70170_p.func_180495_p(new BlockPos(clicked.func_177958_n(), 65, clicked.func_177952_p()));
	}

	@Test
	void eachHelmetPlacesItsHeadFacingThePlayerAndIsUsedUpOutsideCreative() {
		Item[] helmets = {PillagerHeadItem.helmet, VillagerHeadItem.helmet};
		Block[] heads = {PillagerHeadBlockBlock.block, VillagerHeadBlockBlock.block};
		for (int i = 0; i < 2; i++) {
			// The second constructor argument is true only for the second user. That user's stack
			// of 2 is not reduced, while the first user's drops to 1.
			PlayerEntity user = new PlayerEntity(world, i == 1);
			// With this value set, the placed head faces EAST.
			user.field_70177_z = 90;
			ItemStack stack = new ItemStack(helmets[i], 2);
			BlockState head = use(user, stack, new BlockPos(i * 3, 64, 0), ActionResultType.CONSUME);
			assertSame(heads[i], head.func_177230_c());
			assertEquals(Direction.EAST, head.func_177229_b(HorizontalBlock.field_185512_D));
			assertEquals(1 + i, stack.func_190916_E());
		}
	}

	@Test
	void aHelmetReplacesGrassInPlaceAndIsRefusedWhereAMobStands() {
		world.func_175656_a(new BlockPos(0, 65, 0), Blocks.field_150329_H.func_176223_P());
		// Clicking the block set at (0, 65, 0) puts the head at that same position rather than
		// above it.
		assertSame(PillagerHeadBlockBlock.block, use(player, new ItemStack(PillagerHeadItem.helmet, 1), new BlockPos(0, 65, 0), ActionResultType.CONSUME).func_177230_c());

		ZombieEntity mob = new ZombieEntity(world);
		mob.func_70107_b(3.5, 65, 0.5);
		world.func_217376_c(mob);
		ItemStack stack = new ItemStack(PillagerHeadItem.helmet, 1);
		// A zombie standing at (3.5, 65, 0.5) fills the target spot, so the use fails, nothing is
		// placed and the stack keeps its item.
		assertSame(Blocks.field_150350_a, use(player, stack, new BlockPos(3, 64, 0), ActionResultType.FAIL).func_177230_c());
		assertEquals(1, stack.func_190916_E());
	}

	@Test
	void aWornHelmetGivesTheCustomHeadAndAnExistingTexture() {
		for (Item helmet : new Item[] {PillagerHeadItem.helmet, VillagerHeadItem.helmet}) {
			ItemStack stack = new ItemStack(helmet, 1);
			BipedModel model = helmet.getArmorModel(new ZombieEntity(world), stack, EquipmentSlotType.HEAD, new BipedModel(0));
			// Two boxes in field_78116_c show that the helmet's own head model was applied to the
			// given base model.
			assertEquals(2, model.field_78116_c.boxes.size());
			String texture = helmet.getArmorTexture(stack, player, EquipmentSlotType.HEAD, null);
			// The returned location must exist as a classpath resource; for example, "a:b/c.png"
			// is looked up as "/assets/a/b/c.png".
			assertNotNull(getClass().getResource("/assets/" + texture.replace(':', '/')), texture);
		}
	}

	@Test
	void theCustomSpawnerItemPlacesASpawnerOfItsEntityOnTheServerOnly() {
		ItemStack stack = new ItemStack(SpawnCustomItem.item, 1);
		// The stack carries the tag built for the zombie type, and the placed block's spawner must
		// then hold that same type.
		stack.func_77982_d(GenerateSpawnForEntityProcedure.setLogicSpawnerForSpawn((CompoundNBT) null, zombie));
		assertSame(Blocks.field_150474_ac, use(player, stack, new BlockPos(0, 64, 0), ActionResultType.CONSUME).func_177230_c());
		assertSame(zombie, ((MobSpawnerTileEntity) world.func_175625_s(new BlockPos(0, 65, 0))).func_145881_a().getEntityType());

		// A player in a World built with true is refused.
		use(new PlayerEntity(new World(true), false), new ItemStack(SpawnCustomItem.item, 1), new BlockPos(0, 64, 0), ActionResultType.FAIL);

		ItemStack renamed = new ItemStack(SpawnCustomItem.item, 1);
		// A stack with an empty tag still places a spawner, but not where a mob stands. The failed
		// use does not spend it, so the same stack then succeeds at (6, 64, 0).
		renamed.func_77982_d(new CompoundNBT());
		ZombieEntity mob = new ZombieEntity(world);
		mob.func_70107_b(3.5, 65, 0.5);
		world.func_217376_c(mob);
		use(player, renamed, new BlockPos(3, 64, 0), ActionResultType.FAIL);
		assertSame(Blocks.field_150474_ac, use(player, renamed, new BlockPos(6, 64, 0), ActionResultType.CONSUME).func_177230_c());
	}

	@Test
	void craftingAnEggWithTheEmptySpawnerWritesItsEntityOnTheNextTick() {
		Item egg = ForgeRegistries.ITEMS.getValue(new ResourceLocation("zombie_spawn_egg"));
		Item vacio = ForgeRegistries.ITEMS.getValue(new ResourceLocation("survivalspawns:spawn_vacio"));
		ItemStack crafted = new ItemStack(SpawnCustomItem.item, 1);
		player.takeCraftedItem(new Inventory(new ItemStack(egg, 1), ItemStack.field_190927_a, new ItemStack(vacio, 1)), crafted);
		// The tag and the custom name appear only after the next world tick, not during
		// takeCraftedItem.
		world.tick();
		assertEquals("minecraft:zombie", crafted.func_77978_p().func_74775_l("SpawnData").func_74779_i("id"));
		assertEquals("Custom Spawn: minecraft:zombie", crafted.func_200301_q().getString());

		ItemStack extra = new ItemStack(SpawnCustomItem.item, 1);
		// With two eggs in the grid nothing is written, and the result stays without a tag.
		player.takeCraftedItem(new Inventory(new ItemStack(egg, 1), new ItemStack(vacio, 1), new ItemStack(egg, 1)), extra);
		world.tick();
		assertNull(extra.func_77978_p());
	}
}
