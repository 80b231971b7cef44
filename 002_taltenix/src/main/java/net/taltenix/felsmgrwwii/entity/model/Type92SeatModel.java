/*
 * Model whose geo and animation files are named "type92_turret".
 */
package net.taltenix.felsmgrwwii.entity.model;

import net.taltenix.felsmgrwwii.entity.Type92SeatEntity;

public class Type92SeatModel extends FelsGeoModel<Type92SeatEntity> {
	public Type92SeatModel() {
		super("type92_turret");
	}
}
