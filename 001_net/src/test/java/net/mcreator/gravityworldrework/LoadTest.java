/*
 * Checks that loading the mod on the client side does four things: it registers the block group
 * entity type under the mod's id, creates the shared settings, binds a renderer to that type and
 * adds the mod's commands to a fresh server's dispatcher.
 */
package net.mcreator.gravityworldrework;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.nio.file.Path;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.mojang.brigadier.tree.CommandNode;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.mivatia.TickPlayerProcedure;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

class LoadTest {
	@Test
	void loadingRegistersTheTypeSettingsRendererAndCommands(@TempDir Path gameDir) throws Exception {
		// The settings are static and survive earlier loads, so clearing them first makes the
		// non-null check prove that this load created them.
		TickPlayerProcedure.settings = null;
		ModLoader.load(GravityworldreworkMod.class, Dist.CLIENT, gameDir);

		assertEquals("gravityworldrework:block_group_entity", BuiltInRegistries.ENTITY_TYPE.getKey(Prepare.BLOCK_GROUP.get()).toString());
		assertNotNull(TickPlayerProcedure.settings);
		assertNotNull(EntityRenderers.PROVIDERS.get(Prepare.BLOCK_GROUP.get()));
		Set<String> commands = new MinecraftServer().getCommands().getDispatcher().getRoot().getChildren().stream()
				.map(CommandNode::getName).collect(Collectors.toSet());
		// This is an exact set match, so adding, renaming or dropping any root command breaks the
		// test.
		assertEquals(Set.of("gravityworldfalllimit", "gravityworldareah", "gravityworldareav", "gravityworldthreads", "gravityworldticks",
				"gravityworldgroups", "gravityworldfire", "gravityworldexplosions", "gravityworldprojectilrangemin",
				"gravityworldprojectilrangemax"), commands);
	}
}
