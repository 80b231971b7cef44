/*
 * A tracer of the TRACER_EFFECT_2 type with texture "tracer_effect_2"; it inherits its movement,
 * gravity setting and tick procedure unchanged from TracerEffectEntity.
 */
package net.taltenix.felsmgrwwii.entity;

import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class TracerEffect2Entity extends TracerEffectEntity {
	public TracerEffect2Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(FelsMgrwwiiModEntities.TRACER_EFFECT_2.get(), world);
	}

	public TracerEffect2Entity(EntityType<TracerEffect2Entity> type, Level world) {
		super(type, world, "tracer_effect_2");
	}
}
