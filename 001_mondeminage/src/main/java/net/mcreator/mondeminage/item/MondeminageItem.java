/*
 * An item that places the portal block. Used against a block face, it aims at the neighbouring
 * position on that face and writes the portal's default state there, but only when that spot is
 * air.
 */
package net.mcreator.mondeminage.item;

import net.mcreator.mondeminage.init.MondeMinageModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class MondeminageItem extends Item {
	public MondeminageItem() {
		super(new Item.Properties());
	}

	/**
	 * Lights the portal in the block beside the clicked face, when that block is air.
	 */
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Level world = context.m_43725_();
		BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
		// An occupied target returns FAIL and changes nothing, so existing blocks are never
		// overwritten.
		if (!world.m_46859_(pos))
			return InteractionResult.FAIL;
		world.m_46597_(pos, MondeMinageModBlocks.MONDEMINAGE_PORTAL.get().m_49966_());
		return InteractionResult.SUCCESS;
	}
}
