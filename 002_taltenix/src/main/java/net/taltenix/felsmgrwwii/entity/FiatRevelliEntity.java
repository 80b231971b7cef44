/*
 * Entity of the FIAT_REVELLI type, drawn with the texture "f_revelli35_tripod"; its spawn-packet
 * constructor ignores the packet and builds the registered type.
 */
package net.taltenix.felsmgrwwii.entity;

import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class FiatRevelliEntity extends FelsGeoEntity {
	public FiatRevelliEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(FelsMgrwwiiModEntities.FIAT_REVELLI.get(), world);
	}

	public FiatRevelliEntity(EntityType<FiatRevelliEntity> type, Level world) {
		super(type, world, "f_revelli35_tripod");
	}
}
