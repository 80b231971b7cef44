/*
 * GeckoLib item renderer for the wrench; each renderer builds its own WrenchItemModel when it is
 * created.
 */
package net.taltenix.felsmgrwwii.item.renderer;

import net.taltenix.felsmgrwwii.item.WrenchItem;
import net.taltenix.felsmgrwwii.item.model.WrenchItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class WrenchItemRenderer extends GeoItemRenderer<WrenchItem> {
	public WrenchItemRenderer() {
		super(new WrenchItemModel());
	}
}
