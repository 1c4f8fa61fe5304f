// Stand-in: Minecraft 1.16.5 / Forge 36 host.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;

/** Keeps its boxes (origin, size, texture offset); draws nothing. */
public class ModelRenderer {
    public final List<float[]> boxes = new ArrayList<>();
    public float field_78795_f, field_78796_g, field_78808_h;
    public float rotationPointX, rotationPointY, rotationPointZ;
    private int textureOffsetX, textureOffsetY;

    public ModelRenderer(EntityModel<?> model) {
    }

    public void func_78793_a(float x, float y, float z) {
        rotationPointX = x;
        rotationPointY = y;
        rotationPointZ = z;
    }

    public ModelRenderer func_78784_a(int x, int y) {
        textureOffsetX = x;
        textureOffsetY = y;
        return this;
    }

    /**
     * Ignores its arguments; the game's version sets the texture size used for box UVs.
     */
    public ModelRenderer func_78787_b(int width, int height) {
        return this;
    }

    /**
     * delta and mirror are dropped here; in the game the box grows by delta on each side and
     * mirror flips its texture.
     */
    public ModelRenderer func_228303_a_(float x, float y, float z, float width, float height, float depth, float delta, boolean mirror) {
        boxes.add(new float[] {x, y, z, width, height, depth, textureOffsetX, textureOffsetY});
        return this;
    }

    public void func_228308_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay) {
    }
}
