/*
 * Gives 1 when the stack's "bullets" value is above zero, and 0 for zero or negative values.
 */
package net.taltenix.felsmgrwwii.procedures;

import net.minecraft.world.item.ItemStack;

public class RussianBeltStatusProcedure {
	public static double execute(ItemStack itemstack) {
		if (itemstack.m_41784_().m_128459_("bullets") > 0) {
			return 1;
		}
		return 0;
	}
}
