/*
 * GeckoLib renderer for Type92Entity, drawing each one through a Type92Model made when the
 * renderer is built.
 */
package net.taltenix.felsmgrwwii.client.renderer;

import net.taltenix.felsmgrwwii.entity.Type92Entity;
import net.taltenix.felsmgrwwii.entity.model.Type92Model;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class Type92Renderer extends GeoEntityRenderer<Type92Entity> {
	public Type92Renderer(EntityRendererProvider.Context context) {
		super(context, new Type92Model());
	}
}
