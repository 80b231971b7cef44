/*
 * A gun entity of type DS_39 that takes all its behaviour from FelsGeoEntity, with the texture
 * name ds39_tripod. The packet constructor lets the client build it from a spawn message.
 */
package net.taltenix.felsmgrwwii.entity;

import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class DS39Entity extends FelsGeoEntity {
	public DS39Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(FelsMgrwwiiModEntities.DS_39.get(), world);
	}

	public DS39Entity(EntityType<DS39Entity> type, Level world) {
		super(type, world, "ds39_tripod");
	}
}
