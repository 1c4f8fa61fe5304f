// Stand-in for the Minecraft 1.21.4 / NeoForge 21.4 host (render side: records, draws nothing).
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;

/** The renderer providers registered for each entity type. */
public class EntityRenderers {
    public static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();
}
