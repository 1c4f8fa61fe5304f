// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.minecraft.world.level;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.lighting.LevelLightEngine;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

/**
 * Keeps blocks (safe to read from other threads) and entities. Explosions, item drops and particles
 * are recorded as lines in {@link #recorded}, not simulated.
 */
public abstract class Level implements LevelAccessor, BlockAndTintGetter {
    private static final Holder<Biome> PLAINS = Holder.direct(new Biome());
    public final boolean isClientSide;
    public final List<Entity> entities = new CopyOnWriteArrayList<>();
    public final List<String> recorded = new CopyOnWriteArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new ConcurrentHashMap<>();
    private final LevelLightEngine lightEngine = new LevelLightEngine();

    protected Level(boolean isClientSide) {
        this.isClientSide = isClientSide;
    }

    public enum ExplosionInteraction { NONE, BLOCK, MOB, TNT, TRIGGER }

    @Override
    public boolean isClientSide() { return isClientSide; }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        if (isOutsideBuildHeight(pos)) return false;
        if (state.isAir()) blocks.remove(pos);
        else blocks.put(pos, state);
        return true;
    }

    public boolean destroyBlock(BlockPos pos, boolean drop) {
        BlockState state = getBlockState(pos);
        if (state.isAir()) return false;
        if (drop) Block.dropResources(state, this, pos, null);
        return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
    }

    public boolean isOutsideBuildHeight(BlockPos pos) {
        return pos.getY() < getMinY() || pos.getY() > getMaxY();
    }

    @Override
    public int getMinY() { return -64; }
    public int getMaxY() { return 319; }
    @Override
    public int getHeight() { return 384; }

    public boolean addFreshEntity(Entity entity) {
        entities.add(entity);
        entity.onAddedToLevel();
        // Cancelling the event has no effect here, whereas the real level drops a cancelled entity
        // and returns false.
        NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity));
        return true;
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> clazz, AABB box) {
        return entities.stream().filter(clazz::isInstance).filter(e -> e.getBoundingBox().intersects(box)).map(clazz::cast).toList();
    }

    public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        recorded.add("particle " + particle.name() + " at (" + x + ", " + y + ", " + z + ")");
    }

    public void explode(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
        recorded.add("explosion " + power + " at (" + x + ", " + y + ", " + z + ")");
    }

    public <T> HolderGetter<T> holderLookup(ResourceKey<? extends Registry<T>> registry) {
        return BuiltInRegistries.lookup(registry);
    }

    public Holder<Biome> getBiome(BlockPos pos) { return PLAINS; }

    @Override
    public float getShade(Direction direction, boolean shade) { return 1f; }
    @Override
    public LevelLightEngine getLightEngine() { return lightEngine; }
    @Override
    public int getBlockTint(BlockPos pos, ColorResolver resolver) { return resolver.getColor(getBiome(pos).value(), pos.getX(), pos.getZ()); }
    @Override
    public BlockEntity getBlockEntity(BlockPos pos) { return null; }
    @Override
    public FluidState getFluidState(BlockPos pos) { return FluidState.EMPTY; }
}
