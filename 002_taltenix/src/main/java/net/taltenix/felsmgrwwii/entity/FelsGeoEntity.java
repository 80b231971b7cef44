/*
 * Base class for the mod's animated mobs. Two synced strings are defined on this class, so every
 * subclass shares the same data slots: ANIMATION starts as "undefined", and TEXTURE is set from
 * the constructor argument. A single GeckoLib controller named procedure watches the unsynced
 * animationprocedure field. Whenever that field holds anything but "empty", the controller
 * restarts, plays the named animation once and clears the field.
 */
package net.taltenix.felsmgrwwii.entity;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * A gun, seat or tracer: a GeckoLib mob without AI that nothing pushes, with a synced animation
 * request ("undefined" when none) and a synced texture name.
 */
public abstract class FelsGeoEntity extends PathfinderMob implements GeoEntity {
	/**
	 * Registered against FelsGeoEntity itself, so all subclasses read and write these two string
	 * slots, not slots of their own.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(FelsGeoEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(FelsGeoEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Not synced, so it must be set on the side that should play the animation. "empty" means no
	 * request is waiting.
	 */
	public String animationprocedure = "empty";

	protected FelsGeoEntity(EntityType<? extends FelsGeoEntity> type, Level world, String texture) {
		super(type, world);
		this.m_21557_(true);
		// By this point super has already defined TEXTURE as "", so this write replaces an
		// existing value.
		this.setTexture(texture);
	}

	/**
	 * None of them spawns naturally.
	 */
	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Base mob attributes with one of them raised to 20. The entity types register these.
		return Mob.m_21552_().m_22268_(Attributes.f_22276_, 20);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// "undefined" is what getSyncedAnimation reports until setAnimation writes something else.
		this.m_20088_().m_135372_(ANIMATION, "undefined");
		this.m_20088_().m_135372_(TEXTURE, "");
	}

	public String getSyncedAnimation() {
		return this.m_20088_().m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.m_20088_().m_135381_(ANIMATION, animation);
	}

	public String getTexture() {
		return this.m_20088_().m_135370_(TEXTURE);
	}

	public void setTexture(String texture) {
		this.m_20088_().m_135381_(TEXTURE, texture);
	}

	@Override
	public boolean m_6094_() {
		return false;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// Returns false for every distance, whatever the distance to the closest player.
		return false;
	}

	/**
	 * Plays animationprocedure once from its start, each time EntityAnimationFactory hands one over.
	 */
	private PlayState procedurePredicate(AnimationState<FelsGeoEntity> event) {
		if (!this.animationprocedure.equals("empty")) {
			// Resetting first means a request for the animation already playing still starts again
			// from its first frame.
			event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			// Cleared after the hand-off, so the next evaluation doesn't restart the same
			// animation.
			this.animationprocedure = "empty";
		}
		// CONTINUE even with nothing waiting, so the current animation keeps playing to its end.
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// The 4 is the transition time in ticks that GeckoLib blends over when one animation
		// follows another.
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
