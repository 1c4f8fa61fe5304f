package net.mcreator.survivalspawns.block;

import net.mcreator.survivalspawns.SurvivalspawnsModElements;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The empty spawner, crafted with a spawn egg into a custom spawner item.
 */
@SurvivalspawnsModElements.ModElement.Tag
public class SpawnVacioBlock extends SurvivalspawnsModElements.ModElement {
	@ObjectHolder("survivalspawns:spawn_vacio")
	public static final Block block = null;

	public SpawnVacioBlock(SurvivalspawnsModElements instance) {
		super(instance, 31);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new Block(Block.Properties.func_200945_a(Material.field_151576_e)).setRegistryName("spawn_vacio"));
		// The item is built after the blocks are registered, when the holder above is filled.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName(block.getRegistryName()));
	}
}
