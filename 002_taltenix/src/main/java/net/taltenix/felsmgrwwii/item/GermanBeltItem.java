/*
 * Belt whose tooltip line comes from GermanBeltCuntProcedure for the stack.
 */
package net.taltenix.felsmgrwwii.item;

import net.taltenix.felsmgrwwii.procedures.GermanBeltCuntProcedure;

public class GermanBeltItem extends BeltItem {
	public GermanBeltItem() {
		super(GermanBeltCuntProcedure::execute);
	}
}
