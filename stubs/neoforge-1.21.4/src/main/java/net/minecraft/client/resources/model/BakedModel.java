// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.minecraft.client.resources.model;

import java.util.List;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.model.data.ModelData;

public class BakedModel {
    public List<RenderType> getRenderTypes(BlockState state, RandomSource random, ModelData data) {
        // Always solid here, whatever layer the block really uses.
        return List.of(RenderType.solid());
    }
}
