// Stand-in: Minecraft 1.16.5 / Forge 36 host.
package net.minecraft.block;

import net.minecraft.state.DirectionProperty;

public abstract class HorizontalBlock extends Block {
    /**
     * Unlike the game's facing property, this one is not limited to the four horizontal
     * directions.
     */
    public static final DirectionProperty field_185512_D = new DirectionProperty("facing");

    protected HorizontalBlock(Properties properties) {
        super(properties);
    }
}
