// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class: only the members this project calls.
package net.minecraft.client.gui;

/** The font text is drawn with; no glyphs are loaded here. */
public class Font {
	public Font() {
	}
}
