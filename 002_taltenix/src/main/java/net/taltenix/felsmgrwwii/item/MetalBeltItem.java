/*
 * Belt whose tooltip line comes from Belt50BMGCountProcedure for the stack.
 */
package net.taltenix.felsmgrwwii.item;

import net.taltenix.felsmgrwwii.procedures.Belt50BMGCountProcedure;

public class MetalBeltItem extends BeltItem {
	public MetalBeltItem() {
		super(Belt50BMGCountProcedure::execute);
	}
}
