/*
 * Turns the stack's "bullets" count into a 0-or-1 flag: 1 when the count is above 0, otherwise 0,
 * with a missing key read as 0.
 */
package net.taltenix.felsmgrwwii.procedures;

import net.minecraft.world.item.ItemStack;

public class GermanBeltStatusProcedure {
	public static double execute(ItemStack itemstack) {
		if ((new Object() {
			public double getValue(ItemStack itemstack, String tag) {
				if (itemstack.getOrCreateTag().contains(tag))
					return itemstack.getOrCreateTag().getDouble(tag);
				return 0;
			}
		}.getValue(itemstack, "bullets")) > 0) {
			return 1;
		}
		return 0;
	}
}
