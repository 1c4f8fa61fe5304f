// Stand-in: Minecraft 1.16.5 / Forge 36 host.
package net.minecraft.state;

import net.minecraft.util.Direction;

public class DirectionProperty extends Property<Direction> {
    public DirectionProperty(String name) {
        super(name, Direction.NORTH);
    }
}
