// Stand-in: Minecraft 1.21.4 / NeoForge 21.4 host.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;

public class FMLClientSetupEvent extends Event {
}
