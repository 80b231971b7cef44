/*
 * GeckoLib renderer for DShkSeatEntity, drawing each one through a DShkSeatModel made when the
 * renderer is built.
 */
package net.taltenix.felsmgrwwii.client.renderer;

import net.taltenix.felsmgrwwii.entity.DShkSeatEntity;
import net.taltenix.felsmgrwwii.entity.model.DShkSeatModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class DShkSeatRenderer extends GeoEntityRenderer<DShkSeatEntity> {
	public DShkSeatRenderer(EntityRendererProvider.Context context) {
		super(context, new DShkSeatModel());
	}
}
