/*
 * Gun seat of the TYPE_92_SEAT type with texture "type92". Each tick it takes its rider's aim,
 * then runs SeatTick6Procedure. Its packet constructor uses the registered type.
 */
package net.taltenix.felsmgrwwii.entity;

import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModEntities;
import net.taltenix.felsmgrwwii.procedures.SeatTick6Procedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class Type92SeatEntity extends GunSeatEntity {
	public Type92SeatEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(FelsMgrwwiiModEntities.TYPE_92_SEAT.get(), world);
	}

	public Type92SeatEntity(EntityType<Type92SeatEntity> type, Level world) {
		super(type, world, "type92", SeatTick6Procedure::execute);
	}
}
