/*
 * Builds the mod elements and lets each add its block and item suppliers in sort order. It then
 * subscribes to the mod event bus, so the registry events call those suppliers and register the
 * results.
 */
package net.mcreator.survivalspawns;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("survivalspawns")
public class SurvivalspawnsMod {
	public SurvivalspawnsModElements elements;

	public SurvivalspawnsMod() {
		elements = new SurvivalspawnsModElements();
		elements.elements.forEach(SurvivalspawnsModElements.ModElement::initElements);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// Each supplier is called here, so its block object is created only when the registry
		// event runs.
		elements.blocks.forEach(block -> event.getRegistry().register(block.get()));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		elements.items.forEach(item -> event.getRegistry().register(item.get()));
	}
}
