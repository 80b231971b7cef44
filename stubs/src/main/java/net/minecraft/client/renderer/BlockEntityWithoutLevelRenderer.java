// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class: only the members this project calls.
package net.minecraft.client.renderer;

import net.minecraft.world.item.ItemStack;

/** Draws an item whose look is made in code; this one draws nothing. */
public class BlockEntityWithoutLevelRenderer {
	public BlockEntityWithoutLevelRenderer() {
	}

	/** A frame drawing the stack. */
	public void renderByItem(ItemStack stack, float partialTick, MultiBufferSource bufferSource) {
	}
}
