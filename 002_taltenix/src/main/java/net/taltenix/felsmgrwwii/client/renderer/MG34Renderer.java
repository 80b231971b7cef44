/*
 * GeckoLib renderer for MG34Entity, drawing each one through an MG34Model made when the renderer
 * is built.
 */
package net.taltenix.felsmgrwwii.client.renderer;

import net.taltenix.felsmgrwwii.entity.MG34Entity;
import net.taltenix.felsmgrwwii.entity.model.MG34Model;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MG34Renderer extends GeoEntityRenderer<MG34Entity> {
	public MG34Renderer(EntityRendererProvider.Context context) {
		super(context, new MG34Model());
	}
}
