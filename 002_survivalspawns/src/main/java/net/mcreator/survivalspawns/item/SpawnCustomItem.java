package net.mcreator.survivalspawns.item;

import net.mcreator.survivalspawns.SurvivalspawnsModElements;
import net.mcreator.survivalspawns.procedures.OnChestOpenProcedure;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Rarity;
import net.minecraft.tileentity.MobSpawnerTileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@SurvivalspawnsModElements.ModElement.Tag
public class SpawnCustomItem extends SurvivalspawnsModElements.ModElement {
	@ObjectHolder("survivalspawns:spawn_custom")
	public static final Item item = null;
	public SpawnCustomItem(SurvivalspawnsModElements instance) {
		super(instance, 32);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(null).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("spawn_custom");
		}

		public ActionResultType func_195939_a(ItemUseContext context) {
			// Work happens only on the server side. The client side always returns FAIL.
			if (!context.func_195991_k().field_72995_K) {
				BlockState st= Blocks.field_150474_ac.func_176223_P();
				PlayerEntity entity  = context.func_195999_j();
				// The block next to the clicked face, which is where the spawner is expected to be
				// placed.
				BlockPos pos= context.func_195995_a().func_177972_a(context.func_196000_l());
				World w= entity.field_70170_p;
				ItemStack i= context.func_195996_i();
				ActionResultType act =OnChestOpenProcedure.AddBlock(context, st);
				// Copy the entity id stored in the item's SpawnData tag into the placed spawner
				// Only when AddBlock put a spawner at pos; it may have used the clicked block or
				// placed nothing.
				if (i.func_77978_p()!=null && w.func_175625_s(pos) instanceof MobSpawnerTileEntity mob) {
					// The item tag's SpawnData "id" names the entity. A tag without one, such as a
					// renamed item's, leaves the spawner as it is.
					EntityType.func_220327_a(i.func_77978_p().func_74775_l("SpawnData").func_74779_i("id")).ifPresent(mob.func_145881_a()::func_200876_a);
					mob.func_70296_d();
					// Flag 2 sends the block update to clients so they see the new spawner entity.
					w.func_184138_a(pos, st, st, 2);
				}
				return act;
			}
			return ActionResultType.FAIL;
		}
		public int func_77619_b() {
			return 0;
		}
		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}
		public float func_150893_a(ItemStack par1ItemStack, BlockState par2Block) {
			return 1F;
		}
	}
}
