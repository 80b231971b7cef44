/*
 * GeckoLib model for the Type 100 entity, loading the type100_tripod animation and geo files. Its
 * texture path is built per entity from getTexture. Like the Lewis gun model, it aims a bone named
 * legs rather than legs2, rotating it by head pitch and yaw on each frame.
 */
package net.taltenix.felsmgrwwii.entity.model;

import net.taltenix.felsmgrwwii.entity.Type100Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class Type100Model extends GeoModel<Type100Entity> {
	@Override
	public ResourceLocation getAnimationResource(Type100Entity entity){
		return new ResourceLocation("fels_mgrwwii", "animations/type100_tripod.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(Type100Entity entity) {
		return new ResourceLocation("fels_mgrwwii", "geo/type100_tripod.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(Type100Entity entity) {

		// A value v from getTexture gives fels_mgrwwii:textures/entities/v.png, so the skin can
		// differ between entities that share this model.
		return new ResourceLocation("fels_mgrwwii", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(Type100Entity animatable, long instanceId, AnimationState animationState)
	{
		// The name must match a bone in type100_tripod.geo.json; if none matches, the null check
		// leaves the pose unchanged.
		CoreGeoBone head = this.getAnimationProcessor().getBone("legs");
		if (head != null) {
			EntityModelData extraData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// Multiplying by π/180 converts degrees to radians: a yaw of 180 degrees becomes about
			// 3.1416.
			head.setRotX(extraData.headPitch() * 0.017453292F);
			head.setRotY(extraData.netHeadYaw() * 0.017453292F);
		}
	}
}
