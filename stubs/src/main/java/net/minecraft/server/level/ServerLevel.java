// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class: only the members this project calls.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	/** The particles sent here, kept for a run to read. */
	public final List<Particle> particles = new ArrayList<>();

	public record Particle(ResourceLocation type, double x, double y, double z, int count) {
	}

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, DimensionType type) {
		super(dimension, type, false);
		this.server = server;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	@Override
	public GameRules m_46469_() {
		return server.m_129900_();
	}

	public List<ServerPlayer> m_6907_() {
		List<ServerPlayer> players = new ArrayList<>();
		for (Entity entity : entities.values())
			if (entity instanceof ServerPlayer player)
				players.add(player);
		return players;
	}

	/** Sends the particles to every player's client here; the count sent is kept for a run to read. */
	public <T extends ParticleOptions> int m_8767_(T options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(new Particle(BuiltInRegistries.f_257034_.m_7981_(options.m_6012_()), x, y, z, count));
		for (ServerPlayer player : m_6907_())
			player.connection.send(() -> {
				for (int i = 0; i < count; i++)
					Minecraft.m_91087_().f_91073_.m_7106_(options, x, y, z, dx * speed, dy * speed, dz * speed);
			});
		return m_6907_().size();
	}

	public void m_8793_() {
		tickEntities();
	}
}
