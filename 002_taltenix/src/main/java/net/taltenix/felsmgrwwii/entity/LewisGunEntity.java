/*
 * Entity of the LEWIS_GUN type, drawn with the texture "lewis_tripod"; its spawn-packet
 * constructor ignores the packet and builds the registered type.
 */
package net.taltenix.felsmgrwwii.entity;

import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class LewisGunEntity extends FelsGeoEntity {
	public LewisGunEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(FelsMgrwwiiModEntities.LEWIS_GUN.get(), world);
	}

	public LewisGunEntity(EntityType<LewisGunEntity> type, Level world) {
		super(type, world, "lewis_tripod");
	}
}
