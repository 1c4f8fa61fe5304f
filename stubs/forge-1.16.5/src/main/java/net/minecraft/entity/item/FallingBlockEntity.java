// Stand-in: Minecraft 1.16.5 / Forge 36 host.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class FallingBlockEntity extends Entity {
    public FallingBlockEntity(World world) {
        super(world, 0.98f, 0.98f);
    }
}
