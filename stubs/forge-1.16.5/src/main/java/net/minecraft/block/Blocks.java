// Stand-in: Minecraft 1.16.5 / Forge 36 host.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.MobSpawnerTileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Each entry is a plain Block registered in the Forge block registry, while the game uses
 * subclasses such as AirBlock, SpawnerBlock and ChestBlock.
 */
public class Blocks {
    public static final Block field_150350_a = register("air", Block.Properties.func_200945_a(Material.field_151579_a));
    public static final Block field_150348_b = register("stone", Block.Properties.func_200945_a(Material.field_151576_e));
    public static final Block field_150329_H = register("grass", Block.Properties.func_200945_a(Material.field_151582_l));
    public static final Block field_150474_ac = register("spawner", Block.Properties.func_200945_a(Material.field_151576_e).tileEntity(MobSpawnerTileEntity::new));
    public static final Block field_150486_ae = register("chest", Block.Properties.func_200945_a(Material.field_151575_d).tileEntity(ChestTileEntity::new));

    private static Block register(String name, Block.Properties properties) {
        Block block = new Block(properties).setRegistryName(new ResourceLocation(name));
        ForgeRegistries.BLOCKS.register(block);
        return block;
    }
}
