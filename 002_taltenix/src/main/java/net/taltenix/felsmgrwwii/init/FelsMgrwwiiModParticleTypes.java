/*
 * Declares two simple particle types, flash and tracerl, in a deferred particle registry.
 * FelsMgrwwiiModParticles attaches their client providers.
 */
package net.taltenix.felsmgrwwii.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FelsMgrwwiiModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "fels_mgrwwii");
	/**
	 * FLASH passes true to the SimpleParticleType constructor and TRACERL passes false. That flag
	 * is the only difference between the two entries.
	 */
	public static final RegistryObject<SimpleParticleType> FLASH = REGISTRY.register("flash", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> TRACERL = REGISTRY.register("tracerl", () -> new SimpleParticleType(false));
}
