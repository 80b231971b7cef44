/*
 * A BlockItem with GeckoLib animation support. Its client drawing goes through a
 * ReloadingTableDisplayItemRenderer, created the first time one is asked for. It registers no
 * animation controllers and keeps one instance cache per item object.
 */
package net.taltenix.felsmgrwwii.block.display;

import java.util.function.Consumer;

import net.taltenix.felsmgrwwii.block.renderer.ReloadingTableDisplayItemRenderer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * The reloading table's block item, drawn in hand and in inventories by
 * ReloadingTableDisplayItemRenderer.
 */
public class ReloadingTableDisplayItem extends BlockItem implements GeoItem {
	/**
	 * Built once per item instance; GeckoLib reads it back through getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public ReloadingTableDisplayItem(Block block, Item.Properties settings) {
		super(block, settings);
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		// The parent's registration runs first, then the extension carrying the custom renderer is
		// handed over.
		super.initializeClient(consumer);
		consumer.accept(new IClientItemExtensions() {
			// Null until the first request, then reused for every later draw, so only one renderer
			// exists per extension.
			private ReloadingTableDisplayItemRenderer renderer;

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				if (this.renderer == null)
					this.renderer = new ReloadingTableDisplayItemRenderer();
				return this.renderer;
			}
		});
	}

	/**
	 * Empty: no controller drives an animation, so the model is drawn in its default pose.
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
