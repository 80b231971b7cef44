// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class: only the members this project calls.
package net.minecraft.client.renderer;

/** Where a frame's vertices would go; nothing is drawn here, so it is only passed along. */
public interface MultiBufferSource {
}
