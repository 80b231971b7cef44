/*
 * GeckoLib model for the DS39 entity, using fixed tripod animation and geo files. The texture is
 * chosen per entity from its getTexture value. A per-frame hook turns the legs2 bone so that it
 * follows the entity's head pitch and yaw.
 */
package net.taltenix.felsmgrwwii.entity.model;

import net.taltenix.felsmgrwwii.entity.DS39Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class DS39Model extends GeoModel<DS39Entity> {
	@Override
	public ResourceLocation getAnimationResource(DS39Entity entity){
		return new ResourceLocation("fels_mgrwwii", "animations/ds39_tripod.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DS39Entity entity) {
		return new ResourceLocation("fels_mgrwwii", "geo/ds39_tripod.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DS39Entity entity) {

		// The name is read on each call, so a value v resolves to
		// fels_mgrwwii:textures/entities/v.png.
		return new ResourceLocation("fels_mgrwwii", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(DS39Entity animatable, long instanceId, AnimationState animationState)
	{
		CoreGeoBone head = this.getAnimationProcessor().getBone("legs2");
		// When the geo file has no bone named legs2, this step is skipped and the bone keeps its
		// animated pose.
		if (head != null) {
			EntityModelData extraData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// The factor 0.017453292 is π/180 and converts degrees to radians: a pitch of 30
			// degrees becomes about 0.5236.
			head.setRotX(extraData.headPitch() * 0.017453292F);
			head.setRotY(extraData.netHeadYaw() * 0.017453292F);
		}
	}
}
