/*
 * GeckoLib renderer for Type92SeatEntity, drawing each one through a Type92SeatModel made when the
 * renderer is built.
 */
package net.taltenix.felsmgrwwii.client.renderer;

import net.taltenix.felsmgrwwii.entity.Type92SeatEntity;
import net.taltenix.felsmgrwwii.entity.model.Type92SeatModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class Type92SeatRenderer extends GeoEntityRenderer<Type92SeatEntity> {
	public Type92SeatRenderer(EntityRendererProvider.Context context) {
		super(context, new Type92SeatModel());
	}
}
