/*
 * Entity of the TYPE_92 type, drawn with the texture "type92_mount"; its spawn-packet constructor
 * ignores the packet and builds the registered type.
 */
package net.taltenix.felsmgrwwii.entity;

import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class Type92Entity extends FelsGeoEntity {
	public Type92Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(FelsMgrwwiiModEntities.TYPE_92.get(), world);
	}

	public Type92Entity(EntityType<Type92Entity> type, Level world) {
		super(type, world, "type92_mount");
	}
}
