// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

/** Action-bar lines are kept in {@link #actionBar} and printed. */
public class ServerPlayer extends Player {
    public final List<String> actionBar = new ArrayList<>();
    public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);
    private final int permissionLevel;

    public ServerPlayer(ServerLevel level, int permissionLevel) {
        super(level);
        this.permissionLevel = permissionLevel;
    }

    @Override
    public ServerLevel level() { return (ServerLevel) super.level(); }

    @Override
    public void displayClientMessage(Component message, boolean actionBar) {
        if (actionBar) this.actionBar.add(message.getString());
        System.out.println((actionBar ? "[action bar] " : "[chat] ") + message.getString());
    }

    public CommandSourceStack createCommandSourceStack() {
        // The permission comes from the constructor, not from the server's operator list.
        return new CommandSourceStack(this, position(), level(), permissionLevel);
    }
}
