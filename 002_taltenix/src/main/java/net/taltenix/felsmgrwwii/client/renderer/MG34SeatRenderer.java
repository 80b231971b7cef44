/*
 * GeckoLib renderer for MG34SeatEntity, drawing each one through an MG34SeatModel made when the
 * renderer is built.
 */
package net.taltenix.felsmgrwwii.client.renderer;

import net.taltenix.felsmgrwwii.entity.MG34SeatEntity;
import net.taltenix.felsmgrwwii.entity.model.MG34SeatModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MG34SeatRenderer extends GeoEntityRenderer<MG34SeatEntity> {
	public MG34SeatRenderer(EntityRendererProvider.Context context) {
		super(context, new MG34SeatModel());
	}
}
