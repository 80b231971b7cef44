/*
 * Model whose geo and animation files are named "m2_turret".
 */
package net.taltenix.felsmgrwwii.entity.model;

import net.taltenix.felsmgrwwii.entity.M2SeatEntity;

public class M2SeatModel extends FelsGeoModel<M2SeatEntity> {
	public M2SeatModel() {
		super("m2_turret");
	}
}
