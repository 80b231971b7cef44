/*
 * GeckoLib renderer for FiatSeatEntity, drawing each one through a FiatSeatModel made when the
 * renderer is built.
 */
package net.taltenix.felsmgrwwii.client.renderer;

import net.taltenix.felsmgrwwii.entity.FiatSeatEntity;
import net.taltenix.felsmgrwwii.entity.model.FiatSeatModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class FiatSeatRenderer extends GeoEntityRenderer<FiatSeatEntity> {
	public FiatSeatRenderer(EntityRendererProvider.Context context) {
		super(context, new FiatSeatModel());
	}
}
