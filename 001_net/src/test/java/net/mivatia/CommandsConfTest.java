/*
 * Runs the mod's commands through the server's Brigadier dispatcher. It checks their replies, who
 * may run them, their effect on the static TickPlayerProcedure.settings, and how settings are
 * written to and read back from config/gravityworldrework.json. Each test loads the mod into its
 * own temporary game directory, so each one starts from default settings.
 */
package net.mivatia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.gravityworldrework.GravityworldreworkMod;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

class CommandsConfTest {
	@TempDir
	Path gameDir;
	MinecraftServer server;
	CommandDispatcher<CommandSourceStack> dispatcher;
	ServerPlayer player;

	@BeforeEach
	void startGame() throws Exception {
		ModLoader.load(GravityworldreworkMod.class, Dist.DEDICATED_SERVER, gameDir);
		server = new MinecraftServer();
		dispatcher = server.getCommands().getDispatcher();
		// The second ServerPlayer argument is what separates this player, who may change settings,
		// from the guest with 0 below.
		player = new ServerPlayer(server.overworld(), 1);
	}

	@Test
	void theBareNameRepliesAndANumberSetsTheSetting() throws Exception {
		dispatcher.execute("gravityworldfalllimit", player.createCommandSourceStack());
		dispatcher.execute("gravityworldfalllimit 12.5", player.createCommandSourceStack());
		dispatcher.execute("gravityworldthreads 2.9", player.createCommandSourceStack());
		dispatcher.execute("gravityworldfire 0.9", player.createCommandSourceStack());
		dispatcher.execute("gravityworldexplosions 1", player.createCommandSourceStack());

		// The bare name replies in the action bar with the current value, here the default 37.0.
		assertEquals("the value gravityworldfalllimit is setted with 37.0", player.actionBar.get(0));
		assertEquals("setting gravityworldfalllimit to 12.5", player.actionBar.get(1));
		assertEquals(12.5f, TickPlayerProcedure.settings.limit);
		// The number is cut to a whole number, so 2.9 becomes 2. For the on/off settings, 0.9
		// leaves fire off and 1 turns explosions on.
		assertEquals(2, TickPlayerProcedure.settings.threadsz);
		assertFalse(TickPlayerProcedure.settings.fire);
		assertTrue(TickPlayerProcedure.settings.explosions);
	}

	@Test
	void refusedCommandsChangeNothing() {
		ServerPlayer guest = new ServerPlayer(server.overworld(), 0);
		// Each refusal throws CommandSyntaxException, whether for missing permission, a value that
		// is not a number, or an unknown command name.
		assertThrows(CommandSyntaxException.class, () -> dispatcher.execute("gravityworldfalllimit 5", guest.createCommandSourceStack()));
		assertThrows(CommandSyntaxException.class, () -> dispatcher.execute("gravityworldfalllimit abc", player.createCommandSourceStack()));
		assertThrows(CommandSyntaxException.class, () -> dispatcher.execute("gravityworldnothing 5", player.createCommandSourceStack()));
		assertEquals(37f, TickPlayerProcedure.settings.limit);
	}

	@Test
	void theConsoleSetsAValueThroughTheFakePlayer() throws Exception {
		// The server's own command source can set values too.
		dispatcher.execute("gravityworldgroups 7", server.createCommandSourceStack());
		assertEquals(7, TickPlayerProcedure.settings.limitgroups);
	}

	@Test
	void stoppingSavesTheSettingsAndTheNextLoadReadsThem() throws Exception {
		dispatcher.execute("gravityworldareah 4", player.createCommandSourceStack());
		// Stopping the server writes the settings file, with floats written with a decimal part,
		// as in 4.0.
		server.stopServer();
		Path file = gameDir.resolve("config/gravityworldrework.json");
		assertTrue(Files.readString(file).contains("\"areaH\":4.0"));

		// When the file holds only some keys, those values are kept and the rest take defaults, so
		// areaH goes back to 15.
		Files.writeString(file, "{\"ticksz\":9}");
		ModLoader.load(GravityworldreworkMod.class, Dist.DEDICATED_SERVER, gameDir);
		assertEquals(9, TickPlayerProcedure.settings.ticksz);
		assertEquals(15f, TickPlayerProcedure.settings.areaH);
		// When the file is malformed, SettingsBlocks(true) falls back to defaults (ticksz 150)
		// instead of failing.
		Files.writeString(file, "{");
		assertEquals(150, new SettingsBlocks(true).ticksz);
	}
}
