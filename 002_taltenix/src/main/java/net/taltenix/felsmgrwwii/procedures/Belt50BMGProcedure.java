/*
 * Returns 1 when the stack's "bullets" value exceeds 0, so zero or negative counts give 0.
 */
package net.taltenix.felsmgrwwii.procedures;

import net.minecraft.world.item.ItemStack;

public class Belt50BMGProcedure {
	public static double execute(ItemStack itemstack) {
		if (itemstack.m_41784_().m_128459_("bullets") > 0) {
			return 1;
		}
		return 0;
	}
}
