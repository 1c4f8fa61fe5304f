// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.minecraft.world.level.lighting;

public class LevelLightEngine {
}
