/*
 * Records which mob a crafted custom spawner should hold, then writes it onto the item later. On
 * the server, onItemCrafted packs the craft into a dependency map for executeProcedure. When the
 * grid holds exactly one spawn egg, one empty spawner block and nothing else, executeProcedure
 * stores the egg's entity id in the player's persistent data. Each server player tick, OnItemTick
 * gives every untagged custom spawn item in the main inventory that entity's SpawnData and a
 * display name. It then clears the stored id, but only after at least one item was tagged, so the
 * id waits across ticks until such an item is present.
 */
package net.mcreator.survivalspawns.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.survivalspawns.SurvivalspawnsModElements;
import net.mcreator.survivalspawns.block.SpawnVacioBlock;
import net.mcreator.survivalspawns.item.SpawnCustomItem;
import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@SurvivalspawnsModElements.ModElement.Tag
public class OnCraftProcedure extends SurvivalspawnsModElements.ModElement {

	public OnCraftProcedure(SurvivalspawnsModElements instance) {
		super(instance, 28);
		MinecraftForge.EVENT_BUS.register(this);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		
		IInventory craft = (IInventory) dependencies.get("craft");

		PlayerEntity player = (PlayerEntity) dependencies.get("entity");
		
		ItemStack eg = null;
		ItemStack edificio = null;
		
		int elements = 0;
		
		// the recipe must hold only one spawn egg and one empty spawner
		for(int x = 0; x < craft.func_70302_i_(); x++) {
			
			// Each of the first egg and the first spawner takes one from elements, and the
			// non-empty check below adds it back, so the pair nets zero. For egg, spawner and
			// stick the count is -1 -1 +3 = 1, which is rejected.
			if(craft.func_70301_a(x).func_77973_b() instanceof SpawnEggItem) {
				if(eg == null) {
					eg = craft.func_70301_a(x);
					elements--;
				}
			}
			
			// Each item is mapped to its block and its registry name is tested by substring
			// against the empty spawner's name.
			if(Block.func_149634_a(craft.func_70301_a(x).func_77973_b()).getRegistryName().toString().contains(SpawnVacioBlock.block.getRegistryName().toString())) {
				if(edificio == null) {
					edificio = craft.func_70301_a(x);
					elements--;
				}
			}
			
			if(!craft.func_70301_a(x).func_77973_b().equals(Items.field_190931_a) && !craft.func_70301_a(x).func_190926_b()) {
				elements++;
			}
			
			
		}
		
		if(edificio != null && eg != null) {
			if(elements <= 0) {
				
				
				// The id comes from the entity type the egg reports for its own tag. It is kept
				// until OnItemTick uses it.
				player.getPersistentData().func_74778_a("SurvivalSpawnModSpawn", ((SpawnEggItem)eg.func_77973_b()).func_208076_b(eg.func_77978_p()).getRegistryName().toString());
			}
		}
		
	}

	@SubscribeEvent
	public void OnItemTick(TickEvent.PlayerTickEvent tick) {
		
		boolean finished = false;
		
		// Runs only on the server, and only while a stored id is waiting.
		if(!tick.player.field_70170_p.field_72995_K && tick.player.getPersistentData().func_74764_b("SurvivalSpawnModSpawn")) {
			if(tick.player.field_71071_by != null && tick.player.field_71071_by.field_70462_a != null) {
				for(int x = 0; x < tick.player.field_71071_by.field_70462_a.size(); x++) {
					ItemStack stack = tick.player.field_71071_by.field_70462_a.get(x);
					if(stack.func_77973_b().equals(SpawnCustomItem.item)) {
						if(stack != null) {
							if(stack.func_77978_p() == null) {
								stack.func_77982_d(new CompoundNBT());
							}
							// Stacks that already hold SpawnData are skipped. Every untagged
							// custom item found in this tick gets the same entity.
							if(stack.func_77978_p() != null && !stack.func_77978_p().func_74764_b("SpawnData")) {
								stack.func_77982_d(GenerateSpawnForEntityProcedure.setLogicSpawnerForSpawn(stack.func_77978_p(), EntityType.func_220327_a(tick.player.getPersistentData().func_74779_i("SurvivalSpawnModSpawn")).get()));
								
								stack.func_200302_a(new StringTextComponent("Custom Spawn: " + tick.player.getPersistentData().func_74779_i("SurvivalSpawnModSpawn")));
								
								finished = true;
							}
						}
					}
				}
			}
			
			if(finished) {
				
				// The id is removed only when a stack was tagged, so an inventory without an
				// untagged custom item keeps it for later ticks.
				tick.player.getPersistentData().func_82580_o("SurvivalSpawnModSpawn");
				
			}
		}
		
	}
	
	@SubscribeEvent
	public void onItemCrafted(PlayerEvent.ItemCraftedEvent event) {
		PlayerEntity entity = event.getPlayer();
		World world = entity.field_70170_p;
		double i = entity.func_226277_ct_();
		double j = entity.func_226278_cu_();
		double k = entity.func_226281_cx_();
		ItemStack cresult = event.getCrafting();
		IInventory craft = event.getInventory();
		Map<String, Object> $_dependencies = new HashMap<>();
		$_dependencies.put("x", i);
		$_dependencies.put("y", j);
		$_dependencies.put("z", k);
		$_dependencies.put("world", world);
		$_dependencies.put("entity", entity);
		$_dependencies.put("itemstack", cresult);
		$_dependencies.put("craft", craft);
		$_dependencies.put("event", event);
		// The procedure runs only on the server, so the persistent data is written there and not
		// on the client.
		if (!world.field_72995_K) {
			executeProcedure($_dependencies);
		}
	}
}
