// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;

public class NeoForge {
    /** The game bus; the loader gives each game it starts a fresh one. */
    public static IEventBus EVENT_BUS = BusBuilder.builder().build();
}
