/*
 * Gives GeckoLib the fixed paths, in the fels_mgrwwii namespace, of the screwdriver item's
 * animation, geometry and texture. Each getter ignores the animatable it receives and builds a new
 * location on every call, so every screwdriver shares one set of assets.
 */
package net.taltenix.felsmgrwwii.item.model;

import net.taltenix.felsmgrwwii.item.ScrewdriverItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ScrewdriverItemModel extends GeoModel<ScrewdriverItem> {
	@Override
	public ResourceLocation getAnimationResource(ScrewdriverItem animatable) {
		return new ResourceLocation("fels_mgrwwii", "animations/screwdriver.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ScrewdriverItem animatable) {
		return new ResourceLocation("fels_mgrwwii", "geo/screwdriver.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ScrewdriverItem animatable) {
		return new ResourceLocation("fels_mgrwwii", "textures/item/screwdriver.png");
	}
}
