/*
 * Gun seat of the MG_34_SEAT type with texture "mg34". Each tick it takes its rider's aim, then
 * runs SeatTick3Procedure. Its packet constructor uses the registered type.
 */
package net.taltenix.felsmgrwwii.entity;

import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModEntities;
import net.taltenix.felsmgrwwii.procedures.SeatTick3Procedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class MG34SeatEntity extends GunSeatEntity {
	public MG34SeatEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(FelsMgrwwiiModEntities.MG_34_SEAT.get(), world);
	}

	public MG34SeatEntity(EntityType<MG34SeatEntity> type, Level world) {
		super(type, world, "mg34", SeatTick3Procedure::execute);
	}
}
