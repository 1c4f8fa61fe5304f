// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.minecraft.server;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.level.LevelEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

/** The game's server: one level, its commands and its ticks. Start it after the mod has loaded. */
public class MinecraftServer {
    private final ServerLevel overworld = new ServerLevel();
    private final Commands commands = new Commands();

    public MinecraftServer() {
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher()));
        NeoForge.EVENT_BUS.post(new ServerStartingEvent());
    }

    public ServerLevel overworld() { return overworld; }
    public Commands getCommands() { return commands; }

    /** The console: no entity, every permission. */
    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(null, Vec3.ZERO, overworld, 4);
    }

    public void tickServer() {
        overworld.tick();
    }

    public void stopServer() {
        NeoForge.EVENT_BUS.post(new LevelEvent.Unload(overworld));
    }
}
