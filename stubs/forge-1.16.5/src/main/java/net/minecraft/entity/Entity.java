// Stand-in: Minecraft 1.16.5 / Forge 36 host.
package net.minecraft.entity;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.world.World;

public abstract class Entity {
    public final World field_70170_p;
    public double field_70142_S, field_70137_T, field_70136_U;
    public float field_70177_z, field_70125_A;
    private final CompoundNBT persistentData = new CompoundNBT();
    private final float width, height;

    protected Entity(World world, float width, float height) {
        this.field_70170_p = world;
        this.width = width;
        this.height = height;
    }

    /**
     * Writes field_70142_S/T/U, which getPosX/Y/Z here also read; in the game those fields hold
     * last-tick position, apart from the current one.
     */
    public void func_70107_b(double x, double y, double z) {
        field_70142_S = x;
        field_70137_T = y;
        field_70136_U = z;
    }

    public double func_226277_ct_() { return field_70142_S; }
    public double func_226278_cu_() { return field_70137_T; }
    public double func_226281_cx_() { return field_70136_U; }
    public Vector2f func_189653_aC() { return new Vector2f(field_70125_A, field_70177_z); }
    public CompoundNBT getPersistentData() { return persistentData; }

    public AxisAlignedBB func_174813_aQ() {
        return new AxisAlignedBB(field_70142_S - width / 2, field_70137_T, field_70136_U - width / 2, field_70142_S + width / 2, field_70137_T + height, field_70136_U + width / 2);
    }
}
