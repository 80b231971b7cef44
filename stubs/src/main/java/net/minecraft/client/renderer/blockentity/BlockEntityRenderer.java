// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class: only the members this project calls.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.entity.BlockEntity;

/** Draws the block entities of one type. */
public interface BlockEntityRenderer<T extends BlockEntity> {
	/** A frame drawing the block entity. */
	void render(T blockEntity, float partialTick, MultiBufferSource bufferSource);
}
