// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class: only the members this project calls.
package net.minecraft.world.entity;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class LivingEntity extends Entity {
	private static final EntityDataAccessor<Float> f_20961_ = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.f_135029_);
	private final AttributeSupplier attributes;
	private final ItemStack[] handItems = {ItemStack.f_41583_, ItemStack.f_41583_};
	private float lastHurt;
	public int f_20919_;
	public float f_20883_;
	public float f_20884_;
	public float f_20885_;
	public float f_20886_;

	@SuppressWarnings("unchecked")
	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = DefaultAttributes.m_22297_(type);
		m_21153_(m_21233_());
	}

	@Override
	protected void m_8097_() {
		f_19804_.m_135372_(f_20961_, 1.0F);
	}

	public static AttributeSupplier.Builder m_21183_() {
		// Unlike the game's list, this lacks armor toughness and the extra attributes Forge adds.
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_);
	}

	public double m_21133_(Attribute attribute) {
		return attributes.m_22245_(attribute);
	}

	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	public float m_21223_() {
		return f_19804_.m_135370_(f_20961_);
	}

	public void m_21153_(float health) {
		f_19804_.m_135381_(f_20961_, Math.max(0, Math.min(health, m_21233_())));
	}

	public boolean m_21224_() {
		return m_21223_() <= 0;
	}

	@Override
	public boolean m_6084_() {
		return !m_213877_() && !m_21224_();
	}

	/** As the game hurts: nothing while invulnerable or dead; within the timer, only what exceeds the last hit. */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Unlike the game, no armor, effects, knockback, Forge hurt events or death handling
		// apply; the amount comes off health as given.
		if (m_20147_() || m_9236_().f_46443_ || m_21224_())
			return false;
		if (f_19802_ > 10) {
			if (amount <= lastHurt)
				return false;
			m_21153_(m_21223_() - (amount - lastHurt));
		} else {
			f_19802_ = 20;
			m_21153_(m_21223_() - amount);
		}
		lastHurt = amount;
		return true;
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return handItems[hand.ordinal()];
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		handItems[hand.ordinal()] = stack;
	}

	public ItemStack m_21205_() {
		return m_21120_(InteractionHand.MAIN_HAND);
	}

	public InteractionHand m_7655_() {
		return InteractionHand.MAIN_HAND;
	}

	@Override
	public void m_5616_(float yHeadRot) {
		f_20885_ = yHeadRot;
	}

	@Override
	public void m_5618_(float yBodyRot) {
		f_20883_ = yBodyRot;
	}

	@Override
	public void m_8119_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)))
			return;
		f_20884_ = f_20883_;
		f_20886_ = f_20885_;
		super.m_8119_();
		m_8107_();
		if (m_21224_() && ++f_20919_ >= 20 && !m_9236_().f_46443_)
			m_146870_();
	}

	public void m_8107_() {
		if (!m_20159_())
			m_7023_(Vec3.f_82478_);
	}

	@Override
	public boolean m_6094_() {
		return m_6084_();
	}

	/** Falls unless it has no gravity, then moves by its delta movement, slowed on the ground. */
	public void m_7023_(Vec3 travelVector) {
		// travelVector is ignored, and the game also drags motion in the air and scales ground
		// friction by the block's friction times 0.91.
		if (!m_20068_())
			m_20256_(m_20184_().m_82520_(0, -0.08, 0));
		m_6478_(MoverType.SELF, m_20184_());
		Vec3 motion = m_20184_();
		if (m_20096_())
			m_20256_(new Vec3(motion.f_82479_ * 0.6, motion.f_82480_, motion.f_82481_ * 0.6));
	}
}
