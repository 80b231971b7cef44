// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class: only the members this project calls.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

/** The images of one particle type. */
public interface SpriteSet {
	/** The image for the given point of a span, e.g. a particle's age out of its lifetime. */
	TextureAtlasSprite m_5819_(int index, int max);
}
