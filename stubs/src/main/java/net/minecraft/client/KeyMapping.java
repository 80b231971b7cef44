// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class: only the members this project calls.
package net.minecraft.client;

import java.util.LinkedHashMap;
import java.util.Map;

/** A named key binding: held or not, and the clicks not yet consumed. */
public class KeyMapping {
	/** Every key mapping built, by name. */
	public static final Map<String, KeyMapping> ALL = new LinkedHashMap<>();
	private final String name;
	private final int keyCode;
	private final String category;
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
		this.keyCode = keyCode;
		this.category = category;
		ALL.put(name, this);
	}

	public void m_7249_(boolean down) {
		this.isDown = down;
	}

	public boolean m_90857_() {
		return isDown;
	}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	public String m_90860_() {
		return name;
	}

	public String m_90858_() {
		return category;
	}

	/** The key bound by default (GLFW code; -1 for none). */
	public int keyCode() {
		return keyCode;
	}

	/** What the keyboard does when the key goes down: it is held and counts a click. */
	public void press() {
		m_7249_(true);
		clickCount++;
	}

	/** What the keyboard does when the key comes up. */
	public void release() {
		m_7249_(false);
	}

	@Override
	public String toString() {
		return "KeyMapping[" + name + ", " + keyCode + ", " + category + "]";
	}
}
