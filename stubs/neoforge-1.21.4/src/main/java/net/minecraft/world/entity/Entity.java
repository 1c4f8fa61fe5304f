// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    protected final SynchedEntityData entityData;
    private CompoundTag persistentData = new CompoundTag();
    public boolean noPhysics;
    public double xo, yo, zo;
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    private int remainingFireTicks;
    private boolean invisible;
    private boolean removed;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
        defineSynchedData(builder);
        entityData = builder.build();
    }

    protected abstract void defineSynchedData(SynchedEntityData.Builder builder);
    protected abstract void readAdditionalSaveData(CompoundTag tag);
    protected abstract void addAdditionalSaveData(CompoundTag tag);
    public abstract boolean hurtServer(ServerLevel level, DamageSource source, float amount);

    public Level level() { return level; }
    public SynchedEntityData getEntityData() { return entityData; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public Vec3 position() { return position; }
    public BlockPos blockPosition() { return BlockPos.containing(position.x, position.y, position.z); }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public CompoundTag getPersistentData() { return persistentData; }
    /**
     * Builds a new DamageSources on each call, where the real entity returns its level's shared
     * one.
     */
    public DamageSources damageSources() { return new DamageSources(); }
    public boolean isOnFire() { return remainingFireTicks > 0; }
    public void igniteForSeconds(float seconds) { remainingFireTicks = (int) (seconds * 20); }
    public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
    public void setInvisible(boolean invisible) { this.invisible = invisible; }
    public boolean isRemoved() { return removed; }

    public AABB getBoundingBox() { return makeBoundingBox(position); }

    protected AABB makeBoundingBox(Vec3 pos) {
        return new AABB(pos.x - type.width / 2, pos.y, pos.z - type.width / 2, pos.x + type.width / 2, pos.y + type.height, pos.z + type.width / 2);
    }

    public void tick() {
        baseTick();
    }

    /**
     * Only counts fire ticks down: no fire damage, fluid checks or other per-tick work as in the
     * real entity.
     */
    public void baseTick() {
        if (remainingFireTicks > 0) remainingFireTicks--;
    }

    /** Without noPhysics the entity stops short of a cell that holds a block that cannot be replaced. */
    public void move(MoverType type, Vec3 motion) {
        Vec3 next = position.add(motion);
        if (noPhysics || level.getBlockState(BlockPos.containing(next.x, next.y, next.z)).canBeReplaced()) position = next;
    }

    public boolean hurt(DamageSource source, float amount) {
        return level instanceof ServerLevel server && hurtServer(server, source, amount);
    }

    public void discard() {
        if (removed) return;
        removed = true;
        level.entities.remove(this);
        onRemovedFromLevel();
    }

    public void onAddedToLevel() {
    }

    public void onRemovedFromLevel() {
    }

    public void onSyncedDataUpdated(EntityDataAccessor<?> key) {
    }

    /**
     * Position is saved under PosX, PosY and PosZ rather than the real game's three-double Pos
     * list, and motion, rotation and fire are not saved.
     */
    public CompoundTag saveWithoutId(CompoundTag tag) {
        tag.putDouble("PosX", position.x);
        tag.putDouble("PosY", position.y);
        tag.putDouble("PosZ", position.z);
        tag.put("NeoForgeData", persistentData);
        addAdditionalSaveData(tag);
        return tag;
    }

    public void load(CompoundTag tag) {
        setPos(tag.getDouble("PosX"), tag.getDouble("PosY"), tag.getDouble("PosZ"));
        persistentData = tag.getCompound("NeoForgeData");
        readAdditionalSaveData(tag);
    }
}
