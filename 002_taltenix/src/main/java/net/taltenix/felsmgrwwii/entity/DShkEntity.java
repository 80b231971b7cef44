package net.taltenix.felsmgrwwii.entity;

import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

/**
 * A gun entity of type D_SHK that takes all its behaviour from FelsGeoEntity, with the texture
 * name dshk_tripod. The packet constructor lets the client build it from a spawn message.
 */
public class DShkEntity extends FelsGeoEntity {
	public DShkEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(FelsMgrwwiiModEntities.D_SHK.get(), world);
	}

	public DShkEntity(EntityType<DShkEntity> type, Level world) {
		super(type, world, "dshk_tripod");
	}
}
