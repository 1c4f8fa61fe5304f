/*
 * Entry point: attaches the Prepare registry to the mod event bus and subscribes
 * TickPlayerProcedure and CommandsConf instances to the global NeoForge event bus.
 */
package net.mcreator.gravityworldrework;

import net.mivatia.CommandsConf;
import net.mivatia.TickPlayerProcedure;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;

@Mod("gravityworldrework")
public class GravityworldreworkMod {

	public GravityworldreworkMod(IEventBus modEventBus) {
		Prepare.REGISTRY.register(modEventBus);
		NeoForge.EVENT_BUS.register(new TickPlayerProcedure());
		NeoForge.EVENT_BUS.register(new CommandsConf());
	}
}
