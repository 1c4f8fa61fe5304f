// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.neoforged.neoforge.client;

import net.minecraft.client.renderer.RenderType;

public class RenderTypeHelper {
    /**
     * Makes a new render type on each call, where NeoForge returns existing render types instead.
     */
    public static RenderType getMovingBlockRenderType(RenderType type) {
        return new RenderType(type.name() + "_moving_block");
    }
}
