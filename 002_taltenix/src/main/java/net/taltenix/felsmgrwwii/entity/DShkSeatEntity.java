package net.taltenix.felsmgrwwii.entity;

import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModEntities;
import net.taltenix.felsmgrwwii.procedures.SeatTick5Procedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

/**
 * A seat entity of type D_SHK_SEAT. It passes the name dshk and SeatTick5Procedure::execute to
 * GunSeatEntity, and the packet constructor builds it from a spawn message.
 */
public class DShkSeatEntity extends GunSeatEntity {
	public DShkSeatEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(FelsMgrwwiiModEntities.D_SHK_SEAT.get(), world);
	}

	public DShkSeatEntity(EntityType<DShkSeatEntity> type, Level world) {
		super(type, world, "dshk", SeatTick5Procedure::execute);
	}
}
