/*
 * Model whose geo and animation files are named "type100_turret".
 */
package net.taltenix.felsmgrwwii.entity.model;

import net.taltenix.felsmgrwwii.entity.Typee100SeatEntity;

public class Typee100SeatModel extends FelsGeoModel<Typee100SeatEntity> {
	public Typee100SeatModel() {
		super("type100_turret");
	}
}
