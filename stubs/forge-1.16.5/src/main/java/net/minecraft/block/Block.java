// Stand-in: Minecraft 1.16.5 / Forge 36 host.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> {
    public final Material material;
    public final Supplier<TileEntity> tileEntity;
    private final BlockState defaultState;

    public Block(Properties properties) {
        material = properties.material;
        tileEntity = properties.tileEntity;
        StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>();
        func_206840_a(builder);
        Map<Property<?>, Comparable<?>> values = new HashMap<>();
        builder.properties.forEach(p -> values.put(p, p.getDefaultValue()));
        // The default state takes each property's own default value; real Block lets subclasses
        // choose it with setDefaultState, which this stub lacks.
        defaultState = new BlockState(this, values);
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
    }

    public BlockState func_176223_P() { return defaultState; }

    public static Block func_149634_a(Item item) {
        return item instanceof BlockItem blockItem ? blockItem.func_179223_d() : Blocks.field_150350_a;
    }

    public static class Properties {
        private final Material material;
        private Supplier<TileEntity> tileEntity;

        private Properties(Material material) {
            this.material = material;
        }

        public static Properties func_200945_a(Material material) {
            return new Properties(material);
        }

        /** The tile entity that the world makes when this block is set. */
        Properties tileEntity(Supplier<TileEntity> tileEntity) {
            this.tileEntity = tileEntity;
            return this;
        }
    }
}
