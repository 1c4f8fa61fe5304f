// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockEvent;

/** What the player does to blocks: the events are posted as the game posts them. */
public class ServerPlayerGameMode {
    private final ServerPlayer player;

    ServerPlayerGameMode(ServerPlayer player) {
        this.player = player;
    }

    public boolean destroyBlock(BlockPos pos) {
        ServerLevel level = player.level();
        NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos));
        return level.destroyBlock(pos, true);
    }

    public void placeBlock(BlockPos pos, BlockState state) {
        ServerLevel level = player.level();
        level.setBlock(pos, state, 3);
        NeoForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(level, pos));
    }
}
