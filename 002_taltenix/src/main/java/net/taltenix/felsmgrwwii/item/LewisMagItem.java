/*
 * Belt whose tooltip line comes from LewisMagCountProcedure for the stack.
 */
package net.taltenix.felsmgrwwii.item;

import net.taltenix.felsmgrwwii.procedures.LewisMagCountProcedure;

public class LewisMagItem extends BeltItem {
	public LewisMagItem() {
		super(LewisMagCountProcedure::execute);
	}
}
