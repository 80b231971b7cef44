/*
 * Gun seat of the LEWIS_SEAT type with texture "lewis_1". Each tick it takes its rider's aim, then
 * runs SeatTick7Procedure. Its packet constructor uses the registered type.
 */
package net.taltenix.felsmgrwwii.entity;

import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModEntities;
import net.taltenix.felsmgrwwii.procedures.SeatTick7Procedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class LewisSeatEntity extends GunSeatEntity {
	public LewisSeatEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(FelsMgrwwiiModEntities.LEWIS_SEAT.get(), world);
	}

	public LewisSeatEntity(EntityType<LewisSeatEntity> type, Level world) {
		super(type, world, "lewis_1", SeatTick7Procedure::execute);
	}
}
