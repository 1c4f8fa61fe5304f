// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.neoforged.neoforge.common.util;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/** A server player that no one sees: it is in no level's list and shows no messages. */
public class FakePlayer extends ServerPlayer {
    FakePlayer(ServerLevel level) {
        super(level, 4);
    }

    @Override
    public void displayClientMessage(Component message, boolean actionBar) {
    }
}
