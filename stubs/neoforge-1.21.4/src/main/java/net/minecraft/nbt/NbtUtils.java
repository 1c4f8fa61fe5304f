// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.minecraft.nbt;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class NbtUtils {
    public static CompoundTag writeBlockState(BlockState state) {
        CompoundTag tag = new CompoundTag();
        // Writes the name only, with no Properties tag.
        tag.putString("Name", BuiltInRegistries.BLOCK.getKey(state.getBlock()).toString());
        return tag;
    }

    public static BlockState readBlockState(HolderGetter<Block> blocks, CompoundTag tag) {
        // Properties are ignored: the default state comes back, and an unknown name gives air's.
        return blocks.get(ResourceLocation.parse(tag.getString("Name"))).orElse(Blocks.AIR).defaultBlockState();
    }

    public static Tag writeBlockPos(BlockPos pos) {
        return new IntArrayTag(new int[] {pos.getX(), pos.getY(), pos.getZ()});
    }

    public static Optional<BlockPos> readBlockPos(CompoundTag tag, String key) {
        return tag.get(key) instanceof IntArrayTag a && a.getAsIntArray().length == 3
                ? Optional.of(new BlockPos(a.getAsIntArray()[0], a.getAsIntArray()[1], a.getAsIntArray()[2])) : Optional.empty();
    }
}
