// Stand-in: Minecraft 1.16.5 / Forge 36 host.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
    /** The game bus; the loader gives each game it starts a fresh one. */
    public static IEventBus EVENT_BUS = new EventBus();
}
