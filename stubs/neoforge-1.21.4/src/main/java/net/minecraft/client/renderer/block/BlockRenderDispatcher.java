// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.minecraft.client.renderer.block;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.level.block.state.BlockState;

public class BlockRenderDispatcher {
    private final ModelBlockRenderer modelRenderer = new ModelBlockRenderer();
    private final BakedModel model = new BakedModel();

    /**
     * Returns the same model for every state, where the game looks each state's model up.
     */
    public BakedModel getBlockModel(BlockState state) { return model; }
    public ModelBlockRenderer getModelRenderer() { return modelRenderer; }
}
