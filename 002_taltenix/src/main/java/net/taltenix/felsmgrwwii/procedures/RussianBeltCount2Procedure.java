/*
 * Labels the stack's "bullets" count as 12,7 x 108mm rounds with at most two decimals, so 45.0
 * shows as 45.
 */
package net.taltenix.felsmgrwwii.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.item.ItemStack;

public class RussianBeltCount2Procedure {
	public static String execute(ItemStack itemstack) {
		return "12,7 x 108mm = " + new DecimalFormat("##.##").format(itemstack.m_41784_().m_128459_("bullets"));
	}
}
