// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.PushReaction;

public class Blocks {
    public static final Block AIR = register("air", new Block(true, PushReaction.DESTROY, false, RenderShape.INVISIBLE));
    public static final Block STONE = register("stone", new Block(false, PushReaction.NORMAL, true, RenderShape.MODEL));
    public static final Block DIRT = register("dirt", new Block(false, PushReaction.NORMAL, true, RenderShape.MODEL));
    public static final Block OAK_LEAVES = register("oak_leaves", new LeavesBlock());
    public static final Block OAK_DOOR = register("oak_door", new DoorBlock());
    public static final Block TORCH = register("torch", new Block(false, PushReaction.DESTROY, false, RenderShape.MODEL));
    public static final Block SHORT_GRASS = register("short_grass", new Block(true, PushReaction.DESTROY, false, RenderShape.MODEL));
    /**
     * A plain block with no fluid, while the real water is a liquid block whose fluid state is not
     * empty.
     */
    public static final Block WATER = register("water", new Block(true, PushReaction.DESTROY, false, RenderShape.INVISIBLE));
    public static final Block BEDROCK = register("bedrock", new Block(false, PushReaction.BLOCK, true, RenderShape.MODEL));
    public static final Block OBSIDIAN = register("obsidian", new Block(false, PushReaction.BLOCK, true, RenderShape.MODEL));

    private static Block register(String name, Block block) {
        block.descriptionId = "block.minecraft." + name;
        return BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(name), block);
    }
}
