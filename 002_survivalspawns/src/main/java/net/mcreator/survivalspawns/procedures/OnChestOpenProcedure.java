/*
 * Static helpers for chest loot and block placement. configureChestWithDrop finds a chest whose
 * loot table matches a text, tags it so it is picked only once, and returns it. ChestAddItems may
 * then drop a random stack into that chest, and addToLootTable merges the mod's pools into a
 * vanilla table. getField and getMethod search a class and its superclasses by reflection, and the
 * other helpers rely on them. AddBlock places a block from an item use, facing back toward the
 * player.
 */
package net.mcreator.survivalspawns.procedures;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import net.mcreator.survivalspawns.SurvivalspawnsModElements;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.FallingBlockEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.loot.LootPool;
import net.minecraft.loot.LootTable;
import net.minecraft.loot.LootTableManager;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;

@SurvivalspawnsModElements.ModElement.Tag
public class OnChestOpenProcedure extends SurvivalspawnsModElements.ModElement {
	
	
	public OnChestOpenProcedure(SurvivalspawnsModElements instance) {
		super(instance, 11);
		
		MinecraftForge.EVENT_BUS.register(this);
	}
	
	

	/**
	 * Reads the vanilla table minecraft:name and the mod table survivalspawns:loot, then appends
	 * every pool of the second to the first. Any reflection failure is caught and ignored, so the
	 * vanilla table stays as it was. The pool parameter is not read.
	 */
	public static void addToLootTable(LootTableManager m, String name, String loot, String pool) {
		LootTable table = m.func_186521_a(new ResourceLocation("minecraft", name));
		LootTable table2 = m.func_186521_a(new ResourceLocation("survivalspawns", loot));

		try {
			
			// copies the pools of the mod's loot table into the vanilla one
			Field field = getField(table2.getClass(), "pools");
			
			field.setAccessible(true);
			
			// The pools list is read through reflection because the loot table exposes no getter
			// for it here.
			List<LootPool> pools = (List<LootPool>)field.get(table2);
			
			for(LootPool lpool: pools) {
				table.addPool(lpool);
			}
			
		}catch(Exception e) {
			
		}
		
	}
	
	/**
	 * A null chest, or a failed random roll, returns without changing anything.
	 */
	public static void ChestAddItems(ChestTileEntity chest, World world, BlockPos p, float chance, int max, Item item) {
		if(chest == null)
			return;
		
		// The roll passes when the float is at most chance, so a chance of 0.25 succeeds about a
		// quarter of the time.
		if(!(world.field_73012_v.nextFloat() <= chance)) { return; }
		
		try {
			
			// The chest's first empty slot takes the stack; a full chest throws and the catch drops
			// the item.
			int slot = 0;
			while (!chest.func_70301_a(slot).func_190926_b()) slot++;
						
			// The count is 1 plus nextInt(max-1). With max 4 it is 1 to 3, so it never reaches
			// max. With max 1, nextInt(0) throws and the catch drops the item.
			chest.func_70299_a(slot, new ItemStack(item, 1 + world.field_73012_v.nextInt(max-1)));
			
			// Marks the chest dirty so the inserted stack gets saved.
			chest.func_70296_d();
			
		}catch(Exception e) {
			
		}
		
	}
	
	
	/**
	 * Returns the chest at p only when its loot table text contains matchTable and the chest was
	 * not tagged before. It then tags the chest, so a second call for the same chest returns null.
	 */
	public static ChestTileEntity configureChestWithDrop(BlockPos p, World world, String matchTable) {
		String table = new Object() {
			public String getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity instanceof ChestTileEntity) {
					// Chests already tagged report an empty table, which keeps them from matching
					// again.
					if(tileEntity.getTileData().func_74767_n("LootTableSurvivalSpawns")) {
						return "";
					}
					try {
						// Reads the lootTable field through reflection. A missing field or a null
						// value throws inside the try and yields an empty string.
						Field field = getField(tileEntity.getClass(), "lootTable");
						field.setAccessible(true);
						return ((ResourceLocation) field.get(tileEntity)).toString();
					}catch(Exception e) {
						return "";
					}
					
				}
				return "";
			}
		}.getValue(world, p, "LootTable");
		
		// This is a substring test, so matchTable "abc" matches a table named "x:abc_def".
		if(table != null && table != "" && table.contains(matchTable)) {
			ChestTileEntity chest = (ChestTileEntity)world.func_175625_s(p);
			// The flag lives in the tile entity's persistent data, and markDirty saves it with the
			// chest.
			chest.getTileData().func_74757_a("LootTableSurvivalSpawns", true);
			chest.func_70296_d();
			return chest;
		}
		
		return null;
	}
	
	
	/**
	 * Looks for a declared field on the class, then on each superclass in turn. When no class in
	 * the chain has it, the NoSuchFieldException from the top class is rethrown.
	 */
	public static Field getField(Class clase, String field) throws NoSuchFieldException{
		 try {
		        	return clase.getDeclaredField(field);
		        }catch(NoSuchFieldException e) {
		        	Class superClass = clase.getSuperclass();
		        	if(superClass == null) {
		        		throw e;
		        	}else {
		        		return getField(superClass, field);
		        	}
		 }
	}
	
	
	/**
	 * Same superclass walk as getField, but for a method with the given parameter types. It
	 * catches any exception, not only NoSuchMethodException.
	 */
	public static Method getMethod(Class clase, String name, Class... types) throws Exception{
		 try {
			 	
		        	return clase.getDeclaredMethod(name, types);
		        }catch(Exception e) {
		        	Class superClass = clase.getSuperclass();
		        	if(superClass == null) {
		        		throw e;
		        	}else {
		        		return getMethod(superClass, name, types);
		        	}
		 }
	}
	
	public static Direction GetDirectionByPlayer(LivingEntity entity, BlockPos pos) {
		// The yaw is turned by 180 degrees, so the result points back toward the entity instead of
		// where it looks.
		float yaw = entity.func_189653_aC().field_189983_j;
		
		return Direction.func_176733_a(yaw+180f);
	}
	
	/**
	 * Tries the clicked block first, then its neighbour on the clicked face. A position is used
	 * only when its material check passes and no living or falling-block entity is in the box. For
	 * a block at (10,64,10), the box spans 10 to 11 on each axis.
	 */
	public static ActionResultType AddBlock(ItemUseContext context, BlockState blockstate) {
		Direction direction = GetDirectionByPlayer(context.func_195999_j(), context.func_195995_a());
		
		// The facing is set only when the state has the horizontal facing property. Other blocks
		// are placed as given.
		if(blockstate.func_235901_b_(HorizontalBlock.field_185512_D)) {
			blockstate = blockstate.func_206870_a(HorizontalBlock.field_185512_D, direction);
		}
		
		// The clicked block is tried first, then the neighbour on the clicked face.
		BlockPos posAgainstBlock = context.func_195995_a();
		BlockPos posToPlace = context.func_195995_a().func_177972_a(context.func_196000_l());
		
		/***
		 * 
		 * ESTO RELLENA EL HUECO EN EL SUELO SI SE PUEDE.
		 * 
		 ***/
		if(context.func_195991_k().func_180495_p(posAgainstBlock).func_185904_a().func_76222_j()) {
			// ME ASEGURO QUE NO HAYA UNA ENTIDAD EN ESE BLOQUE
			boolean canPlace = context.func_195991_k().func_217357_a(LivingEntity.class, new AxisAlignedBB(posAgainstBlock.func_177958_n(), posAgainstBlock.func_177956_o(), posAgainstBlock.func_177952_p(), posAgainstBlock.func_177958_n() + 1, posAgainstBlock.func_177956_o() + 1, posAgainstBlock.func_177952_p() + 1)).size() <= 0;
			
			if(canPlace) {
				canPlace = context.func_195991_k().func_217357_a(FallingBlockEntity.class, new AxisAlignedBB(posAgainstBlock.func_177958_n(), posAgainstBlock.func_177956_o(), posAgainstBlock.func_177952_p(), posAgainstBlock.func_177958_n() + 1, posAgainstBlock.func_177956_o() + 1, posAgainstBlock.func_177952_p() + 1)).size() <= 0;
			}
			
			
			// COLOCO EL BLOQUE SI NO HAY ENTIDAD
			if (canPlace) {
				context.func_195991_k().func_175656_a(posAgainstBlock, blockstate);
				if(!context.func_195999_j().func_184812_l_()) {
					// The held stack loses one item unless the player check on this line is true.
					context.func_195996_i().func_190920_e(context.func_195996_i().func_190916_E() - 1);
				}
				
				// Returning here means the neighbour position is not tried once the clicked spot
				// takes the block.
				return ActionResultType.CONSUME;
			}
		}
		
		/***
		 * 
		 * ESTO COLOCA UN BLOQUE AL LADO DE DONDE HACES CLICK SI SE PUEDE.
		 * 
		 ***/
		if(context.func_195991_k().func_180495_p(posToPlace).func_185904_a().func_76222_j()) {
			// ME ASEGURO QUE NO HAYA UNA ENTIDAD EN ESE BLOQUE
			boolean canPlace = context.func_195991_k().func_217357_a(LivingEntity.class, new AxisAlignedBB(posToPlace.func_177958_n(), posToPlace.func_177956_o(), posToPlace.func_177952_p(), posToPlace.func_177958_n() + 1, posToPlace.func_177956_o() + 1, posToPlace.func_177952_p() + 1)).size() <= 0;
				
			if (canPlace) {
				canPlace = context.func_195991_k().func_217357_a(FallingBlockEntity.class, new AxisAlignedBB(posToPlace.func_177958_n(), posToPlace.func_177956_o(), posToPlace.func_177952_p(), posToPlace.func_177958_n() + 1, posToPlace.func_177956_o() + 1, posToPlace.func_177952_p() + 1)).size() <= 0;
			}
			
			// COLOCO EL BLOQUE SI NO HAY ENTIDAD
			if (canPlace) {
				context.func_195991_k().func_175656_a(posToPlace, blockstate);
				if(!context.func_195999_j().func_184812_l_()) {
					context.func_195996_i().func_190920_e(context.func_195996_i().func_190916_E() - 1);
				}
				return ActionResultType.CONSUME;
			}
		}
		
		// SI NO SE PUEDE COLOCAR ENTONCES FALLA
		return ActionResultType.FAIL;
	}

}
