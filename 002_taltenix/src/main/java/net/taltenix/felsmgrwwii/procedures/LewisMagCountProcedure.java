/*
 * Labels the stack's "bullets" tag value as .303 British, formatted with "##.##", so 47.0 shows as
 * 47 and 12.5 as 12.5.
 */
package net.taltenix.felsmgrwwii.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.item.ItemStack;

public class LewisMagCountProcedure {
	public static String execute(ItemStack itemstack) {
		return (".303 British = " + new DecimalFormat("##.##").format((itemstack.m_41784_().m_128459_("bullets"))));
	}
}
