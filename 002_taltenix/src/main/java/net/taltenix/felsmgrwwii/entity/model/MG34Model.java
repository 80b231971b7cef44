/*
 * GeckoLib model for the MG34 entity, using fixed tripod animation and geo files. The texture
 * comes per entity from getTexture. A per-frame hook turns the legs2 bone so that it tracks the
 * entity's head pitch and yaw.
 */
package net.taltenix.felsmgrwwii.entity.model;

import net.taltenix.felsmgrwwii.entity.MG34Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class MG34Model extends GeoModel<MG34Entity> {
	@Override
	public ResourceLocation getAnimationResource(MG34Entity entity){
		return new ResourceLocation("fels_mgrwwii", "animations/mg34_tripod.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MG34Entity entity) {
		return new ResourceLocation("fels_mgrwwii", "geo/mg34_tripod.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MG34Entity entity) {

		// The texture name is read on each call, so a value v resolves to
		// fels_mgrwwii:textures/entities/v.png.
		return new ResourceLocation("fels_mgrwwii", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(MG34Entity animatable, long instanceId, AnimationState animationState)
	{
		CoreGeoBone head = this.getAnimationProcessor().getBone("legs2");
		// Skipped when the geo file has no bone named legs2.
		if (head != null) {
			// This relies on GeckoLib providing ENTITY_MODEL_DATA for entity renders.
			EntityModelData extraData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// Degrees to radians: a pitch of 90 degrees becomes about 1.5708.
			head.setRotX(extraData.headPitch() * 0.017453292F);
			head.setRotY(extraData.netHeadYaw() * 0.017453292F);
		}
	}
}
