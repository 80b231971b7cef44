/*
 * Entity of the MG_34 type, drawn with the texture "mg34_tripod"; its spawn-packet constructor
 * ignores the packet and builds the registered type.
 */
package net.taltenix.felsmgrwwii.entity;

import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class MG34Entity extends FelsGeoEntity {
	public MG34Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(FelsMgrwwiiModEntities.MG_34.get(), world);
	}

	public MG34Entity(EntityType<MG34Entity> type, Level world) {
		super(type, world, "mg34_tripod");
	}
}
