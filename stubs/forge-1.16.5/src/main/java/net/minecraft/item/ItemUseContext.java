// Stand-in: Minecraft 1.16.5 / Forge 36 host.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A player using the stack in hand on a face of a block. */
public class ItemUseContext {
    private final PlayerEntity player;
    private final ItemStack stack;
    private final BlockPos pos;
    private final Direction face;

    /**
     * The game's context is built from a hand and a hit result instead, and reads the stack from
     * that hand.
     */
    public ItemUseContext(PlayerEntity player, ItemStack stack, BlockPos pos, Direction face) {
        this.player = player;
        this.stack = stack;
        this.pos = pos;
        this.face = face;
    }

    public World func_195991_k() { return player.field_70170_p; }
    public PlayerEntity func_195999_j() { return player; }
    public BlockPos func_195995_a() { return pos; }
    public Direction func_196000_l() { return face; }
    public ItemStack func_195996_i() { return stack; }
}
