/*
 * A GeckoLib item drawn by ScrewdriverItemRenderer. The client asks for the renderer through the
 * extension given in initializeClient, and GeckoLib keeps the item's animation state in one cache.
 */
package net.taltenix.felsmgrwwii.item;

import java.util.function.Consumer;

import net.taltenix.felsmgrwwii.item.renderer.ScrewdriverItemRenderer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ScrewdriverItem extends Item implements GeoItem {
	/**
	 * Built once per item instance and returned unchanged by getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public ScrewdriverItem() {
		// Stacks to one, with common rarity.
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	/**
	 * The renderer is built on first use, once the client can draw.
	 */
	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		super.initializeClient(consumer);
		consumer.accept(new IClientItemExtensions() {
			// Null until the first getCustomRenderer call; after that the same renderer is
			// returned each time.
			private ScrewdriverItemRenderer renderer;

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				if (this.renderer == null)
					this.renderer = new ScrewdriverItemRenderer();
				return this.renderer;
			}
		});
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		// Always returns the one cache built with the item.
		return this.cache;
	}
}
