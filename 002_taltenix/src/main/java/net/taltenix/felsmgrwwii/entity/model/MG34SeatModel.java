/*
 * Model whose geo and animation files are named "mg34_turret".
 */
package net.taltenix.felsmgrwwii.entity.model;

import net.taltenix.felsmgrwwii.entity.MG34SeatEntity;

public class MG34SeatModel extends FelsGeoModel<MG34SeatEntity> {
	public MG34SeatModel() {
		super("mg34_turret");
	}
}
