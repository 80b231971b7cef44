/*
 * Model whose geo and animation files are named "lewis_turret".
 */
package net.taltenix.felsmgrwwii.entity.model;

import net.taltenix.felsmgrwwii.entity.LewisSeatEntity;

public class LewisSeatModel extends FelsGeoModel<LewisSeatEntity> {
	public LewisSeatModel() {
		super("lewis_turret");
	}
}
