// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class: only the members this project calls.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;

/** The client's copy of the level its player is in. */
public class ClientLevel extends Level {
	private final GameRules gameRules = new GameRules();

	public ClientLevel(ResourceKey<Level> dimension, DimensionType type) {
		super(dimension, type, true);
	}

	@Override
	public MinecraftServer m_7654_() {
		return null;
	}

	@Override
	public GameRules m_46469_() {
		return gameRules;
	}

	public DimensionSpecialEffects m_104583_() {
		return DimensionSpecialEffects.m_108876_(m_6042_());
	}

	public void m_7106_(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
		Minecraft.m_91087_().f_91061_.m_107370_(options, x, y, z, xd, yd, zd);
	}

	public void m_104804_() {
		tickEntities();
	}
}
