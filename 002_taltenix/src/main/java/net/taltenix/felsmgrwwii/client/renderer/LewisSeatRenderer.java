/*
 * GeckoLib renderer for LewisSeatEntity, drawing each one through a LewisSeatModel made when the
 * renderer is built.
 */
package net.taltenix.felsmgrwwii.client.renderer;

import net.taltenix.felsmgrwwii.entity.LewisSeatEntity;
import net.taltenix.felsmgrwwii.entity.model.LewisSeatModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class LewisSeatRenderer extends GeoEntityRenderer<LewisSeatEntity> {
	public LewisSeatRenderer(EntityRendererProvider.Context context) {
		super(context, new LewisSeatModel());
	}
}
