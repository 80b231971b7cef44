/*
 * Gives GeckoLib the resource locations for the reloading table display item. The paths are the
 * same animation, geo and texture files that ReloadingTableBlockModel returns, so the item and the
 * placed block render alike. The item argument is never read.
 */
package net.taltenix.felsmgrwwii.block.model;

import net.taltenix.felsmgrwwii.block.display.ReloadingTableDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ReloadingTableDisplayModel extends GeoModel<ReloadingTableDisplayItem> {

	@Override
	public ResourceLocation getAnimationResource(ReloadingTableDisplayItem animatable) {
		return new ResourceLocation("fels_mgrwwii", "animations/reloading_table.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ReloadingTableDisplayItem animatable) {
		return new ResourceLocation("fels_mgrwwii", "geo/reloading_table.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ReloadingTableDisplayItem entity) {
		return new ResourceLocation("fels_mgrwwii", "textures/block/reloading_table_1.png");
	}

}
