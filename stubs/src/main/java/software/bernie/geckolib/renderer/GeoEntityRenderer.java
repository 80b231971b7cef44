// Stand-in for GeckoLib 4 for 1.20.1 (software.bernie.geckolib), not the real class: only the members this project calls.
package software.bernie.geckolib.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

/** Draws a GeckoLib entity: a frame runs its model's animation code; nothing is drawn. */
public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> implements GeoRenderer<T> {
	protected final GeoModel<T> model;

	public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
		super(context);
		this.model = model;
	}

	@Override
	public GeoModel<T> getGeoModel() {
		return model;
	}

	@Override
	public void render(T entity, float partialTick, MultiBufferSource bufferSource) {
		getRenderType(entity, getTextureLocation(entity), bufferSource, partialTick);
		float netHeadYaw = 0;
		if (entity instanceof LivingEntity living) {
			// Unlike GeckoLib, which interpolates the yaw and pitch by partialTick, this stub
			// reads the entity's current values and ignores partialTick.
			netHeadYaw = (living.f_20885_ - living.f_20883_) % 360;
			if (netHeadYaw >= 180)
				netHeadYaw -= 360;
			if (netHeadYaw < -180)
				netHeadYaw += 360;
		}
		AnimationState<T> state = new AnimationState<>(entity);
		state.setData(DataTickets.ENTITY_MODEL_DATA, new EntityModelData(netHeadYaw, entity.m_146909_()));
		model.handleAnimations(entity, entity.m_19879_(), state);
	}
}
