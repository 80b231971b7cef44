/*
 * Binds each entity type in the mod's entity registry to the client renderer that draws it. Forge
 * calls registerEntityRenderers once on the mod event bus during client startup. Each call pairs a
 * resolved entity type with a renderer constructor reference, which Forge invokes later with its
 * renderer context to build the renderer. Each gun entity is registered next to its seat entity,
 * and the two tracer effect entities get their own renderers after them.
 */
package net.taltenix.felsmgrwwii.init;

import net.taltenix.felsmgrwwii.client.renderer.DS39Renderer;
import net.taltenix.felsmgrwwii.client.renderer.DS39SeatRenderer;
import net.taltenix.felsmgrwwii.client.renderer.DShkRenderer;
import net.taltenix.felsmgrwwii.client.renderer.DShkSeatRenderer;
import net.taltenix.felsmgrwwii.client.renderer.FiatRevelliRenderer;
import net.taltenix.felsmgrwwii.client.renderer.FiatSeatRenderer;
import net.taltenix.felsmgrwwii.client.renderer.LewisGunRenderer;
import net.taltenix.felsmgrwwii.client.renderer.LewisSeatRenderer;
import net.taltenix.felsmgrwwii.client.renderer.M2BrowningRenderer;
import net.taltenix.felsmgrwwii.client.renderer.M2SeatRenderer;
import net.taltenix.felsmgrwwii.client.renderer.MG34Renderer;
import net.taltenix.felsmgrwwii.client.renderer.MG34SeatRenderer;
import net.taltenix.felsmgrwwii.client.renderer.TracerEffect2Renderer;
import net.taltenix.felsmgrwwii.client.renderer.TracerEffectRenderer;
import net.taltenix.felsmgrwwii.client.renderer.Type100Renderer;
import net.taltenix.felsmgrwwii.client.renderer.Type92Renderer;
import net.taltenix.felsmgrwwii.client.renderer.Type92SeatRenderer;
import net.taltenix.felsmgrwwii.client.renderer.Typee100SeatRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The client-only dist means this subscriber is never wired on a dedicated server, so the renderer
 * classes it names are not touched there.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FelsMgrwwiiModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// get() resolves the registered entity type; this event fires after registration, so every
		// entry is already present when these lines run.
		event.registerEntityRenderer(FelsMgrwwiiModEntities.M_2_BROWNING.get(), M2BrowningRenderer::new);
		event.registerEntityRenderer(FelsMgrwwiiModEntities.M_2_SEAT.get(), M2SeatRenderer::new);
		event.registerEntityRenderer(FelsMgrwwiiModEntities.D_SHK.get(), DShkRenderer::new);
		event.registerEntityRenderer(FelsMgrwwiiModEntities.D_SHK_SEAT.get(), DShkSeatRenderer::new);
		event.registerEntityRenderer(FelsMgrwwiiModEntities.TYPE_92.get(), Type92Renderer::new);
		event.registerEntityRenderer(FelsMgrwwiiModEntities.TYPE_92_SEAT.get(), Type92SeatRenderer::new);
		event.registerEntityRenderer(FelsMgrwwiiModEntities.LEWIS_GUN.get(), LewisGunRenderer::new);
		event.registerEntityRenderer(FelsMgrwwiiModEntities.LEWIS_SEAT.get(), LewisSeatRenderer::new);
		event.registerEntityRenderer(FelsMgrwwiiModEntities.DS_39.get(), DS39Renderer::new);
		event.registerEntityRenderer(FelsMgrwwiiModEntities.DS_39_SEAT.get(), DS39SeatRenderer::new);
		event.registerEntityRenderer(FelsMgrwwiiModEntities.FIAT_REVELLI.get(), FiatRevelliRenderer::new);
		event.registerEntityRenderer(FelsMgrwwiiModEntities.FIAT_SEAT.get(), FiatSeatRenderer::new);
		event.registerEntityRenderer(FelsMgrwwiiModEntities.MG_34.get(), MG34Renderer::new);
		event.registerEntityRenderer(FelsMgrwwiiModEntities.MG_34_SEAT.get(), MG34SeatRenderer::new);
		event.registerEntityRenderer(FelsMgrwwiiModEntities.TYPE_100.get(), Type100Renderer::new);
		// The Type 100 seat is drawn by Typee100SeatRenderer; the entity type and renderer must
		// stay paired here or the seat gets another renderer.
		event.registerEntityRenderer(FelsMgrwwiiModEntities.TYPE_100_SEAT.get(), Typee100SeatRenderer::new);
		// The tracer effect entities are registered like the guns, so they also need a renderer
		// bound here to be drawn on the client.
		event.registerEntityRenderer(FelsMgrwwiiModEntities.TRACER_EFFECT.get(), TracerEffectRenderer::new);
		event.registerEntityRenderer(FelsMgrwwiiModEntities.TRACER_EFFECT_2.get(), TracerEffect2Renderer::new);
	}
}
