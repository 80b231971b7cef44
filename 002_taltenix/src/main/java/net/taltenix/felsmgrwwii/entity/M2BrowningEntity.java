/*
 * Entity of the M_2_BROWNING type, drawn with the texture "m2_mount"; its spawn-packet constructor
 * ignores the packet and builds the registered type.
 */
package net.taltenix.felsmgrwwii.entity;

import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class M2BrowningEntity extends FelsGeoEntity {
	public M2BrowningEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(FelsMgrwwiiModEntities.M_2_BROWNING.get(), world);
	}

	public M2BrowningEntity(EntityType<M2BrowningEntity> type, Level world) {
		super(type, world, "m2_mount");
	}
}
