/*
 * Builds a 7.7×58mm Type 92 ammo label from the stack's "bullets" value; for example, 30.0 shows
 * as "30".
 */
package net.taltenix.felsmgrwwii.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.item.ItemStack;

public class ArisakaType92CountProcedure {
	public static String execute(ItemStack itemstack) {
		return "7.7×58mm Type 92 = " + new DecimalFormat("##.##").format(itemstack.m_41784_().m_128459_("bullets"));
	}
}
