// Stand-in for GeckoLib 4 for 1.20.1 (software.bernie.geckolib), not the real class: only the members this project calls.
package software.bernie.geckolib.renderer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

/** Draws a GeckoLib item: a frame runs its model's animation code; nothing is drawn. */
public class GeoItemRenderer<T extends Item & GeoAnimatable> extends BlockEntityWithoutLevelRenderer implements GeoRenderer<T> {
	protected final GeoModel<T> model;

	public GeoItemRenderer(GeoModel<T> model) {
		this.model = model;
	}

	@Override
	public GeoModel<T> getGeoModel() {
		return model;
	}

	/** Every stack of the item shares instance 0. */
	@Override
	@SuppressWarnings("unchecked")
	public void renderByItem(ItemStack stack, float partialTick, MultiBufferSource bufferSource) {
		T animatable = (T) stack.m_41720_();
		getRenderType(animatable, getTextureLocation(animatable), bufferSource, partialTick);
		model.handleAnimations(animatable, 0, new AnimationState<>(animatable));
	}
}
