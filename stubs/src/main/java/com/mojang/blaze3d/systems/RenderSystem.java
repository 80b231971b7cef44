// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class: only the members this project calls.
package com.mojang.blaze3d.systems;

/** The render state; nothing is drawn here, so setting it does nothing. */
public final class RenderSystem {
	private RenderSystem() {
	}

	public static void setShaderColor(float red, float green, float blue, float alpha) {
	}

	public static void enableBlend() {
	}

	public static void defaultBlendFunc() {
	}

	public static void disableBlend() {
	}
}
