/*
 * Puts the stack's "bullets" value after an 8×50mmR Mannlicher label; "##.##" drops trailing
 * zeros, so 12.50 shows as "12.5".
 */
package net.taltenix.felsmgrwwii.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.item.ItemStack;

public class AustrianBeltCountProcedure {
	public static String execute(ItemStack itemstack) {
		return "8×50mmR Mannlicher = " + new DecimalFormat("##.##").format(itemstack.m_41784_().m_128459_("bullets"));
	}
}
