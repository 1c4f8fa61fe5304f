// Stand-in: Minecraft 1.16.5 / Forge 36 host.
package net.minecraft.world;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public interface IWorld {
    TileEntity func_175625_s(BlockPos pos);
}
