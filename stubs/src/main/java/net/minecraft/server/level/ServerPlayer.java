// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class: only the members this project calls.
package net.minecraft.server.level;

import net.minecraft.network.Connection;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	/** The connection to this player's client. */
	public final Connection connection;

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name, Connection connection) {
		super(level, name);
		this.f_8924_ = server;
		this.connection = connection;
	}

	public ServerLevel m_284548_() {
		return (ServerLevel) m_9236_();
	}
}
