/*
 * GeckoLib renderer for LewisGunEntity, drawing each one through a LewisGunModel made when the
 * renderer is built.
 */
package net.taltenix.felsmgrwwii.client.renderer;

import net.taltenix.felsmgrwwii.entity.LewisGunEntity;
import net.taltenix.felsmgrwwii.entity.model.LewisGunModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class LewisGunRenderer extends GeoEntityRenderer<LewisGunEntity> {
	public LewisGunRenderer(EntityRendererProvider.Context context) {
		super(context, new LewisGunModel());
	}
}
