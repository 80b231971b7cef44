/*
 * Puts the stack's "bullets" value, with at most two decimals, after a 12,7 x 99mm Nato label.
 */
package net.taltenix.felsmgrwwii.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.item.ItemStack;

public class Belt50BMGCountProcedure {
	public static String execute(ItemStack itemstack) {
		return "12,7 x 99mm Nato = " + new DecimalFormat("##.##").format(itemstack.m_41784_().m_128459_("bullets"));
	}
}
