/*
 * GeckoLib renderer for TracerEffectEntity, drawing each one through a TracerEffectModel made when
 * the renderer is built.
 */
package net.taltenix.felsmgrwwii.client.renderer;

import net.taltenix.felsmgrwwii.entity.TracerEffectEntity;
import net.taltenix.felsmgrwwii.entity.model.TracerEffectModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class TracerEffectRenderer extends GeoEntityRenderer<TracerEffectEntity> {
	public TracerEffectRenderer(EntityRendererProvider.Context context) {
		super(context, new TracerEffectModel());
	}
}
