// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class: only the members this project calls.
package net.minecraft.client;

/** A named key binding: held or not, and the clicks not yet consumed. */
public class KeyMapping {
	private final String name;
	private final int keyCode;
	private final String category;
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
		this.keyCode = keyCode;
		this.category = category;
	}

	public void m_7249_(boolean down) {
		this.isDown = down;
	}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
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
