/*
 * Model whose geo and animation files are named "dshk_turret".
 */
package net.taltenix.felsmgrwwii.entity.model;

import net.taltenix.felsmgrwwii.entity.DShkSeatEntity;

public class DShkSeatModel extends FelsGeoModel<DShkSeatEntity> {
	public DShkSeatModel() {
		super("dshk_turret");
	}
}
