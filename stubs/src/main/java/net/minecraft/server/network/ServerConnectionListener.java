// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class: only the members this project calls.
package net.minecraft.server.network;

import java.util.Collections;
import java.util.List;
import java.util.ArrayList;

import net.minecraft.network.Connection;

public class ServerConnectionListener {
	private final List<Connection> connections = Collections.synchronizedList(new ArrayList<>());

	public List<Connection> m_184193_() {
		return connections;
	}
}
