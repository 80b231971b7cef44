// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class: only the members this project calls.
package com.mojang.blaze3d.platform;

/** The game window: 854x480 at GUI scale 2. */
public class Window {
	public Window() {
	}

	public int m_85445_() {
		return 427;
	}

	public int m_85446_() {
		return 240;
	}
}
