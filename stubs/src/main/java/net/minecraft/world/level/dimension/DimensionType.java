// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class: only the members this project calls.
package net.minecraft.world.level.dimension;

import net.minecraft.resources.ResourceLocation;

/** Of a dimension type's fields, the one the game reads here: which special effects the client draws with. */
public record DimensionType(ResourceLocation effectsLocation) {
	public static final ResourceLocation f_63840_ = new ResourceLocation("overworld");
}
