/*
 * Belt whose tooltip line comes from RussianBeltCount2Procedure for the stack.
 */
package net.taltenix.felsmgrwwii.item;

import net.taltenix.felsmgrwwii.procedures.RussianBeltCount2Procedure;

public class MetalBelt2Item extends BeltItem {
	public MetalBelt2Item() {
		super(RussianBeltCount2Procedure::execute);
	}
}
