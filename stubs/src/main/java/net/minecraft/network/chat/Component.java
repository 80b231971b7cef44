// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class: only the members this project calls.
package net.minecraft.network.chat;

public interface Component {
	/** The text as a player reads it: translated, with every sibling appended. */
	String getString();

	static MutableComponent m_237113_(String text) {
		return new MutableComponent(text, false, new Object[0]);
	}

	static MutableComponent m_237115_(String key) {
		return new MutableComponent(key, true, new Object[0]);
	}

	static MutableComponent m_237110_(String key, Object... args) {
		return new MutableComponent(key, true, args);
	}
}
