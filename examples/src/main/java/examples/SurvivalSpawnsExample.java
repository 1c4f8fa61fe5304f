/*
 * Drives the survivalspawns mod in an in-memory World. A player with field_70177_z set to 90
 * places a pillager head on one stone block, then crafts the mod's custom spawner item from a
 * zombie spawn egg and a spawn_vacio item. takeCraftedItem posts the crafted event, and one world
 * tick runs before the crafted stack's name is read. The item is then used on a second stone
 * block, and the spawner's entity type is read from the tile entity one block above it.
 */
package examples;

import net.mcreator.survivalspawns.SurvivalspawnsMod;
import net.mcreator.survivalspawns.item.PillagerHeadItem;
import net.mcreator.survivalspawns.item.SpawnCustomItem;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.tileentity.MobSpawnerTileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** Loads survivalspawns; a player places a pillager head, crafts a zombie spawner and places it. */
public class SurvivalSpawnsExample {
	public static void main(String[] args) throws Exception {
		ModLoader.load(SurvivalspawnsMod.class);
		World world = new World(false);
		PlayerEntity player = new PlayerEntity(world, false);
		// Turns the player before anything is placed; field_70177_z is the second component that
		// func_189653_aC returns.
		player.field_70177_z = 90;
		world.func_217376_c(player);
		// The two stone blocks give the helmet and the spawner item a top face to be used on, and
		// the results are read one block higher, at y 65.
		world.func_175656_a(new BlockPos(0, 64, 0), Blocks.field_150348_b.func_176223_P());
		world.func_175656_a(new BlockPos(2, 64, 0), Blocks.field_150348_b.func_176223_P());

		ItemStack helmet = new ItemStack(PillagerHeadItem.helmet, 1);
		// Using the helmet on the UP face of (0, 64, 0) is expected to place a block at (0, 65,
		// 0).
		helmet.func_77973_b().func_195939_a(new ItemUseContext(player, helmet, new BlockPos(0, 64, 0), Direction.UP));
		System.out.println("the helmet placed " + world.func_180495_p(new BlockPos(0, 65, 0)) + " at (0, 65, 0)");

		// zombie_spawn_egg carries no namespace, so ResourceLocation gives it the default
		// minecraft one.
		ItemStack egg = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("zombie_spawn_egg")), 1);
		ItemStack vacio = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("survivalspawns:spawn_vacio")), 1);
		ItemStack crafted = new ItemStack(SpawnCustomItem.item, 1);
		// The egg and the spawn_vacio stack fill the crafting grid, and crafted is the result the
		// player takes; the name printed below is read from this same object.
		player.takeCraftedItem(new Inventory(egg, vacio), crafted);
		world.tick();
		// func_200301_q gives null until a name is set on this stack, so getString() here needs
		// the crafting handling to have named it.
		System.out.println("crafted " + crafted.func_200301_q().getString());

		crafted.func_77973_b().func_195939_a(new ItemUseContext(player, crafted, new BlockPos(2, 64, 0), Direction.UP));
		// The cast throws if using the item left no spawner tile entity at (2, 65, 0).
		MobSpawnerTileEntity spawner = (MobSpawnerTileEntity) world.func_175625_s(new BlockPos(2, 65, 0));
		System.out.println("the custom spawner placed " + world.func_180495_p(new BlockPos(2, 65, 0)) + " at (2, 65, 0), spawning "
				+ spawner.func_145881_a().getEntityType().getRegistryName());
	}
}
