/*
 * An entity that carries a BlockGroup of lifted blocks, falls under gravity, acts on the world
 * where those blocks pass, and puts blocks back once they land. Calls run in this order: spawn,
 * start(positions, active), optionally setDirection. tick() does nothing until start has run. The
 * server owns motion and the group. It publishes velocity, elapsed time, start position, the
 * active value and the Base64 group through synced data. The client rebuilds its group from that
 * string and only spawns particles. The static groups counter is shared by all instances in the
 * JVM.
 */
package net.mivatia;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3d;

public class BlockGroupEntity extends Entity {
	/**
	 * Velocity per tick on each axis, limited to ±0.3 by prepareValue.
	 */
	static final EntityDataAccessor<Float> DATA_XS = SynchedEntityData.defineId(BlockGroupEntity.class, EntityDataSerializers.FLOAT);
	static final EntityDataAccessor<Float> DATA_YS = SynchedEntityData.defineId(BlockGroupEntity.class, EntityDataSerializers.FLOAT);
	static final EntityDataAccessor<Float> DATA_ZS = SynchedEntityData.defineId(BlockGroupEntity.class, EntityDataSerializers.FLOAT);
	/**
	 * Elapsed time, raised by 0.05 each server tick after start.
	 */
	static final EntityDataAccessor<Float> DATA_time = SynchedEntityData.defineId(BlockGroupEntity.class, EntityDataSerializers.FLOAT);
	/**
	 * Block position of the entity when start ran, which is the origin of the group's relative
	 * keys.
	 */
	static final EntityDataAccessor<Integer> DATA_XSt = SynchedEntityData.defineId(BlockGroupEntity.class, EntityDataSerializers.INT);
	static final EntityDataAccessor<Integer> DATA_YSt = SynchedEntityData.defineId(BlockGroupEntity.class, EntityDataSerializers.INT);
	static final EntityDataAccessor<Integer> DATA_ZSt = SynchedEntityData.defineId(BlockGroupEntity.class, EntityDataSerializers.INT);
	static final EntityDataAccessor<Boolean> DATA_start = SynchedEntityData.defineId(BlockGroupEntity.class, EntityDataSerializers.BOOLEAN);
	/**
	 * The value passed to start; updateSomeBlock hands it on reduced by one.
	 */
	static final EntityDataAccessor<Integer> DATA_active = SynchedEntityData.defineId(BlockGroupEntity.class, EntityDataSerializers.INT);
	/**
	 * Base64 copy of the group, rewritten whenever the server's group changes.
	 */
	static final EntityDataAccessor<String> DATA_data = SynchedEntityData.defineId(BlockGroupEntity.class, EntityDataSerializers.STRING);
	/**
	 * Counts server-side groups only, so client instances on the same JVM leave it alone. It is
	 * compared with settings.limitgroups.
	 */
	public static int groups = 0;
	/**
	 * On the server, start fills this. On the client, the synced string replaces it.
	 */
	BlockGroup group = new BlockGroup();

	void addBlock() {
	}

	public boolean isStarted() {
		return entityData.get(DATA_start);
	}

	/**
	 * Incremented and decremented only on the server, so each live server entity counts once.
	 */
	@Override
	public void onAddedToLevel() {
		if (!level().isClientSide)
			groups++;

		super.onAddedToLevel();
	}

	@Override
	public void onRemovedFromLevel() {
		if (!level().isClientSide)
			groups--;
		super.onRemovedFromLevel();
	}

	public BlockGroupEntity(EntityType<BlockGroupEntity> type, Level world) {
		super(type, world);

	}

	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		builder.define(DATA_XS, 0f);
		builder.define(DATA_YS, 0f);
		builder.define(DATA_ZS, 0f);
		builder.define(DATA_XSt, 0);
		builder.define(DATA_YSt, 0);
		builder.define(DATA_ZSt, 0);
		builder.define(DATA_time, 0f);
		builder.define(DATA_start, false);
		builder.define(DATA_active, 0);
		builder.define(DATA_data, "");
	}

	/**
	 * Runs at most once, and only on the server. Blocks are lifted relative to the entity's
	 * current block position, so the entity must already stand at the intended origin. With an
	 * empty collection, the group stays empty and the next tick discards the entity.
	 */
	public void start(Collection<BlockPos> positions, int fromActive) {

		Level l = level();
		// Set on both sides so move() ignores block collisions. Landing is decided per block in
		// updateSomeBlock instead.
		noPhysics = true;

		if (!entityData.get(DATA_start) && !l.isClientSide) {
			BlockPos posl = blockPosition();

			for (BlockPos pos : positions) {
				group.add(pos, l, posl);
			}
			entityData.set(DATA_start, true);
			entityData.set(DATA_time, 0f);
			entityData.set(DATA_XSt, posl.getX());
			entityData.set(DATA_YSt, posl.getY());
			entityData.set(DATA_ZSt, posl.getZ());
			entityData.set(DATA_data, group.toBase64());
			entityData.set(DATA_active, fromActive);

		}
	}

	/**
	 * The doubles are narrowed to float, and the next tick damps and clamps them to ±0.3.
	 */
	public void setDirection(Vector3d v) {
		if (level().isClientSide)
			return;
		entityData.set(DATA_XS, (float) v.x);
		entityData.set(DATA_YS, (float) v.y);
		entityData.set(DATA_ZS, (float) v.z);
	}

	public BlockPos getStartPos() {
		return new BlockPos(entityData.get(DATA_XSt), entityData.get(DATA_YSt), entityData.get(DATA_ZSt));
	}

	@Override
	public void tick() {
		if (!entityData.get(DATA_start))
			return;
		if (group.states.size() <= 0)
			this.discard();
		super.tick();
		float f1 = entityData.get(DATA_YS);
		// Example from rest: the vertical speed falls 0.04 a tick and is not damped while
		// negative, so it reaches −0.28 at tick 7 and is clamped to −0.3 at tick 8.
		f1 -= 0.04f;// gravity

		// On the client prepareValue returns early, so client velocities come only from sync.
		prepareValue(f1, DATA_YS, true);
		f1 = entityData.get(DATA_XS);
		prepareValue(f1, DATA_XS, false);
		f1 = entityData.get(DATA_ZS);
		prepareValue(f1, DATA_ZS, false);
		Vec3 vec3 = getCalculatedPosition();
		BlockPos blp = getCalculatedBlockPosition();
		this.xo = vec3.x;
		this.yo = vec3.y;
		this.zo = vec3.z;
		float x = entityData.get(DATA_XS);
		float y = entityData.get(DATA_YS);
		float z = entityData.get(DATA_ZS);
		// Collision is checked at the current position before moving, so blocks land where they
		// are, not where they would be.
		updateSomeBlock(blp);

		this.move(MoverType.SELF, new Vec3(x, y, z));

		if (!level().isClientSide) {
			if (group.states.size() <= 0)
				this.discard();
			// At 0.05 a tick, time passes 90 after about 1800 ticks, and that forces every
			// remaining block to land.
			entityData.set(DATA_time, entityData.get(DATA_time) + 0.05f);
		}

	}

	@Override
	public void baseTick() {

		super.baseTick();

	}

	/**
	 * Checks each block one below its world position (the entity's calculated block position plus
	 * the key). Blocks that land are collected first and removed after the loop, because removing
	 * during iteration over the map's values would throw.
	 */
	public void updateSomeBlock(BlockPos pos) {
		BlockPos posi = pos;
		pos = pos.offset(0, -1, 0);// get down position for check hitbox and smash
		ArrayList<BlockNode> nodes = new ArrayList<>();
		for (BlockNode vv : group.states.values()) {
			BlockPos po = pos.offset(vv.pos);
			BlockState bs = level().getBlockState(po);
			float time = entityData.get(DATA_time);

			// Each block has a 25% chance per server tick, and only while the group count is below
			// the limit. Damage is time × 3, so time 2.0 deals 6.
			if (!level().isClientSide && Math.random() < 0.25 && groups < TickPlayerProcedure.settings.limitgroups) {
				List<LivingEntity> liv = level().getEntitiesOfClass(LivingEntity.class, new AABB(po));

				for (LivingEntity l : liv) {
					l.hurt(l.damageSources().fallingBlock(this), time * 3);
				}
				HashSet<BlockPos> positions = TickPlayerProcedure.inRange(po.getX(), po.getY() + 1, po.getZ(), 2, true);
				TickPlayerProcedure.testing(positions, level(), -5, vv.bs, entityData.get(DATA_active) - 1, false);
			}
			BlockState belowState = level().getBlockState(po.below());
			if (level().isClientSide && Math.random() < 0.1f && time > 0.3) {

				level().addParticle(ParticleTypes.CAMPFIRE_COSY_SMOKE, po.getX() + 0.5f, po.getY() + 1f, po.getZ() + 0.5f, 0, 0, 0);
			}
			// A block lands when the spot below it is solid, when it is more than 64 blocks
			// outside the level's height range, or when time exceeds 90.
			if (!level().isClientSide && (!bs.isAir() && !bs.canBeReplaced() || po.getY() < level().getMinY() - 64 || po.getY() > level().getMaxY() + 64 || time > 90)) {
				// An inappropriate but destroyable obstacle is broken with drops, and continue
				// keeps this block falling instead of landing it.
				if (!TickPlayerProcedure.appropriateBlock(bs, po)) {
					if (!bs.isAir() && !bs.canBeReplaced()) {
						if (TickPlayerProcedure.destroyable(bs)) {
							Block.dropResources(bs, level(), po, null);
							level().setBlock(po, Blocks.AIR.defaultBlockState(), 3);
							continue;
						}
					}
				}
				if (level() instanceof Level lvl) {
					if (!lvl.isClientSide()) {
						// Impact effects need time over 0.3 and a solid block beneath the checked
						// spot. Explosion power is time × 0.05, so time 4 gives 0.2. The fireball
						// needs time over 5 and is sent straight down.
						if (time > 0.3f && !belowState.canBeReplaced() && !belowState.isAir()) {
							if (TickPlayerProcedure.settings.explosions)
								lvl.explode(null, po.getX(), po.getY(), po.getZ(), time * 0.05f, Level.ExplosionInteraction.TNT);
							if (TickPlayerProcedure.settings.fire && time > 5) {
								Projectile _entityToSpawn = EntityType.FIREBALL.spawn((ServerLevel) level(), po.above(), EntitySpawnReason.DISPENSER);
								_entityToSpawn.setDeltaMovement(new Vec3(0, -1, 0));
								_entityToSpawn.setInvisible(true);
							}
						}
					}
				}
				nodes.add(vv);

			}
		}
		if (!level().isClientSide) {
			// Nodes are placed relative to the unshifted position, one block above the spot that
			// was checked. The string is resynced only when something was removed.
			for (BlockNode n : nodes) group.removeAndSet(n.pos, posi, level());
			if (nodes.size() > 0) {
				if (!level().isClientSide)
					entityData.set(DATA_data, group.toBase64());
			}
		}
	}

	/**
	 * group can still be null here because the Entity constructor computes the box before this
	 * class's field initializers run. Each block halves the running size and then adds its
	 * absolute offset. Example: keys (0,0,0) then (2,0,0) give (0.5,0.5,0.5), then
	 * (2.25,0.25,0.25), so the result depends on map iteration order.
	 */
	protected AABB makeBoundingBox(Vec3 boundingPos) {
		Vec3 vec = new Vec3(1, 1, 1);
		if (group != null && group.states != null) {
			for (var bl : group.states.values()) {
				vec = vec.multiply(0.5, 0.5, 0.5);
				vec = vec.add(new Vec3(Math.abs(bl.pos.getX()), Math.abs(bl.pos.getY()), Math.abs(bl.pos.getZ())));
			}
		}
		return new AABB(blockPosition()).inflate(vec.x, vec.y, vec.z);
	}

	public BlockPos getCalculatedBlockPosition() {
		Vec3 v = getCalculatedPosition();
		return BlockPos.containing(v.x, v.y, v.z);
	}

	/**
	 * Half a block above the entity's position, used both for collision checks and as the
	 * previous-position fields.
	 */
	public Vec3 getCalculatedPosition() {
		return position().add(0, 0.5, 0);
	}

	/**
	 * Any synced key change re-parses the whole group on the client whenever the string is
	 * non-empty.
	 */
	@Override
	public void onSyncedDataUpdated(EntityDataAccessor<?> key) {
		super.onSyncedDataUpdated(key);
		String str = entityData.get(DATA_data);

		if (level().isClientSide && str.length() > 0) {
			group = BlockGroup.read(BlockGroup.fromBase64(str), level());

		}
	}

	/**
	 * Horizontal speed always loses 5%, and vertical speed only while rising. For example, 0.2
	 * becomes 0.19, while −0.2 is left unchanged.
	 */
	public float smoothValue(float f, boolean vertical) {
		if (vertical) {
			if (f > 0)
				f *= 0.95f;
		} else
			f *= 0.95f;
		return f;
	}

	public void prepareValue(float v, EntityDataAccessor<Float> data, boolean vertical) {
		if (level().isClientSide)
			return;

		v = smoothValue(v, vertical);
		v = clamp(v, -0.3f, 0.3f);
		entityData.set(data, v);
	}

	public float clamp(float x, float min, float max) {
		return x < min ? min : x > max ? max : x;
	}

	/**
	 * The group is saved from the live map, not from the synced string.
	 */
	public void addAdditionalSaveData(CompoundTag compound) {
		compound.putFloat("DataXS", entityData.get(DATA_XS));
		compound.putFloat("DataYS", entityData.get(DATA_YS));
		compound.putFloat("DataZS", entityData.get(DATA_ZS));
		compound.putInt("DataXSt", entityData.get(DATA_XSt));
		compound.putInt("DataYSt", entityData.get(DATA_YSt));
		compound.putInt("DataZSt", entityData.get(DATA_ZSt));
		compound.putBoolean("Datastart", entityData.get(DATA_start));
		compound.putString("DataST", group.toBase64());
		compound.putFloat("Datatime", entityData.get(DATA_time));
		compound.putInt("Dataactive", entityData.get(DATA_active));

	}

	/**
	 * Each key is optional, and a missing one keeps the defined default. DataST restores both the
	 * synced string and the server's group.
	 */
	public void readAdditionalSaveData(CompoundTag compound) {
		if (compound.contains("DataXS"))
			entityData.set(DATA_XS, compound.getFloat("DataXS"));
		if (compound.contains("DataYS"))
			entityData.set(DATA_YS, compound.getFloat("DataYS"));
		if (compound.contains("DataZS"))
			entityData.set(DATA_ZS, compound.getFloat("DataZS"));
		if (compound.contains("DataXSt"))
			entityData.set(DATA_XSt, compound.getInt("DataXSt"));
		if (compound.contains("DataYSt"))
			entityData.set(DATA_YSt, compound.getInt("DataYSt"));
		if (compound.contains("DataZSt"))
			entityData.set(DATA_ZSt, compound.getInt("DataZSt"));

		if (compound.contains("Datastart"))
			entityData.set(DATA_start, compound.getBoolean("Datastart"));
		if (compound.contains("Datatime"))
			entityData.set(DATA_time, compound.getFloat("Datatime"));
		if (compound.contains("Dataactive"))
			entityData.set(DATA_active, compound.getInt("Dataactive"));
		if (compound.contains("DataST")) {
			String str = compound.getString("DataST");
			entityData.set(DATA_data, str);
			group = BlockGroup.read(BlockGroup.fromBase64(str), level());
		}

	}

	/**
	 * The entity cannot be pushed, and hurtServer returns false without reacting to damage.
	 */
	public boolean isPushable() {
		return false;
	}

	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		return false;
	}
}
