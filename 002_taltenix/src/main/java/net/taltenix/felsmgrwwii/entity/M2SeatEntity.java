/*
 * Gun seat of the M_2_SEAT type with texture "m2". Each tick it takes its rider's aim, then runs
 * SeatTick4Procedure. Its packet constructor uses the registered type.
 */
package net.taltenix.felsmgrwwii.entity;

import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModEntities;
import net.taltenix.felsmgrwwii.procedures.SeatTick4Procedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class M2SeatEntity extends GunSeatEntity {
	public M2SeatEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(FelsMgrwwiiModEntities.M_2_SEAT.get(), world);
	}

	public M2SeatEntity(EntityType<M2SeatEntity> type, Level world) {
		super(type, world, "m2", SeatTick4Procedure::execute);
	}
}
