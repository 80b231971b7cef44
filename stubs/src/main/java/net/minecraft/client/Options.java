// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class: only the members this project calls.
package net.minecraft.client;

/** The client's settings: here only its key mappings, which the mods add to. */
public class Options {
	public KeyMapping[] f_92059_ = new KeyMapping[0];

	public Options() {
	}
}
