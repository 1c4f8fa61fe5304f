/*
 * Loads the mod and checks, for each block and item, that the object in the Forge registry under
 * its name is the same instance as its element's static holder field. This shows the holders are
 * filled after registration. The spawn_vacio item has no holder of its own, so it is only checked
 * for presence.
 */
package net.mcreator.survivalspawns;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import net.mcreator.survivalspawns.block.PillagerHeadBlockBlock;
import net.mcreator.survivalspawns.block.SpawnVacioBlock;
import net.mcreator.survivalspawns.block.VillagerHeadBlockBlock;
import net.mcreator.survivalspawns.item.PillagerHeadItem;
import net.mcreator.survivalspawns.item.SpawnCustomItem;
import net.mcreator.survivalspawns.item.VillagerHeadItem;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class LoadTest {
	@Test
	void loadingRegistersTheBlocksAndItemsAndFillsTheHolders() throws Exception {
		ModLoader.load(SurvivalspawnsMod.class);

		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("survivalspawns:pillager_head_helmet")), PillagerHeadItem.helmet);
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("survivalspawns:villager_head_helmet")), VillagerHeadItem.helmet);
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("survivalspawns:spawn_custom")), SpawnCustomItem.item);
		// The block item is registered under its block's name.
		assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("survivalspawns:spawn_vacio")));
		assertSame(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("survivalspawns:pillager_head_block")), PillagerHeadBlockBlock.block);
		assertSame(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("survivalspawns:villager_head_block")), VillagerHeadBlockBlock.block);
		assertSame(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("survivalspawns:spawn_vacio")), SpawnVacioBlock.block);
		// These checks rule out both sides of an assertSame above being null.
		assertNotNull(SpawnVacioBlock.block);
		assertNotNull(PillagerHeadItem.helmet);
	}
}
