/*
 * Model whose geo and animation files are named "f_revelli35_turret".
 */
package net.taltenix.felsmgrwwii.entity.model;

import net.taltenix.felsmgrwwii.entity.FiatSeatEntity;

public class FiatSeatModel extends FelsGeoModel<FiatSeatEntity> {
	public FiatSeatModel() {
		super("f_revelli35_turret");
	}
}
