/*
 * GeckoLib renderer for TracerEffect2Entity, drawing each one through a TracerEffect2Model made
 * when the renderer is built.
 */
package net.taltenix.felsmgrwwii.client.renderer;

import net.taltenix.felsmgrwwii.entity.TracerEffect2Entity;
import net.taltenix.felsmgrwwii.entity.model.TracerEffect2Model;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class TracerEffect2Renderer extends GeoEntityRenderer<TracerEffect2Entity> {
	public TracerEffect2Renderer(EntityRendererProvider.Context context) {
		super(context, new TracerEffect2Model());
	}
}
