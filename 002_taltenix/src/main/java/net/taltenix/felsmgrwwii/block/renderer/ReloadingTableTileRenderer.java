/*
 * Draws placed reloading table block entities with GeckoLib, taking geometry, animation and
 * texture from ReloadingTableBlockModel and building the render type from that model's texture.
 */
package net.taltenix.felsmgrwwii.block.renderer;

import net.taltenix.felsmgrwwii.block.entity.ReloadingTableTileEntity;
import net.taltenix.felsmgrwwii.block.model.ReloadingTableBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class ReloadingTableTileRenderer extends GeoBlockRenderer<ReloadingTableTileEntity> {

	public ReloadingTableTileRenderer() {
		super(new ReloadingTableBlockModel());
	}

	@Override
	public RenderType getRenderType(ReloadingTableTileEntity reloadingTableTileEntity, ResourceLocation texture,
			MultiBufferSource bufferSource, float partialTicks) {
		// The texture parameter is passed over; getTextureLocation resolves the texture through
		// the model given in the constructor.
		return RenderType.m_110473_(this.getTextureLocation(reloadingTableTileEntity));
	}

}
