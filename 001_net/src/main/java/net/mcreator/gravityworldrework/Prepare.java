/*
 * Registers one entity type, the block group entity, in the "gravityworldrework" namespace through
 * a deferred register, and listens for mod lifecycle events. Common setup stores a new
 * SettingsBlocks(true) in TickPlayerProcedure.settings. A client-only nested subscriber binds the
 * renderer to the registered type. The client-setup and server-starting handlers are empty.
 */
package net.mcreator.gravityworldrework;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.mivatia.BlockGroupEntity;
import net.mivatia.BlockGroupEntityRenderer;
import net.mivatia.SettingsBlocks;
import net.mivatia.TickPlayerProcedure;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class Prepare {

	/**
	 * Entries added here are built only when the register fires, so holders from it must not be
	 * read with get() before registration runs.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE,
			"gravityworldrework");
	/**
	 * The type sends velocity updates to clients, has a tracking range of 64, sends updates every
	 * 3 ticks and has a 1×1 hitbox.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<BlockGroupEntity>> BLOCK_GROUP = register("block_group_entity", EntityType.Builder.of(
			BlockGroupEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(1f, 1f));

	/**
	 * The builder is kept in a supplier because build() needs a resource key, and that key is
	 * formed from the same namespace and registry name as the entry.
	 */
	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(ResourceKey.create(Registries.ENTITY_TYPE,
				ResourceLocation.fromNamespaceAndPath("gravityworldrework", registryname))));
	} 

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		new Prepare();
		// The entity's tick logic reads TickPlayerProcedure.settings (limitgroups, explosions,
		// fire), so the settings have to be assigned here before any group entity ticks.
		TickPlayerProcedure.settings = new SettingsBlocks(true);
	}
	/**
	 * Client only, so a dedicated server never loads the renderer classes.
	 */
	@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	private static class PrepareClientEvents {

		@SubscribeEvent
		public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
			// The holder can be resolved here because registries are filled before the renderer
			// registration event fires.
			event.registerEntityRenderer(BLOCK_GROUP.get(), BlockGroupEntityRenderer::new);
		}
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
	}

	@EventBusSubscriber
	private static class PrepareForgeBusEvents {

		@SubscribeEvent
		public static void serverLoad(ServerStartingEvent event) {
		}
	}
}
