// Stand-in: Minecraft 1.16.5 / Forge 36 host.
package net.minecraft.tileentity;

import net.minecraft.world.spawner.AbstractSpawner;

public class MobSpawnerTileEntity extends TileEntity {
    private final AbstractSpawner logic = new AbstractSpawner();

    public AbstractSpawner func_145881_a() { return logic; }
}
