// Stand-in: Minecraft 1.16.5 / Forge 36 host.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/** Keeps block states, the tile entities their blocks make, and entities. */
public class World implements IWorld {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();

    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    public BlockState func_180495_p(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    public boolean func_175656_a(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
        if (state.func_177230_c().tileEntity == null) tileEntities.remove(pos);
        else tileEntities.put(pos, state.func_177230_c().tileEntity.get());
        // Always true, with no flags; the game returns false when the state is unchanged or the
        // position is out of bounds.
        return true;
    }

    @Override
    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    /** Tells clients of a block change; the stand-in has none. */
    public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    public boolean func_217376_c(Entity entity) {
        return entities.add(entity);
    }

    public <T extends Entity> List<T> func_217357_a(Class<? extends T> clazz, AxisAlignedBB box) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) if (clazz.isInstance(e) && e.func_174813_aQ().func_72326_a(box)) found.add(clazz.cast(e));
        return found;
    }

    /** One game tick: a tick event for each player. */
    public void tick() {
        // One event per player with no phase; the game posts a start and an end event each tick.
        for (Entity e : new ArrayList<>(entities)) if (e instanceof PlayerEntity player) MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(player));
    }
}
