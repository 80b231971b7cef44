// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class: only the members this project calls.
package net.minecraft.core.particles;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class ParticleTypes {
	public static final SimpleParticleType f_123762_ = register("smoke");
	public static final SimpleParticleType f_123755_ = register("large_smoke");

	private static SimpleParticleType register(String name) {
		return BuiltInRegistries.f_257034_.register(new ResourceLocation(name), new SimpleParticleType(false));
	}
}
