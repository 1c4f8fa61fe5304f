// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.minecraft.world.level.material;

public class FluidState {
    public static final FluidState EMPTY = new FluidState();
}
