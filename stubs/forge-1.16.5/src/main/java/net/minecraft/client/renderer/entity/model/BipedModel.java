// Stand-in: Minecraft 1.16.5 / Forge 36 host.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

/** Keeps the head part and the pose flags; draws nothing. */
public class BipedModel extends EntityModel<LivingEntity> {
    public ModelRenderer field_78116_c;
    public boolean field_228270_o_;

    public BipedModel(float modelSize) {
        field_78116_c = new ModelRenderer(this);
        field_78116_c.func_228303_a_(-4, -8, -4, 8, 8, 8, modelSize, false);
    }

    /**
     * Empty here, whereas the game's biped model poses its head and limbs from these angles.
     */
    @Override
    public void func_225597_a_(LivingEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        field_78116_c.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
    }
}
