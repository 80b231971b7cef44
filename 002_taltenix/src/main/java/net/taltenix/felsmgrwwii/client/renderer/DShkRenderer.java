/*
 * GeckoLib renderer for DShkEntity, drawing each one through a DShkModel made when the renderer is
 * built.
 */
package net.taltenix.felsmgrwwii.client.renderer;

import net.taltenix.felsmgrwwii.entity.DShkEntity;
import net.taltenix.felsmgrwwii.entity.model.DShkModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class DShkRenderer extends GeoEntityRenderer<DShkEntity> {
	public DShkRenderer(EntityRendererProvider.Context context) {
		super(context, new DShkModel());
	}
}
