/*
 * On the client mod bus, attaches a sprite-set provider to each particle type from
 * FelsMgrwwiiModParticleTypes. FLASH uses FlashParticle::provider and TRACERL uses
 * TracerlParticle::provider.
 */
package net.taltenix.felsmgrwwii.init;

import net.taltenix.felsmgrwwii.client.particle.FlashParticle;
import net.taltenix.felsmgrwwii.client.particle.TracerlParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FelsMgrwwiiModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// get() needs the particle types to be registered before this event fires. Any type added
		// to FelsMgrwwiiModParticleTypes needs a matching line here.
		event.registerSpriteSet(FelsMgrwwiiModParticleTypes.FLASH.get(), FlashParticle::provider);
		event.registerSpriteSet(FelsMgrwwiiModParticleTypes.TRACERL.get(), TracerlParticle::provider);
	}
}
