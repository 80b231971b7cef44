/*
 * Labels the stack's "bullets" count as 7,62 x 54 R rounds with at most two decimals, so 45.0
 * shows as 45.
 */
package net.taltenix.felsmgrwwii.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.item.ItemStack;

public class RussianBeltCountProcedure {
	public static String execute(ItemStack itemstack) {
		return "7,62 x 54 R = " + new DecimalFormat("##.##").format(itemstack.m_41784_().m_128459_("bullets"));
	}
}
