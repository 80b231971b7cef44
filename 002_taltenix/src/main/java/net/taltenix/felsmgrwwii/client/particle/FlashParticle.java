/*
 * A client-side particle. Registration gets its factory from provider(spriteSet); the factory
 * builds one FlashParticle per spawn, passing on the position, velocity and sprite set. Each
 * particle keeps the sprite set so it can pick its frame again as it ages.
 */
package net.taltenix.felsmgrwwii.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Muzzle flash: full bright, no gravity, gone after a few ticks, its sprite following its age.
 */
@OnlyIn(Dist.CLIENT)
public class FlashParticle extends TextureSheetParticle {

	/**
	 * Called once per sprite set. The returned provider is reused for every flash spawned with
	 * that set.
	 */
	public static FlashParticleProvider provider(SpriteSet spriteSet) {
		return new FlashParticleProvider(spriteSet);
	}

	public static class FlashParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public FlashParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z,
				double xSpeed, double ySpeed, double zSpeed) {
			return new FlashParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	private final SpriteSet spriteSet;

	protected FlashParticle(ClientLevel world, double x, double y, double z,
			double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2F, 0.2F);
		this.f_107225_ = 3;
		this.f_107226_ = 0.0f;
		this.f_107219_ = false;
		// The spawn velocity is stored unchanged, with no random spread added.
		this.f_107215_ = vx;
		this.f_107216_ = vy;
		this.f_107217_ = vz;
		// Picks a frame now, so the particle has a texture on its very first draw.
		this.m_108339_(spriteSet);
	}

	@Override
	public int m_6355_(float partialTick) {
		// Packed light with the block and sky parts both at their maximum, so the flash stays
		// bright however dark the spot is.
		return 0xF000F0;
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107432_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// After each tick update, the frame is picked again from the sprite set while f_107220_ is
		// false.
		if (!this.f_107220_) {
			this.m_108339_(this.spriteSet);
		}
	}
}
