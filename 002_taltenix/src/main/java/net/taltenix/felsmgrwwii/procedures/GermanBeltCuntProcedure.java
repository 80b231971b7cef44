/*
 * Builds the text "7,92 x 57 Mauser = " followed by the stack's "bullets" count.
 */
package net.taltenix.felsmgrwwii.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.item.ItemStack;

public class GermanBeltCuntProcedure {
	public static String execute(ItemStack itemstack) {
		// A missing key reads as 0. The ##.## pattern drops a zero fraction, so 100.0 shows as
		// 100.
		return "7,92 x 57 Mauser = " + ("" + new DecimalFormat("##.##").format((new Object() {
			public double getValue(ItemStack itemstack, String tag) {
				if (itemstack.getOrCreateTag().contains(tag))
					return itemstack.getOrCreateTag().getDouble(tag);
				return 0;
			}
		}.getValue(itemstack, "bullets"))));
	}
}
