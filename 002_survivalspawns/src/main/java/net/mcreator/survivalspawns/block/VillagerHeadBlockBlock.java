package net.mcreator.survivalspawns.block;

import net.mcreator.survivalspawns.SurvivalspawnsModElements;
import net.minecraft.block.Block;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The villager head placed by the helmet. It has no item of its own.
 */
@SurvivalspawnsModElements.ModElement.Tag
public class VillagerHeadBlockBlock extends SurvivalspawnsModElements.ModElement {
	@ObjectHolder("survivalspawns:villager_head_block")
	public static final Block block = null;

	public VillagerHeadBlockBlock(SurvivalspawnsModElements instance) {
		super(instance, 19);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new PillagerHeadBlockBlock.HeadBlock("villager_head_block"));
	}
}
