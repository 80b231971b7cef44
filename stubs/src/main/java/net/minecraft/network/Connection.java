// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class: only the members this project calls.
package net.minecraft.network;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/** One end of a connection: what is sent through it waits in the other side's queue until that side runs it. */
public class Connection {
	private final Queue<Runnable> peerInbox;
	/** The player whose connection this is, on the server. */
	public net.minecraft.server.level.ServerPlayer player;

	public Connection(Queue<Runnable> peerInbox) {
		this.peerInbox = peerInbox;
	}

	public static Queue<Runnable> inbox() {
		return new ConcurrentLinkedQueue<>();
	}

	public void send(Runnable packet) {
		peerInbox.add(packet);
	}

	public boolean m_129536_() {
		return true;
	}

	public boolean m_129537_() {
		return false;
	}
}
