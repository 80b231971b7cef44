/*
 * GeckoLib renderer for Type100Entity, drawing each one through a Type100Model made when the
 * renderer is built.
 */
package net.taltenix.felsmgrwwii.client.renderer;

import net.taltenix.felsmgrwwii.entity.Type100Entity;
import net.taltenix.felsmgrwwii.entity.model.Type100Model;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class Type100Renderer extends GeoEntityRenderer<Type100Entity> {
	public Type100Renderer(EntityRendererProvider.Context context) {
		super(context, new Type100Model());
	}
}
