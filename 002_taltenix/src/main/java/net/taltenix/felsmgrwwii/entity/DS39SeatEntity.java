package net.taltenix.felsmgrwwii.entity;

import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModEntities;
import net.taltenix.felsmgrwwii.procedures.SeatTickProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

/**
 * A seat entity of type DS_39_SEAT. It passes the name ds39 and SeatTickProcedure::execute to
 * GunSeatEntity, and the packet constructor builds it from a spawn message.
 */
public class DS39SeatEntity extends GunSeatEntity {
	public DS39SeatEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(FelsMgrwwiiModEntities.DS_39_SEAT.get(), world);
	}

	public DS39SeatEntity(EntityType<DS39SeatEntity> type, Level world) {
		super(type, world, "ds39", SeatTickProcedure::execute);
	}
}
