// Stand-in for the Minecraft 1.21.4 / NeoForge 21.4 host (render side: records, draws nothing).
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
