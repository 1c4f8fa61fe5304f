/*
 * Finds blocks that have lost support and hands them in batches to spawned BlockGroupEntity
 * instances through start. testPhysics scores each position: it asks forceTesting whether the
 * block stands unsupported in the test direction, then adds testLine scans outward and downward. A
 * score below getLimit marks the block to fall. Player ticks drive execute, which samples random
 * positions on background workers and groups their results on a later tick. Block placement, block
 * breaking and projectiles that stay still test nearby cubes at once, and settings must be set
 * before any handler runs.
 */
package net.mivatia;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Random;

import javax.annotation.Nullable;

import net.mcreator.gravityworldrework.Prepare;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.level.LevelEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

import org.joml.Vector3d;

public class TickPlayerProcedure {
	/**
	 * One result set per worker, indexed by worker number; null until the first execute and set to
	 * null again after its contents are grouped.
	 */
	public static HashSet<BlockPos>[] pos = null;
	public static SettingsBlocks settings;

	/**
	 * Workers from execute; dead ones are pruned on each call, and a new round starts only when
	 * none remain.
	 */
	private static ArrayList<Thread> th = new ArrayList<Thread>();

	/**
	 * Positions queued for a forced test; execute moves them into pendingTestingBlocks at the end
	 * of every server-side call.
	 */
	public static HashSet<BlockPos> testingBlocks = new HashSet<BlockPos>();

	/**
	 * Handled with a chance of one half per execute call, so entries may wait several ticks.
	 */
	private static HashSet<BlockPos> pendingTestingBlocks = new HashSet<BlockPos>();
	@SubscribeEvent
	public void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ());
	}

	@SubscribeEvent
	public void onExit(LevelEvent.Unload u){
		if(!u.getLevel().isClientSide()){
			settings.Save();
		}
	}
	
	
	@SubscribeEvent
	public void onProjectile(EntityTickEvent.Post event) {
		Entity ent = event.getEntity();
		if(!ent.level().isClientSide())
		if(ent instanceof Projectile pr){
			CompoundTag c = ent.getPersistentData();
			if(c.getBoolean("startinit")){
				float f = c.getFloat("quietinit");
				// Exact double comparison: any change in position counts as movement.
				if(c.getDouble("posxinit") == pr.getX() && c.getDouble("posyinit") == pr.getY() && c.getDouble("poszinit") == pr.getZ()){
					if(f < 1.5f){		
						f += 0.5f;
						if(f >= 1){
							// Fall bias added to every score, where lower values make falls
							// likelier: -55 with rangeOfProjectil by default, -50 for a
							// non-burning arrow, and -80 with rangeOfProjectilMax for a burning
							// arrow or trident.
							int t = -55;
							int r = settings.rangeOfProjectil;
							if(pr instanceof AbstractArrow){
								if(pr.isOnFire()){ t = -80; r = settings.rangeOfProjectilMax;
								}else t = -50;				
							}
							if(pr instanceof ThrownTrident){
								t = -80; r = settings.rangeOfProjectilMax;
							}
							HashSet<BlockPos> po = inRange(pr.getX(), pr.getY(), pr.getZ(), r, true);
							testing(po, pr.level(), t, new Vector3d(0,-1,0), null, 5, false);
							
						}	
						c.putFloat("quietinit", f);	
					}				
				}
				else{
						
					// The counter can only be 1.5 here, so 1.45 follows and it resets to 0; a
					// counter of 0.5 or 1.0 is kept, so the next still tick may already trigger a
					// test.
					if(f >= 1.5){
						f -= 0.05f;
						if(f <= 1.5f){
							f = 0; //reiniciamos el contador cuando el proyectil se vuelve a mover
						}
						c.putFloat("quietinit", f);
					}
				
					c.putDouble("posxinit",pr.getX());
					c.putDouble("posyinit",pr.getY());
					c.putDouble("poszinit",pr.getZ());
				}
				
				
			}
		}
	}
	
	@SubscribeEvent
	public void onProjectileJoin(EntityJoinLevelEvent event){
		Entity ent = event.getEntity();
		if(!ent.level().isClientSide())
		if(ent instanceof Projectile pr){
			CompoundTag c = ent.getPersistentData();
			if(!c.getBoolean("startinit")){
				c.putBoolean("startinit", true);
				c.putDouble("posxinit",pr.getX());
				c.putDouble("posyinit",pr.getY());
				c.putDouble("poszinit",pr.getZ());
			}
		}
	}
	
	@SubscribeEvent
	public void onBlockAdd(BlockEvent.EntityPlaceEvent event){
		BlockPos bp = event.getPos();
		// Range 1 inclusive gives offsets -2..1 per axis, 64 positions around the block above the
		// placed one; fromPlayer 5 lets only-active blocks be grouped.
		testing(inRange(bp.getX(), bp.getY()+1, bp.getZ(), 1, true), event.getLevel(), 2, null, 5, false);

	}
	@SubscribeEvent
	public void onBlockRemove(BlockEvent.BreakEvent event){
		BlockPos bp = event.getPos();
		// Offsets -3..2 per axis give 216 positions, with fall bias 5.
		testing(inRange(bp.getX(), bp.getY()+1, bp.getZ(), 2, true), event.getLevel(), 5, null, 5, false);

	}
	
	public static void execute(LevelAccessor world, double x, double y, double z) {
		execute(null, world, x, y, z);
	}






	/**
	 * The lower bound is -(range+1) and the upper is range, or range-1 when not inclusive; range 1
	 * inclusive yields 64 positions, and range 0 or less yields an empty set.
	 */
	public static HashSet<BlockPos> inRange(double x, double y, double z, int range, boolean inclusive) {
		HashSet<BlockPos> pos = new HashSet<BlockPos>();

		if (range > 0) {
			int rangem = range;
			if (!inclusive)
				rangem--;

			range++;
			for (int i = -range; i <= rangem; i++) {
				for (int o = -range; o <= rangem; o++) {
					for (int u = -range; u <= rangem; u++) {
						pos.add(BlockPos.containing(x, y, z).offset(i, o, u));
					}
				}
			}
		}

		return pos;
	}

	/**
	 * True only for a block accepted by settings.isValid that is not air or replaceable and is a
	 * door, trapdoor or leaves block, or has a push reaction other than DESTROY.
	 */
	public static boolean isColumn(LevelAccessor lv, double x, double y, double z) {
		BlockPos pos = BlockPos.containing(x, y, z);
		BlockState bs = lv.getBlockState(pos);
		Block bl = bs.getBlock();

		boolean valid = settings.isValid(bs, pos) && !bs.isAir();

		if ((valid && (bl instanceof DoorBlock || bl instanceof TrapDoorBlock || bl instanceof LeavesBlock))
				|| (valid && !destroyable(bs))) {
			if (!bs.isAir() && !bs.canBeReplaced() && valid)
				return true;
			return false;
		}
		else
			return false;
	}

	public static int testPhysics(LevelAccessor lv, double x, double y, double z, int fallmotive, int fromthread,
			int fromplayer) {
		return testPhysics(lv, x, y, z, fallmotive, fromthread, new Vector3d(0, -1, 0), fromplayer);
	}

	/**
	 * Air and replaceable blocks skip the settings checks; other blocks in noSupportBlocks fail
	 * and ones accepted by isValid pass, and anything left passes when not air and not DESTROY on
	 * push.
	 */
	public static boolean appropriateBlock(BlockState bs, BlockPos pos) {

		if (!bs.canBeReplaced() && !bs.isAir()) {
			if (settings.containsBlockState(bs, settings.noSupportBlocks))
				return false;

			if (settings.isValid(bs, pos) && !bs.isAir())
				return true;
		}
		return !destroyable(bs) && !bs.isAir();
	}

	public static boolean destroyable(BlockState st) {
		if (st.getPistonPushReaction() == PushReaction.DESTROY) {
			return true;
		} else
			return false;
	}

	/**
	 * forceTesting returning 100 ends the check, so only an unsupported column block is scanned.
	 * +x and -x lines always run, +z and -z only when +x scored zero or less, and if the sum is
	 * still zero or less, diagonal and downward lines are added with a floor of -2 each.
	 */
	public static int testPhysics(LevelAccessor lv, double x, double y, double z, int fallmotive,
			int fromthread,Vector3d direction,
			 int active) {
		BlockState bs2 = lv.getBlockState(BlockPos.containing(x, y, z));

		int forced = forceTesting((Level) lv, x, y, z, direction, active);

		if (forced >= 100)
			return 100;
		

		boolean pe = isPegajoso(lv, x, y, z);// verificamos si el bloque es de los que pegan otros bloques

		// From x+1 to x+4 tests x+1 to x+3, as the loop stops on reaching the end point.
		int f = testLine(lv, x + 1, y, z, x + 4, y, z, true, pe, -100, 100, bs2);

		// si hay una línea de soporte, evitamos revisar otras líneas
		int fx = f;
		if (fx <= 0)
			f += testLine(lv, x, y, z + 1, x, y, z + 4, true, pe, -100, 100, bs2);

		f += testLine(lv, x - 1, y, z, x - 4, y, z, true, pe, -100, 100, bs2);

		if (fx <= 0)
			f += testLine(lv, x, y, z - 1, x, y, z - 4, true, pe, -5, 100, bs2);

		// no hay un soporte donde estamos
		if (f <= 0) {

			// revisamos soportes en direcciones distintas

			f += testLine(lv, x + 1, y, z + 1, x + 4, y, z + 4, true, pe, -2, 100, bs2);

			// At the first diagonal block the remaining distance is 6, so it adds 3/(6/3) = 1.5
			// before truncation.
			f += testLine(lv, x - 1, y, z + 1, x - 4, y, z + 4, true, pe, -2, 100, bs2);

			f += testLine(lv, x - 1, y, z - 1, x - 4, y, z - 4, true, pe, -2, 100, bs2);

			f += testLine(lv, x + 1, y, z - 1, x + 4, y, z - 4, true, pe, -2, 100, bs2);

			// revisamos líneas hacia abajo
			f += testLine(lv, x, y - 1, z, x + 1, y - 4, z, true, pe, -2, 100, bs2);

			// A slanting line moves x only once: it tests (x, y-1), (x-1, y-2) and (x-1, y-3).
			f += testLine(lv, x, y - 1, z, x - 1, y - 4, z, true, pe, -2, 100, bs2);

			f += testLine(lv, x, y - 1, z, x, y - 4, z + 1, true, pe, -2, 100, bs2);

			f += testLine(lv, x, y - 1, z, x, y - 4, z - 1, true, pe, -2, 100, bs2);

		}
		// Callers pass negative values, down to -80, to make falls likelier.
		f += fallmotive;// altera el caída del bloque

		return f;
	}

	public static boolean isPegajoso(LevelAccessor lv, double x, double y, double z) {
		boolean pe = false;
		BlockState bs = lv.getBlockState(BlockPos.containing(x, y, z));
		if (bs.isStickyBlock())
			pe = true;
		if (bs.isSolidRender())
			pe = true;

		if (bs.getBlock() instanceof LeavesBlock)
			pe = true;
		return pe;
	}

	public static int testLine(LevelAccessor lv, double x, double y, double z, double x2, double y2, double z2,
			boolean continuation, boolean pegajoso, BlockState bs) {
		return testLine(lv, x, y, z, x2, y2, z2, continuation, pegajoso, -100, 100, bs);
	}

	/**
	 * Steps one block per coordinate toward the end point, which is never tested, stopping at the
	 * first block appropriateBlock rejects; coordinates must differ by whole numbers or the loop
	 * never ends. Each support adds init divided by a third of its Manhattan distance to the end,
	 * init falling 3, 2, 1, so the first block of a 3-block line adds 3/(3/3) = 3.
	 */
	public static int testLine(LevelAccessor lv, double x, double y, double z, double x2, double y2, double z2,
			boolean continuation, boolean pegajoso, int min, int max,
			BlockState bs) {
		int f = 0;
		int init = 3;
		while (x != x2 || y != y2 || z != z2) {

			boolean bp = isPegajoso(lv, x, y, z);

			BlockPos ps = BlockPos.containing(x, y, z);
			// si el bloque es compatible con el bloque del que se revisará
			// incrementamos el valor hasta que se complete la condición de parada
			if (appropriateBlock(lv.getBlockState(ps), ps)) {

				// el bloque sirve de soporte, aumentamos el valor del resultado
				f = (int) (f + init / ((Math.abs(x - x2) + Math.abs(y - y2) + Math.abs(z - z2)) / 3d));

				// A sticky origin gains 8*init (24 at the first block) from a non-sticky support;
				// a non-sticky origin gains 2*init from a sticky one.
				if (!bp && pegajoso) {

					f += (8 * init);
				}
				if (bp && !pegajoso) {

					f += (2 * init);
				}

				// si se envía la orden de revisar una nueva línea se realiza de forma continua
				if (continuation) {

					// The below-score is added only when it and the running sum are both positive.
					int f2 = continuationLine(lv, x, y, z, false, pegajoso, bs);
					
					// se requiere bloques en la parte infereior para asegurar que no
					// permitir colocar bloques en el aire
					if (f > 0 && f2 > 0)
						f += f2;
				}
				if(init >1) init--;

				if (x != x2) {

					if (x < x2)
						x = x + 1;
					else
						x = x - 1;
				}
				if (y != y2) {

					if (y < y2)
						y = y + 1;
					else
						y = y - 1;
				}
				if (z != z2) {

					if (z < z2)
						z = z + 1;
					else
						z = z - 1;

				}

			} else {
				// no podemos colocar en dicho bloque

				// como no podemos colocar el bloque, reducimos el valor antes de romper el
				// ciclo
				f = (int) (f - init / ((Math.abs(x - x2) + Math.abs(y - y2) + Math.abs(z - z2)) / 3d));

				// A rejected block subtracts its weight; the below-score, scaled by 1.5 for a
				// sticky block, is added only when both are negative.
				if (continuation) {

					int f2 = continuationLine(lv, x, y, z, true, pegajoso, bs);
					if (bp)
						f2 = (int) (f2 * 1.5f);
					// se requiere bloques en la parte infereior para asegurar que no
					// permitir colocar bloques en el aire
					if (f < 0 && f2 < 0)
						f += f2;
				}

				// The first gap ends the line, so blocks past it never count.
				break;
			}

		}
		return f < min ? min : (f > max ? max : f);
	}

	/**
	 * Nine short scans below the point, without continuation, so recursion stops one level deep:
	 * one straight down testing y-1 and y-2 and eight slanting out two blocks. Slanted scores are
	 * added only when negative is true, whatever their sign.
	 */
	private static int continuationLine(LevelAccessor lv, double x, double y, double z, boolean negative, boolean pe,
			BlockState bs2) {
		int f2 = testLine(lv, x, y - 1, z, x, y - 3, z, false, pe, bs2);

		int f3 = testLine(lv, x - 1, y - 1, z, x - 2, y - 3, z, false, pe, bs2);

		if (negative) {
			if (f3 < 0)
				f2 += f3;
			else
				f2 += f3;

		}

		f3 = testLine(lv, x + 1, y - 1, z, x + 2, y - 3, z, false, pe, bs2);

		if (negative) {
			if (f3 < 0)
				f2 += f3;
			else
				f2 += f3;

		}

		f3 = testLine(lv, x, y - 1, z - 1, x, y - 3, z - 2, false, pe, bs2);

		if (negative) {
			if (f3 < 0)
				f2 += f3;
			else
				f2 += f3;

		}

		f3 = testLine(lv, x, y - 1, z + 1, x, y - 3, z + 2, false, pe, bs2);

		if (negative) {
			if (f3 < 0)
				f2 += f3;
			else
				f2 += f3;

		}

		f3 = testLine(lv, x - 1, y - 1, z - 1, x - 2, y - 3, z - 2, false, pe, bs2);

		if (negative) {
			if (f3 < 0)
				f2 += f3;
			else
				f2 += f3;

		}
		f3 = testLine(lv, x + 1, y - 1, z + 1, x + 2, y - 3, z + 2, false, pe, bs2);

		if (negative) {
			if (f3 < 0)
				f2 += f3;
			else
				f2 += f3;

		}

		f3 = testLine(lv, x + 1, y - 1, z - 1, x + 2, y - 3, z - 2, false, pe, bs2);

		if (negative) {
			if (f3 < 0)
				f2 += f3;
			else
				f2 += f3;

		}

		f3 = testLine(lv, x - 1, y - 1, z + 1, x - 2, y - 3, z + 2, false, pe, bs2);
		if (negative) {
			if (f3 < 0)
				f2 += f3;
			else
				f2 += f3;

		}

		return f2;
	}

	/**
	 * At or below zero whatever the sign of settings.limit.
	 */
	private static float getLimit(){
		return -Math.abs(settings.limit);
	}
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z) {
		if (world.isClientSide())
			return;

		for(int i = 0; i < th.size(); i++){
			if (!th.get(i).isAlive()){
				th.remove(i); i--;
			}
		}

		// Empty pending positions are set to air with flag 3, updating neighbours and notifying
		// clients, before the rest are tested.
		if(pendingTestingBlocks.size() > 0 && Math.random() < 0.5){
			
			for(BlockPos p : pendingTestingBlocks){
				if (world.isEmptyBlock(p))
				world.setBlock(p, Blocks.AIR.defaultBlockState(), 3);
			}
			
			ArrayList<BlockPos> positions = new ArrayList<BlockPos>();
			for(BlockPos poss: pendingTestingBlocks){
				if(!world.getBlockState(poss).isAir())
					positions.add(poss);
					// This can pass only once every pending position is in the list, so all
					// non-air ones are kept.
					if(positions.size() >= pendingTestingBlocks.size() && positions.size() >= settings.limitgroups) break;
			}
			// Force mode uses forceTesting alone, and fromPlayer 0 skips only-active blocks.
			testing(positions, world, 1, null, 0, true);
			pendingTestingBlocks.clear();
		}
		
		

		// Runs only after the previous round's workers have ended, so pos is not written while
		// being read.
		if(th.size() <= 0){
			HashSet<BlockPos> unif = new HashSet<BlockPos>();
			BlockPos firstPos = null;
			
			if(pos != null)
			for(HashSet<BlockPos> hashSet : pos){
				if(hashSet != null)
				for(BlockPos blockPos : hashSet){
					
					// The break leaves only the inner loop, so at most limitgroups + 1 positions
					// are grouped per round.
					if(unif.size() > settings.limitgroups) break;
					unif.add(blockPos);
					if (firstPos == null)
						firstPos = blockPos;
				}
			}
			
			//ya que terminaron de recopilar los datos, podemos proceder a agrupar lo necesario y limpiarlo
			
			
			if (unif.size() > 0) {
	
				if (!world.isClientSide()) {
					BlockGroupEntity g = Prepare.BLOCK_GROUP.get().spawn((ServerLevel) world, firstPos,
							EntitySpawnReason.MOB_SUMMONED);
					g.start(unif, 0);
					
				}
				// The array is reset when something was grouped, and made anew when it is shorter
				// than the worker count; otherwise the next round's workers overwrite their own slots.
				pos = null;
			}
			
			if (pos == null || pos.length < settings.threadsz)
			    pos = new HashSet[Math.max(settings.threadsz,1)];
			Random rand = new Random();
			// Each worker writes only pos[worker]. With threadsz 0 or less, the scan runs inline on
			// the tick thread.
			for (int i = 0; i < ((settings.threadsz <= 0) ? 1 : settings.threadsz); i++) {
				int worker = i;
				// Drawn on the tick thread so each worker's rand2 sequence differs.
				int n = rand.nextInt();
				
				 Runnable run = new Runnable() {
					@Override
					public void run() {
						
						if(pos!=null)
						pos[worker] = new HashSet<BlockPos>();
						Random rand2 = new Random(n);
	
						for (int i = 0; i < settings.ticksz; i++) {
							
							// Starts at 1 and grows by up to areaH per true from rand.nextBoolean,
							// so it is usually small but unbounded.
							double d = 1;
							while(rand.nextBoolean()){
								d += rand.nextDouble()*settings.areaH;
							}
							// Base plus a whole offset in [-areaH, areaH) or [-areaV, areaV) and
							// jitter within d either way; both casts must be at least 1, as
							// Random.nextInt(origin, bound) throws when origin is not below bound.
							BlockPos posl = BlockPos.containing(
									x + rand2.nextInt((int)-settings.areaH, (int)settings.areaH) + (rand2.nextDouble() - rand.nextDouble()) * d,
									y + rand2.nextInt((int)-settings.areaV, (int)settings.areaV)  + (rand2.nextDouble() - rand.nextDouble()) * d,
									z + rand2.nextInt((int)-settings.areaH, (int)settings.areaH) + (rand2.nextDouble() - rand.nextDouble()) * d);
	
							// Active 0 makes only-active blocks score 100, so sampling never picks
							// them.
							float f = testPhysics(world, posl.getX(), posl.getY(), posl.getZ(), 0, worker, 0);
							
							if (f < getLimit()) {
									pos[worker].add(posl);
									
									// The four horizontal neighbours of a falling block are tested
									// with bias -1 and join the same set.
									BlockPos[] posit = {posl.offset(-1, 0, 0),posl.offset(1, 0, 0),posl.offset(0, 0, -1),posl.offset(0, 0, 1)}; 
									for(BlockPos p:posit){
										f = testPhysics(world, p.getX(), p.getY(), p.getZ(), -1, worker, 0);
										if(f < getLimit()){
											pos[worker].add(p);
										}
									}
									
								}
							
	
						}
					}
				};
	
				// Run inline when threadsz is 0 or less; th stays empty and a round starts on
				// every call.
				if(settings.threadsz <= 0){
					run.run();
				}else{
					Thread th1 = new Thread(run);
					th.add(th1);
					th1.start();
				}
			
			}

		}
		
			pendingTestingBlocks.addAll(testingBlocks);
			testingBlocks.clear();
		
	}

	

	public static BlockGroupEntity testing(Collection<BlockPos> pos, LevelAccessor world, int falling, BlockState from,
			int fromPlayer, boolean force) {
		return testing(pos, world, falling, new Vector3d(0, -1, 0), from, fromPlayer, force);
	}
	
	
	/**
	 * Returns 100 for air, non-column blocks and only-active blocks when active is 0 or less;
	 * otherwise 100 if the block one step along direction supports it or is a door or trapdoor,
	 * else getLimit() - 1, so limit 10 gives -11.
	 */
	public static int forceTesting(Level lv,double x,double y,double z,Vector3d direction, int active){

		BlockState bs2 = lv.getBlockState(BlockPos.containing(x, y, z));
		if(bs2.isAir()) return 100;
		
		if(isColumn(lv, x, y, z)){
			if(active > 0 || !settings.containsBlockState(bs2, settings.onlyActiveBlock)){
				BlockPos ps = BlockPos.containing(x + direction.x ,y + direction.y ,z + direction.z);
				BlockState bs = lv.getBlockState(ps);
				if((appropriateBlock(bs, ps) && !destroyable(bs)) || bs.getBlock() instanceof  DoorBlock || bs.getBlock() instanceof  TrapDoorBlock) return 100;
				return (int) (getLimit() - 1);
			}
				
		}	
		return 100;
	}
	
	/**
	 * A position is selected when its score is below getLimit and either its block is not in
	 * onlyActiveBlock or fromplayer is above zero; null is returned without spawning when none
	 * qualify.
	 */
	public static BlockGroupEntity testing(Collection<BlockPos> pos, LevelAccessor world, int falling,
			Vector3d vec, BlockState from, int fromplayer, boolean force) {
		HashSet<BlockPos> poss = new HashSet<BlockPos>();
		BlockPos lastPos = null;
		float f = 0;
		for (BlockPos p : pos) {
			
			if(!force)
			 f = testPhysics(world, p.getX(), p.getY(), p.getZ(), falling, 0, vec, fromplayer);
			else {
				 f = forceTesting((Level) world, p.getX(), p.getY(), p.getZ(), vec, fromplayer);
			}
			boolean b = settings.containsBlockState(world.getBlockState(p), settings.onlyActiveBlock);
			if (f < getLimit()
					&& ((from == null && !b)
							|| (( b && fromplayer > 0 && f < getLimit())
									|| (from != null && !b && f < getLimit())))) {
				poss.add(p);
				lastPos = p;
			}

		}

		if (lastPos == null) {
			return null;
		}

		// Spawns at the last qualifying position in the collection's iteration order.
		BlockGroupEntity g = Prepare.BLOCK_GROUP.get().spawn((ServerLevel) world, lastPos,
				EntitySpawnReason.MOB_SUMMONED);

		g.start(poss, fromplayer);

		return g;
	}




	
}
