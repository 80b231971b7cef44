/*
 * GeckoLib item renderer for the screwdriver; each renderer builds its own ScrewdriverItemModel
 * when it is created.
 */
package net.taltenix.felsmgrwwii.item.renderer;

import net.taltenix.felsmgrwwii.item.ScrewdriverItem;
import net.taltenix.felsmgrwwii.item.model.ScrewdriverItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class ScrewdriverItemRenderer extends GeoItemRenderer<ScrewdriverItem> {
	public ScrewdriverItemRenderer() {
		super(new ScrewdriverItemModel());
	}
}
