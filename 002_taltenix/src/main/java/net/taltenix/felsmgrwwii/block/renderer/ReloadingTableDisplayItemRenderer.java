/*
 * Renders the reloading table display item through GeckoLib with ReloadingTableDisplayModel, and
 * changes only how the render type is chosen.
 */
package net.taltenix.felsmgrwwii.block.renderer;

import net.taltenix.felsmgrwwii.block.display.ReloadingTableDisplayItem;
import net.taltenix.felsmgrwwii.block.model.ReloadingTableDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class ReloadingTableDisplayItemRenderer extends GeoItemRenderer<ReloadingTableDisplayItem> {
	public ReloadingTableDisplayItemRenderer() {
		// The model passed here is what getTextureLocation consults later, so the texture comes
		// from ReloadingTableDisplayModel.getTextureResource.
		super(new ReloadingTableDisplayModel());
	}

	/**
	 * The locationIn argument is not used; the render type is built from the texture the model
	 * reports for this item.
	 */
	@Override
	public RenderType getRenderType(ReloadingTableDisplayItem ReloadingTableDisplayItem,
			ResourceLocation locationIn, MultiBufferSource bufferIn, float partialTicks) {
		return RenderType.m_110473_(this.getTextureLocation(ReloadingTableDisplayItem));
	}
}
