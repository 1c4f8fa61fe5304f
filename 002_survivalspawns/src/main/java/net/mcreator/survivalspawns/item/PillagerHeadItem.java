/*
 * Registers a head-slot armor item that draws a custom two-box head model on the wearer. When the
 * item is used on a block, placement is handed to OnChestOpenProcedure.AddBlock with the pillager
 * head block's state. initElements builds an armor material whose per-slot values all come out 0
 * and queues a helmet supplier in elements.items. On the client, getArmorModel wraps
 * Modelcustom_model's head in a new BipedModel on each call.
 */
package net.mcreator.survivalspawns.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.survivalspawns.SurvivalspawnsModElements;
import net.mcreator.survivalspawns.block.PillagerHeadBlockBlock;
import net.mcreator.survivalspawns.procedures.OnChestOpenProcedure;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@SurvivalspawnsModElements.ModElement.Tag
public class PillagerHeadItem extends SurvivalspawnsModElements.ModElement {
	/**
	 * Forge injects these from the registry by the quoted ids; initElements here registers only
	 * pillager_head_helmet, so only helmet is backed by this class.
	 */
	@ObjectHolder("survivalspawns:pillager_head_helmet")
	public static final Item helmet = null;
	@ObjectHolder("survivalspawns:pillager_head_chestplate")
	public static final Item body = null;
	@ObjectHolder("survivalspawns:pillager_head_leggings")
	public static final Item legs = null;
	@ObjectHolder("survivalspawns:pillager_head_boots")
	public static final Item boots = null;
	public PillagerHeadItem(SurvivalspawnsModElements instance) {
		super(instance, 23);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// Indexes a four-entry array by the slot's index, which must be 0 to 3, then
			// multiplies by 0; a slot at index 2 gives 16 * 0 = 0.
			public int func_200896_a(EquipmentSlotType slot) {
				int[] array = new int[]{13, 15, 16, 11};
				return array[slot.func_188454_b()] * 0;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				int[] array = new int[]{0, 0, 0, 0};
				return array[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 0;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "pillager_head";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// Adds a supplier, not an item, so the ArmorItem and its overrides are built only when it
		// is called; setRegistryName sets the id the helmet field reads.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
				// A fresh model is built per call with the custom head swapped in; field_228270_o_
				// and field_217114_e come from the wearer and field_217113_d from defaultModel, so
				// those states match the current render.
				BipedModel armorModel = new BipedModel(1);
				armorModel.field_78116_c = new Modelcustom_model().head;
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = defaultModel.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "survivalspawns:textures/pillarger1.png";
			}

			@Override
			public ActionResultType func_195939_a(ItemUseContext context) {
				return OnChestOpenProcedure.AddBlock(context, PillagerHeadBlockBlock.block.func_176223_P());
			}

		}.setRegistryName("pillager_head_helmet"));
	}
	public static class Modelcustom_model extends EntityModel<Entity> {
		private final ModelRenderer head;

		public Modelcustom_model() {
			field_78090_t = 40;
			field_78089_u = 39;

			// getArmorModel reads this private field from the enclosing class, which Java allows
			// for a nested class, and drops the rest of the model.
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 24.0F, 0.0F);
			head.func_78784_a(0, 19).func_78787_b(81, 79).func_228303_a_(-1.08F, -4.0F, -6.92F, 2.0F, 5.0F, 2.0F, 0.0F, false);
			head.func_78784_a(0, 0).func_78787_b(81, 79).func_228303_a_(-5.08F, -11.0F, -4.92F, 10.0F, 11.0F, 10.0F, 0.0F, false);
		}

		/**
		 * Does nothing, so this model adds no pose change of its own.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Overwrites all three rotation fields of the renderer with x, y and z.
		 */
		@SuppressWarnings("unused")
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
