/*
 * GeckoLib renderer for M2BrowningEntity, drawing each one through an M2BrowningModel made when
 * the renderer is built.
 */
package net.taltenix.felsmgrwwii.client.renderer;

import net.taltenix.felsmgrwwii.entity.M2BrowningEntity;
import net.taltenix.felsmgrwwii.entity.model.M2BrowningModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class M2BrowningRenderer extends GeoEntityRenderer<M2BrowningEntity> {
	public M2BrowningRenderer(EntityRendererProvider.Context context) {
		super(context, new M2BrowningModel());
	}
}
