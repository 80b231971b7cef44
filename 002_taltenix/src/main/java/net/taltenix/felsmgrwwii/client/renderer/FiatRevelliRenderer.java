/*
 * GeckoLib renderer for FiatRevelliEntity, drawing each one through a FiatRevelliModel made when
 * the renderer is built.
 */
package net.taltenix.felsmgrwwii.client.renderer;

import net.taltenix.felsmgrwwii.entity.FiatRevelliEntity;
import net.taltenix.felsmgrwwii.entity.model.FiatRevelliModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class FiatRevelliRenderer extends GeoEntityRenderer<FiatRevelliEntity> {
	public FiatRevelliRenderer(EntityRendererProvider.Context context) {
		super(context, new FiatRevelliModel());
	}
}
