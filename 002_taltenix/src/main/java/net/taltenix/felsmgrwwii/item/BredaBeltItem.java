/*
 * Belt whose tooltip line comes from BredaBulletCountProcedure for the stack.
 */
package net.taltenix.felsmgrwwii.item;

import net.taltenix.felsmgrwwii.procedures.BredaBulletCountProcedure;

public class BredaBeltItem extends BeltItem {
	public BredaBeltItem() {
		super(BredaBulletCountProcedure::execute);
	}
}
