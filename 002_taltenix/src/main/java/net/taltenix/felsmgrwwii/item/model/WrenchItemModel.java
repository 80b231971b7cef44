/*
 * Gives GeckoLib the fixed fels_mgrwwii paths of the wrench item's animation, geometry and
 * texture, building a new location on each call.
 */
package net.taltenix.felsmgrwwii.item.model;

import net.taltenix.felsmgrwwii.item.WrenchItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class WrenchItemModel extends GeoModel<WrenchItem> {
	@Override
	public ResourceLocation getAnimationResource(WrenchItem animatable) {
		return new ResourceLocation("fels_mgrwwii", "animations/wrench.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(WrenchItem animatable) {
		return new ResourceLocation("fels_mgrwwii", "geo/wrench.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(WrenchItem animatable) {
		// The texture path uses wrench2.png, while the other two assets use the plain wrench name.
		return new ResourceLocation("fels_mgrwwii", "textures/item/wrench2.png");
	}
}
