// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.minecraft.client.renderer.culling;

import net.minecraft.world.phys.AABB;

/** No camera: everything is in view. */
public class Frustum {
    public boolean isVisible(AABB box) { return true; }
}
