// Stand-in for Forge 1.20.1 (net.minecraftforge), not the real class: only the members this project calls.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER;

	public boolean isClient() {
		return this == CLIENT;
	}
}
