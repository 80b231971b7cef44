/*
 * Model whose geo and animation files are named "ds39_turret".
 */
package net.taltenix.felsmgrwwii.entity.model;

import net.taltenix.felsmgrwwii.entity.DS39SeatEntity;

public class DS39SeatModel extends FelsGeoModel<DS39SeatEntity> {
	public DS39SeatModel() {
		super("ds39_turret");
	}
}
