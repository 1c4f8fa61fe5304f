// Stand-in for the Minecraft 1.21.4 / NeoForge 21.4 host (render side: records, draws nothing).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

@FunctionalInterface
public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType type);
}
