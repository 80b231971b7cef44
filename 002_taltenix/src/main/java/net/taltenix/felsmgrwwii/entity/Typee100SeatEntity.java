/*
 * Gun seat of the TYPE_100_SEAT type with texture "type100". Each tick it takes its rider's aim,
 * then runs SeatTick8Procedure. Its packet constructor uses the registered type.
 */
package net.taltenix.felsmgrwwii.entity;

import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModEntities;
import net.taltenix.felsmgrwwii.procedures.SeatTick8Procedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class Typee100SeatEntity extends GunSeatEntity {
	public Typee100SeatEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(FelsMgrwwiiModEntities.TYPE_100_SEAT.get(), world);
	}

	public Typee100SeatEntity(EntityType<Typee100SeatEntity> type, Level world) {
		super(type, world, "type100", SeatTick8Procedure::execute);
	}
}
