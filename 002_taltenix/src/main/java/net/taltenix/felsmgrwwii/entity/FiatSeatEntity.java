/*
 * Gun seat of the FIAT_SEAT type with texture "f_revelli35". Each tick it takes its rider's aim,
 * then runs SeatTick2Procedure. Its packet constructor uses the registered type.
 */
package net.taltenix.felsmgrwwii.entity;

import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModEntities;
import net.taltenix.felsmgrwwii.procedures.SeatTick2Procedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class FiatSeatEntity extends GunSeatEntity {
	public FiatSeatEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(FelsMgrwwiiModEntities.FIAT_SEAT.get(), world);
	}

	public FiatSeatEntity(EntityType<FiatSeatEntity> type, Level world) {
		super(type, world, "f_revelli35", SeatTick2Procedure::execute);
	}
}
