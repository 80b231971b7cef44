/*
 * Client-only texture-sheet particle, created by a nested provider that hands each new particle
 * the SpriteSet the provider was built with. The constructor sets the size, a random value, the
 * velocity and a first sprite from the set. On each tick the sprite may then switch between the
 * set's two frames. The value returned by m_6355_ is a fixed constant that ignores partialTick.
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

@OnlyIn(Dist.CLIENT)
public class TracerlParticle extends TextureSheetParticle {

    /**
     * Wraps the given SpriteSet in a new provider; each call creates a separate provider.
     */
    public static TracerlParticleProvider provider(SpriteSet spriteSet) {
        return new TracerlParticleProvider(spriteSet);
    }

    public static class TracerlParticleProvider implements ParticleProvider<SimpleParticleType> {
        /**
         * Shared by every particle this provider creates, because each one receives the same
         * reference.
         */
        private final SpriteSet spriteSet;

        public TracerlParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z,
                double xSpeed, double ySpeed, double zSpeed) {
            return new TracerlParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }
    /**
     * Kept so that m_5989_ can pick later sprites from the same set the constructor started with.
     */
    private final SpriteSet spriteSet;

    protected TracerlParticle(ClientLevel world, double x, double y, double z,
            double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.m_107250_(0.2F, 0.2F);
        // 7 + (r - 7) reduces to r, the draw with bound 14, and Math.max raises a draw of 0 to 1:
        // r = 10 gives 10, r = 0 gives 1.
        this.f_107225_ = Math.max(1, 7 + (f_107223_.m_188503_(14) - 7));
        this.f_107226_=0.0f;
        this.f_107219_=false;
        this.f_107215_ = vx * 1D;
        this.f_107216_ = vy * 1D;
        this.f_107217_ = vz * 1D;
        this.m_108339_(spriteSet);
    }

    @Override
    public int m_6355_(float partialTick) {
        return 0xF000F0;
    }
    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107432_;
    }

    public void m_5989_() {
        super.m_5989_();
        // Sprite switching runs only while f_107220_ is false.
        if (!this.f_107220_) {
            // Integer division changes the index once every five counts of f_107224_: 0 to 4 give
            // 1, 5 to 9 give 2, and 10 to 14 give 1 again, so the frame alternates between 1 and 2
            // of 2.
            this.m_108337_(this.spriteSet.m_5819_(this.f_107224_ / 5 % 2 + 1, 2));
        }
    }
}
