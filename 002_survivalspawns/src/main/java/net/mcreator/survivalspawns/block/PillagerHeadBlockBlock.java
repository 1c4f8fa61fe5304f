package net.mcreator.survivalspawns.block;

import net.mcreator.survivalspawns.SurvivalspawnsModElements;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.material.Material;
import net.minecraft.state.StateContainer;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The pillager head placed by the helmet. It has no item of its own.
 */
@SurvivalspawnsModElements.ModElement.Tag
public class PillagerHeadBlockBlock extends SurvivalspawnsModElements.ModElement {
	@ObjectHolder("survivalspawns:pillager_head_block")
	public static final Block block = null;

	public PillagerHeadBlockBlock(SurvivalspawnsModElements instance) {
		super(instance, 24);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new HeadBlock("pillager_head_block"));
	}

	/** A head that faces one of the four horizontal directions. */
	public static class HeadBlock extends Block {
		public HeadBlock(String registryName) {
			super(Block.Properties.func_200945_a(Material.field_151576_e));
			setRegistryName(registryName);
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(HorizontalBlock.field_185512_D);
		}
	}
}
