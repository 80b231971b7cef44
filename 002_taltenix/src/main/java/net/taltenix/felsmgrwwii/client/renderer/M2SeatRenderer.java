/*
 * GeckoLib renderer for M2SeatEntity, drawing each one through an M2SeatModel made when the
 * renderer is built.
 */
package net.taltenix.felsmgrwwii.client.renderer;

import net.taltenix.felsmgrwwii.entity.M2SeatEntity;
import net.taltenix.felsmgrwwii.entity.model.M2SeatModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class M2SeatRenderer extends GeoEntityRenderer<M2SeatEntity> {
	public M2SeatRenderer(EntityRendererProvider.Context context) {
		super(context, new M2SeatModel());
	}
}
