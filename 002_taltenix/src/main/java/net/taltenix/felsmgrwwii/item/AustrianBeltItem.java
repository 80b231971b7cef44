/*
 * Belt whose tooltip line comes from AustrianBeltCountProcedure for the stack.
 */
package net.taltenix.felsmgrwwii.item;

import net.taltenix.felsmgrwwii.procedures.AustrianBeltCountProcedure;

public class AustrianBeltItem extends BeltItem {
	public AustrianBeltItem() {
		super(AustrianBeltCountProcedure::execute);
	}
}
