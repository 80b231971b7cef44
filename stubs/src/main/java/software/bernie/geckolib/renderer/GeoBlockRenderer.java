// Stand-in for GeckoLib 4 for 1.20.1 (software.bernie.geckolib), not the real class: only the members this project calls.
package software.bernie.geckolib.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.world.level.block.entity.BlockEntity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

/** Draws a GeckoLib block entity: a frame runs its model's animation code; nothing is drawn. */
public class GeoBlockRenderer<T extends BlockEntity & GeoAnimatable> implements BlockEntityRenderer<T>, GeoRenderer<T> {
	protected final GeoModel<T> model;

	public GeoBlockRenderer(GeoModel<T> model) {
		this.model = model;
	}

	@Override
	public GeoModel<T> getGeoModel() {
		return model;
	}

	/** The instance is the block's position. */
	@Override
	public void render(T blockEntity, float partialTick, MultiBufferSource bufferSource) {
		getRenderType(blockEntity, getTextureLocation(blockEntity), bufferSource, partialTick);
		model.handleAnimations(blockEntity, blockEntity.m_58899_().hashCode(), new AnimationState<>(blockEntity));
	}
}
