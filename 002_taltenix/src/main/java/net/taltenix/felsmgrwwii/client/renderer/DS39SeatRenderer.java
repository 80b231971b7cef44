/*
 * GeckoLib renderer for DS39SeatEntity, drawing each one through a DS39SeatModel made when the
 * renderer is built.
 */
package net.taltenix.felsmgrwwii.client.renderer;

import net.taltenix.felsmgrwwii.entity.DS39SeatEntity;
import net.taltenix.felsmgrwwii.entity.model.DS39SeatModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class DS39SeatRenderer extends GeoEntityRenderer<DS39SeatEntity> {
	public DS39SeatRenderer(EntityRendererProvider.Context context) {
		super(context, new DS39SeatModel());
	}
}
