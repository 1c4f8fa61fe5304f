// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel() {
        super(true);
    }
}
