// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
