/*
 * Builds a GeckoLib model's resource paths from one file name. The geo and animation paths use the
 * name passed to the constructor, while the texture path comes from each entity's own texture
 * string. Each frame it also turns the "legs2" bone to the entity's head pitch and yaw.
 */
package net.taltenix.felsmgrwwii.entity.model;

import net.taltenix.felsmgrwwii.entity.FelsGeoEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

/**
 * The model of a seat or tracer: geo/<name>.geo.json, animations/<name>.animation.json and the
 * texture its entity names, with the "legs2" bone turned with the head like the guns' models.
 */
public abstract class FelsGeoModel<T extends FelsGeoEntity> extends GeoModel<T> {
	/**
	 * This name is shared by the geo and animation paths, but not by the texture path.
	 */
	private final String name;

	protected FelsGeoModel(String name) {
		this.name = name;
	}

	@Override
	public ResourceLocation getAnimationResource(T entity) {
		// For example, "m2_turret" gives fels_mgrwwii:animations/m2_turret.animation.json.
		return new ResourceLocation("fels_mgrwwii", "animations/" + this.name + ".animation.json");
	}

	@Override
	public ResourceLocation getModelResource(T entity) {
		return new ResourceLocation("fels_mgrwwii", "geo/" + this.name + ".geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(T entity) {
		// The texture comes from the entity, not the name. An M2 seat entity with texture "m2"
		// loads textures/entities/m2.png while its geometry is m2_turret.
		return new ResourceLocation("fels_mgrwwii", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
		// A model with no "legs2" bone is left as its animation set it.
		CoreGeoBone head = this.getAnimationProcessor().getBone("legs2");
		if (head != null) {
			EntityModelData extraData = animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// The angles are multiplied by pi/180 to turn degrees into radians; for example, a 90
			// degree head yaw becomes about 1.571.
			head.setRotX(extraData.headPitch() * 0.017453292F);
			head.setRotY(extraData.netHeadYaw() * 0.017453292F);
		}
	}
}
