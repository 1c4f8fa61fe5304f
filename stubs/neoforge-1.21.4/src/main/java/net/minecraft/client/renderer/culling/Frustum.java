// Stand-in for the Minecraft 1.21.4 / NeoForge 21.4 host (render side: records, draws nothing).
package net.minecraft.client.renderer.culling;

import net.minecraft.world.phys.AABB;

/** No camera: everything is in view. */
public class Frustum {
    public boolean isVisible(AABB box) { return true; }
}
