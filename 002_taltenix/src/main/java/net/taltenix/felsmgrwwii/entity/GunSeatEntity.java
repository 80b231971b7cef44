/*
 * Base class for the ridden gun seats. Each subclass gives a texture and a tick procedure. This
 * class defines six synced values for that procedure and lets a non-sneaking player ride it. Each
 * tick, after the base tick, it copies the rider's view angles and then passes the level, its
 * position and itself to the procedure.
 */
package net.taltenix.felsmgrwwii.entity;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * The seat a player rides to fire a gun: it keeps the shot state its SeatTick procedure reads and
 * writes, mounts a player who right-clicks it without sneaking, and aims where its rider looks.
 */
public abstract class GunSeatEntity extends FelsGeoEntity {
	/**
	 * These keys are registered against GunSeatEntity, so every seat subclass shares the same six
	 * keys, with the defaults set in m_8097_.
	 */
	public static final EntityDataAccessor<Integer> DATA_ammo = SynchedEntityData.m_135353_(GunSeatEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_heat_level = SynchedEntityData.m_135353_(GunSeatEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_shoot_delay = SynchedEntityData.m_135353_(GunSeatEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_bolt = SynchedEntityData.m_135353_(GunSeatEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_shoot_active = SynchedEntityData.m_135353_(GunSeatEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_is_closed = SynchedEntityData.m_135353_(GunSeatEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Fixed at construction and called once per tick from m_6075_, after the rider's angles are
	 * copied.
	 */
	private final SeatTick procedure;

	protected GunSeatEntity(EntityType<? extends GunSeatEntity> type, Level world, String texture, SeatTick procedure) {
		super(type, world, texture);
		this.procedure = procedure;
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the Mob defaults and sets one attribute to 50.
		return Mob.m_21552_().m_22268_(Attributes.f_22276_, 50);
	}

	@Override
	protected void m_8097_() {
		// super runs first so the base entity's own data is defined before these. The defaults are
		// 0 for ammo, heat level and shoot delay, and false for the three flags.
		super.m_8097_();
		this.m_20088_().m_135372_(DATA_ammo, 0);
		this.m_20088_().m_135372_(DATA_heat_level, 0);
		this.m_20088_().m_135372_(DATA_shoot_delay, 0);
		this.m_20088_().m_135372_(DATA_bolt, false);
		this.m_20088_().m_135372_(DATA_shoot_active, false);
		this.m_20088_().m_135372_(DATA_is_closed, false);
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// A sneaking player gets PASS and does not ride the seat.
		if (sourceentity.m_6144_())
			return InteractionResult.PASS;
		sourceentity.m_20329_(this);
		// m_19078_ picks the result from whether this level is the client side, so the click
		// counts as used on both sides.
		return InteractionResult.m_19078_(this.m_9236_().m_5776_());
	}

	/**
	 * Takes the rider's yaw and pitch first, so a shot fired by the procedure goes where he looks.
	 */
	@Override
	public void m_6075_() {
		// The base tick runs first, so the procedure below sees this tick's state.
		super.m_6075_();
		Entity rider = this.m_146895_();
		// With no rider, the seat keeps its last facing, and the procedure still runs.
		if (rider != null) {
			this.m_146922_(rider.m_146908_());
			this.m_146926_(rider.m_146909_());
			// Yaw also goes to the head and body, so the model's head-driven "legs2" bone turns
			// with the rider.
			this.m_5616_(rider.m_146908_());
			this.m_5618_(rider.m_146908_());
		}
		// Passes the seat's current x, y and z, read after the rotation was updated.
		this.procedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	/**
	 * The signature of the SeatTick procedures.
	 */
	protected interface SeatTick {
		/**
		 * Gets the level, the seat's position and the seat itself, and returns nothing.
		 */
		void execute(LevelAccessor world, double x, double y, double z, Entity entity);
	}
}
