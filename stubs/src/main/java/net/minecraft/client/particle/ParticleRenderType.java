// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class: only the members this project calls.
package net.minecraft.client.particle;

/** How a particle would be drawn; nothing is drawn here, so it is only a name. */
public interface ParticleRenderType {
	ParticleRenderType f_107432_ = new ParticleRenderType() {
		@Override
		public String toString() {
			return "PARTICLE_SHEET_LIT";
		}
	};
}
