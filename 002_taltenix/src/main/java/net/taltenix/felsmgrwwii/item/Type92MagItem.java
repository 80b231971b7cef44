/*
 * Magazine whose tooltip line comes from ArisakaType92CountProcedure for the stack.
 */
package net.taltenix.felsmgrwwii.item;

import net.taltenix.felsmgrwwii.procedures.ArisakaType92CountProcedure;

public class Type92MagItem extends BeltItem {
	public Type92MagItem() {
		super(ArisakaType92CountProcedure::execute);
	}
}
