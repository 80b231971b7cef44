// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class: only the members this project calls.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import javax.annotation.Nullable;

import net.minecraft.commands.Commands;
import net.minecraft.network.Connection;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerConnectionListener;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

/** The integrated server: one level a dimension, the players, the commands, and what clients sent it. */
public class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final GameRules gameRules = new GameRules();
	private final Commands commands = new Commands();
	private final ServerConnectionListener connectionListener = new ServerConnectionListener();
	/** What clients sent, run at the start of the next tick. */
	public final Queue<Runnable> inbox = Connection.inbox();
	private final List<ServerPlayer> players = new ArrayList<>();
	private boolean running = true;
	private int tickCount;

	public MinecraftServer(Map<ResourceKey<Level>, DimensionType> dimensions) {
		dimensions.forEach((key, type) -> levels.put(key, new ServerLevel(this, key, type)));
		ServerLifecycleHooks.setCurrentServer(this);
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.m_82094_()));
	}

	@Nullable
	public ServerLevel m_129880_(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	public ServerLevel m_129783_() {
		return levels.get(Level.f_46428_);
	}

	public GameRules m_129900_() {
		return gameRules;
	}

	public Commands m_129892_() {
		return commands;
	}

	public ServerConnectionListener m_129919_() {
		return connectionListener;
	}

	public List<ServerPlayer> players() {
		return players;
	}

	public boolean m_130010_() {
		return running;
	}

	public void m_7041_() {
		running = false;
	}

	/** Logs a player in through the given connection to his client, in the overworld. */
	public ServerPlayer login(String name, Connection toClient) {
		ServerPlayer player = new ServerPlayer(this, m_129783_(), name, toClient);
		// New players stand at 0.5, 0, 0.5 in the overworld; the game places them at the level
		// spawn or at their saved position.
		player.m_7678_(0.5, 0, 0.5, 0, 0);
		connectionListener.m_184193_().add(toClient);
		players.add(player);
		m_129783_().m_7967_(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	public void m_5705_() {
		if (!running)
			return;
		// Queued client packets run here, before the START event; the game runs them as server
		// tasks rather than as one fixed step of the tick.
		for (Runnable task; (task = inbox.poll()) != null;)
			task.run();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		// Only the levels tick here; the game's tick also ticks connections and the player list
		// and saves now and then.
		levels.values().forEach(ServerLevel::m_8793_);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		tickCount++;
	}
}
