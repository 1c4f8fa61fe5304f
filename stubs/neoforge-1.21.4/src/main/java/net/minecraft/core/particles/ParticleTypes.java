// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleOptions CAMPFIRE_COSY_SMOKE = new ParticleOptions("campfire_cosy_smoke");
}
