/*
 * GeckoLib renderer for DS39Entity, drawing each one through a DS39Model made when the renderer is
 * built.
 */
package net.taltenix.felsmgrwwii.client.renderer;

import net.taltenix.felsmgrwwii.entity.DS39Entity;
import net.taltenix.felsmgrwwii.entity.model.DS39Model;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class DS39Renderer extends GeoEntityRenderer<DS39Entity> {
	public DS39Renderer(EntityRendererProvider.Context context) {
		super(context, new DS39Model());
	}
}
