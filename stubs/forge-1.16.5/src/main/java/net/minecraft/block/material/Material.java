// Stand-in: Minecraft 1.16.5 / Forge 36 host.
package net.minecraft.block.material;

/**
 * Carries only the replaceable flag, while the game's materials also carry solidity, flammability
 * and more.
 */
public class Material {
    public static final Material field_151579_a = new Material(true);
    public static final Material field_151576_e = new Material(false);
    public static final Material field_151575_d = new Material(false);
    public static final Material field_151582_l = new Material(true);
    private final boolean replaceable;

    public Material(boolean replaceable) {
        this.replaceable = replaceable;
    }

    public boolean func_76222_j() { return replaceable; }
}
