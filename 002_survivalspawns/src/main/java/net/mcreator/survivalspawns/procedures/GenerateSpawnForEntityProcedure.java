/*
 * Points mob spawners at an entity type in one of two ways. One sets the type on the spawn logic
 * of a placed spawner tile entity. The other writes a SpawnData compound holding the type's
 * registry id into a tag, for items or blocks to carry. executeProcedure does nothing.
 */
package net.mcreator.survivalspawns.procedures;

import java.util.Map;

import net.mcreator.survivalspawns.SurvivalspawnsModElements;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.MobSpawnerTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.spawner.AbstractSpawner;

@SurvivalspawnsModElements.ModElement.Tag
public class GenerateSpawnForEntityProcedure extends SurvivalspawnsModElements.ModElement {
	public GenerateSpawnForEntityProcedure(SurvivalspawnsModElements instance) {
		super(instance, 26);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {

	}
	
	public static void setLogicSpawnerForSpawn(TileEntity tileEntity, EntityType type) {
		// The tile entity must be a MobSpawnerTileEntity, or this cast throws ClassCastException.
		final AbstractSpawner spw = ((MobSpawnerTileEntity) tileEntity).func_145881_a();
		
		spw.func_200876_a(type);
		
	}
	
	public static CompoundNBT setLogicSpawnerForSpawn(CompoundNBT tag, EntityType type) {

		// A null tag is replaced with a new compound, so callers always get a non-null tag back.
		if(tag == null) {
			tag = new CompoundNBT();
		}
		
		CompoundNBT nbt = new CompoundNBT();
		
		// The id is the registry name as namespace:path text, which is why this needs a registered
		// type.
		nbt.func_74778_a("id", type.getRegistryName().toString());
		
		tag.func_218657_a("SpawnData", nbt);
		
		return tag;
		
	}
	
}
