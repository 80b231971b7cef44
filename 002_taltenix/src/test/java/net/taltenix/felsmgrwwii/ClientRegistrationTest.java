/*
 * Checks in one pass what the client side registered for the mod. That covers a renderer for every
 * entity type, the reloading table's block entity renderer, and custom renderers for three items.
 * It also covers both particle types, the four key mappings among the game's keys, and a screen
 * factory for the belt builder menu.
 */
package net.taltenix.felsmgrwwii;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.RegistryObject;
import net.taltenix.felsmgrwwii.block.renderer.ReloadingTableDisplayItemRenderer;
import net.taltenix.felsmgrwwii.block.renderer.ReloadingTableTileRenderer;
import net.taltenix.felsmgrwwii.client.particle.FlashParticle;
import net.taltenix.felsmgrwwii.client.particle.TracerlParticle;
import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModBlockEntities;
import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModEntities;
import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModItems;
import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModKeyMappings;
import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModMenus;
import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModParticleTypes;
import net.taltenix.felsmgrwwii.item.renderer.ScrewdriverItemRenderer;
import net.taltenix.felsmgrwwii.item.renderer.WrenchItemRenderer;

/** What the client registered for the mod. */
class ClientRegistrationTest {
	final Fixture w = new Fixture();

	@Test
	void theClientHasEveryRendererParticleKeyAndScreen() {
		// Each renderer must be named after its entity's class with "Entity" replaced by
		// "Renderer", so DS39SeatEntity expects DS39SeatRenderer. The class comes from an instance
		// created in the test level, not from the type's id.
		for (RegistryObject<EntityType<?>> type : FelsMgrwwiiModEntities.REGISTRY.getEntries())
			assertEquals(type.get().m_20615_(w.level).getClass().getSimpleName().replace("Entity", "Renderer"),
					w.game.client.entityRenderers.get(type.get()).getClass().getSimpleName());
		assertInstanceOf(ReloadingTableTileRenderer.class, w.game.client.blockEntityRenderers.get(FelsMgrwwiiModBlockEntities.RELOADING_TABLE.get()));
		// These renderers are found through each item's client extensions, not through a renderer
		// map.
		assertInstanceOf(WrenchItemRenderer.class, IClientItemExtensions.of(FelsMgrwwiiModItems.WRENCH.get()).getCustomRenderer());
		assertInstanceOf(ScrewdriverItemRenderer.class, IClientItemExtensions.of(FelsMgrwwiiModItems.SCREWDRIVER.get()).getCustomRenderer());
		assertInstanceOf(ReloadingTableDisplayItemRenderer.class, IClientItemExtensions.of(FelsMgrwwiiModItems.RELOADING_TABLE.get()).getCustomRenderer());
		ParticleEngine particles = w.game.client.f_91061_;
		// Each particle, made at (0, 1, 0) with zero speed, must come back as its own class, which
		// shows a provider for that type is registered.
		assertInstanceOf(FlashParticle.class, particles.m_107370_(FelsMgrwwiiModParticleTypes.FLASH.get(), 0, 1, 0, 0, 0, 0));
		assertInstanceOf(TracerlParticle.class, particles.m_107370_(FelsMgrwwiiModParticleTypes.TRACERL.get(), 0, 1, 0, 0, 0, 0));
		// The mod's four keys must appear in the client options' key list; any other keys there
		// are ignored.
		assertTrue(List.of(w.game.client.f_91066_.f_92059_).containsAll(List.of(FelsMgrwwiiModKeyMappings.KEY_SHOT, FelsMgrwwiiModKeyMappings.ELEVATION_UP,
				FelsMgrwwiiModKeyMappings.ELEVATION_DOWN, FelsMgrwwiiModKeyMappings.PULL_BOLT)));
		// Only the presence of a factory is checked; the id 0 and the empty title serve just to
		// make the request.
		assertTrue(MenuScreens.getScreenFactory(FelsMgrwwiiModMenus.BELT_BUILDER_GUI.get(), w.game.client, 0, Component.m_237113_("")).isPresent());
	}
}
