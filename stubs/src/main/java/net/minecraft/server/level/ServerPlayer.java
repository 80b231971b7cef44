// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class: only the members this project calls.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class ServerPlayer extends Player {
	/** The connection to this player's client. */
	public final Connection connection;
	private int containerCounter;

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name, Connection connection) {
		super(level, name);
		this.connection = connection;
	}

	public ServerLevel m_284548_() {
		return (ServerLevel) m_9236_();
	}

	public int m_9217_() {
		containerCounter = containerCounter % 100 + 1;
		return containerCounter;
	}

	/** Opens the menu on the server; its contents go to the client's copy of the same id from now on. */
	public void initMenu(AbstractContainerMenu menu) {
		setMenu(menu);
		int id = menu.f_38840_;
		menu.m_150399_(items -> connection.send(() -> {
			Player local = Minecraft.m_91087_().f_91074_;
			if (local.f_36096_.f_38840_ == id)
				local.f_36096_.m_182410_(items);
		}));
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		f_36096_.m_38946_();
	}

	/** Closes the menu here and on the client. */
	@Override
	public void m_6915_() {
		connection.send(() -> Minecraft.m_91087_().f_91074_.m_108763_());
		m_9230_();
	}

	public void m_9230_() {
		f_36096_.m_6877_(this);
		super.m_6915_();
	}
}
