package net.taltenix.felsmgrwwii.entity;

import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModEntities;
import net.taltenix.felsmgrwwii.procedures.TracerMoveProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PlayMessages;

/**
 * A tracer shown along a shot: it keeps its AI so it moves, has no gravity, flies by its whole
 * delta movement each tick and runs TracerMoveProcedure.
 */
public class TracerEffectEntity extends FelsGeoEntity {
	public TracerEffectEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(FelsMgrwwiiModEntities.TRACER_EFFECT.get(), world);
	}

	public TracerEffectEntity(EntityType<TracerEffectEntity> type, Level world) {
		this(type, world, "tracer_effect");
	}

	protected TracerEffectEntity(EntityType<? extends TracerEffectEntity> type, Level world, String texture) {
		super(type, world, texture);
		this.m_21557_(false);
		this.m_20242_(true);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		TracerMoveProcedure.execute(this.m_9236_(), this);
	}

	/**
	 * No friction and no gravity: the tracer keeps the speed it was given.
	 */
	@Override
	public void m_7023_(Vec3 dir) {
		this.m_6478_(MoverType.SELF, this.m_20184_());
	}
}
