// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class: only the members this project calls.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.phys.Vec3;

/**
 * A client-side effect: it moves by its speed, pulled down by its gravity, and is removed when its lifetime is reached.
 * Blocks do not stop it; nothing is drawn.
 */
public abstract class Particle {
	private double x, y, z;
	private float width = 0.6F, height = 1.8F;
	protected double f_107215_;
	protected double f_107216_;
	protected double f_107217_;
	protected boolean f_107219_ = true;
	protected boolean f_107220_;
	protected final RandomSource f_107223_ = RandomSource.m_216327_();
	protected int f_107224_;
	protected int f_107225_ = 20;
	protected float f_107226_;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_5989_() {
		if (f_107224_++ >= f_107225_) {
			m_107274_();
			return;
		}
		f_107216_ -= 0.04 * f_107226_;
		x += f_107215_;
		y += f_107216_;
		z += f_107217_;
	}

	public abstract ParticleRenderType m_7556_();

	protected int m_6355_(float partialTick) {
		return 0;
	}

	protected void m_107250_(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public void m_107274_() {
		f_107220_ = true;
	}

	public boolean m_107276_() {
		return !f_107220_;
	}

	public Vec3 position() {
		return new Vec3(x, y, z);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + position() + ", age " + f_107224_ + "/" + f_107225_ + ", size " + width + "x" + height + "]";
	}
}
