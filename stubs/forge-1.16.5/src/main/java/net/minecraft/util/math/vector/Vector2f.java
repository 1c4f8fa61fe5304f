// Stand-in: Minecraft 1.16.5 / Forge 36 host.
package net.minecraft.util.math.vector;

public class Vector2f {
    public final float field_189982_i, field_189983_j;

    public Vector2f(float x, float y) {
        field_189982_i = x;
        field_189983_j = y;
    }
}
