/*
 * GeckoLib model for the M2 Browning entity, using the m2_mount animation and geo files. Its
 * texture path is built per entity from getTexture. On each animation pass the legs2 bone is
 * rotated to follow the entity's head pitch and net head yaw.
 */
package net.taltenix.felsmgrwwii.entity.model;

import net.taltenix.felsmgrwwii.entity.M2BrowningEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class M2BrowningModel extends GeoModel<M2BrowningEntity> {
	@Override
	public ResourceLocation getAnimationResource(M2BrowningEntity entity){
		return new ResourceLocation("fels_mgrwwii", "animations/m2_mount.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(M2BrowningEntity entity) {
		return new ResourceLocation("fels_mgrwwii", "geo/m2_mount.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(M2BrowningEntity entity) {

		// A value v from getTexture resolves to fels_mgrwwii:textures/entities/v.png; the method
		// re-reads it on each call.
		return new ResourceLocation("fels_mgrwwii", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(M2BrowningEntity animatable, long instanceId, AnimationState animationState)
	{
		CoreGeoBone head = this.getAnimationProcessor().getBone("legs2");
		// Does nothing when m2_mount.geo.json has no legs2 bone.
		if (head != null) {
			EntityModelData extraData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// Pitch and yaw arrive in degrees and are scaled by π/180: a pitch of 15 degrees
			// becomes about 0.2618 radians.
			head.setRotX(extraData.headPitch() * 0.017453292F);
			head.setRotY(extraData.netHeadYaw() * 0.017453292F);
		}
	}
}
