/*
 * Belt whose tooltip line comes from RussianBeltCountProcedure for the stack.
 */
package net.taltenix.felsmgrwwii.item;

import net.taltenix.felsmgrwwii.procedures.RussianBeltCountProcedure;

public class RussianBeltItem extends BeltItem {
	public RussianBeltItem() {
		super(RussianBeltCountProcedure::execute);
	}
}
