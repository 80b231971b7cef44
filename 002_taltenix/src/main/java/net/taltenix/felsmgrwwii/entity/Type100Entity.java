/*
 * Entity of the TYPE_100 type, drawn with the texture "type100_tripod"; its spawn-packet
 * constructor ignores the packet and builds the registered type.
 */
package net.taltenix.felsmgrwwii.entity;

import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class Type100Entity extends FelsGeoEntity {
	public Type100Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(FelsMgrwwiiModEntities.TYPE_100.get(), world);
	}

	public Type100Entity(EntityType<Type100Entity> type, Level world) {
		super(type, world, "type100_tripod");
	}
}
