/*
 * Puts the stack's "bullets" value, with at most two decimals, after an 8 x 59 RB Breda label.
 */
package net.taltenix.felsmgrwwii.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.item.ItemStack;

public class BredaBulletCountProcedure {
	public static String execute(ItemStack itemstack) {
		return "8 x 59 RB Breda = " + new DecimalFormat("##.##").format(itemstack.m_41784_().m_128459_("bullets"));
	}
}
