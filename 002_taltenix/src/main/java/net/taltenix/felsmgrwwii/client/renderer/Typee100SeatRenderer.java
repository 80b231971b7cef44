/*
 * GeckoLib renderer for Typee100SeatEntity, drawing each one through a Typee100SeatModel made when
 * the renderer is built.
 */
package net.taltenix.felsmgrwwii.client.renderer;

import net.taltenix.felsmgrwwii.entity.Typee100SeatEntity;
import net.taltenix.felsmgrwwii.entity.model.Typee100SeatModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class Typee100SeatRenderer extends GeoEntityRenderer<Typee100SeatEntity> {
	public Typee100SeatRenderer(EntityRendererProvider.Context context) {
		super(context, new Typee100SeatModel());
	}
}
