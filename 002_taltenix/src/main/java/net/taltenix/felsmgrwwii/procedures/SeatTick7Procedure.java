/*
 * Drives one update of a LewisSeatEntity gun turret. It reads the shoot and bolt keys from the
 * PLAYER_VARIABLES_CAPABILITY of the entity returned by m_146895_(), then fires or dry-fires,
 * counts the shoot delay and heat down, and picks a texture. The steps run in a fixed order within
 * one call, so the delay and heat a shot adds are already reduced by one before the call returns.
 * All turret state lives in the entity's DATA_ fields, and ammo and heat are copied back into the
 * capability and synced. Heat of 150 or more clears the bolt and deals 8 damage, and an m_21223_()
 * of 1 or less wrecks the turret and unseats.
 */
package net.taltenix.felsmgrwwii.procedures;

import java.util.List;

import net.taltenix.felsmgrwwii.FelsMgrwwiiMod;
import net.taltenix.felsmgrwwii.entity.LewisSeatEntity;
import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModItems;
import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModParticleTypes;
import net.taltenix.felsmgrwwii.network.FelsMgrwwiiModVariables;
import net.taltenix.felsmgrwwii.utils.GunUtils;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class SeatTick7Procedure {
	/**
	 * x, y and z only place the sounds and the dropped magazine; particles and bullets use the
	 * entity's own position. Most steps act only on a LewisSeatEntity, and for other types the
	 * DATA_ reads fall back to 0 or false, so nothing fires.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_20160_()) {
			// While m_20160_() is true, shoot_active follows key_detect_shot every tick. Otherwise
			// it is cleared.
			if ((entity.m_146895_().getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FelsMgrwwiiModVariables.PlayerVariables())).key_detect_shot) {
				if (entity instanceof LewisSeatEntity _datEntSetB)
					_datEntSetB.m_20088_().m_135381_(LewisSeatEntity.DATA_shoot_active, true);
			} else if (!((entity.m_146895_().getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FelsMgrwwiiModVariables.PlayerVariables())).key_detect_shot)) {
				if (entity instanceof LewisSeatEntity _datEntSetB)
					_datEntSetB.m_20088_().m_135381_(LewisSeatEntity.DATA_shoot_active, false);
			}
			{
				// Copies turret ammo and heat into the capability on every call while m_20160_()
				// is true, so the synced values track the DATA_ fields. Without a capability,
				// ifPresent does nothing.
				double _setval = (entity instanceof LewisSeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(LewisSeatEntity.DATA_ammo) : 0);
				entity.m_146895_().getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.currentGunAmmo = _setval;
					capability.currentGunHeat = entity instanceof LewisSeatEntity _datEntH ? _datEntH.m_20088_().m_135370_(LewisSeatEntity.DATA_heat_level) : 0;
					capability.syncPlayerVariables(entity.m_146895_());
				});
			}
		} else if (entity instanceof LewisSeatEntity _datEntSetR) {
			// With m_20160_() false the trigger is forced off, so a key_detect_shot left set
			// cannot keep the turret firing.
			_datEntSetR.m_20088_().m_135381_(LewisSeatEntity.DATA_shoot_active, false);
		}
		// A shot needs all three at once: trigger active, DATA_shoot_delay at exactly 0 and the
		// bolt set. Example: firing on call 0 sets the delay to 0+2, and the countdown below makes
		// it 1. Call 1 drops it to 0, so call 2 fires again, giving one round per two calls.
		if (((entity instanceof LewisSeatEntity _datEntL ? _datEntL.m_20088_().m_135370_(LewisSeatEntity.DATA_shoot_active) : false) == true)
				&& (entity instanceof LewisSeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(LewisSeatEntity.DATA_shoot_delay) : 0) == 0
				&& (entity instanceof LewisSeatEntity _datEntL ? _datEntL.m_20088_().m_135370_(LewisSeatEntity.DATA_bolt) : false) == true) {
			if ((entity instanceof LewisSeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(LewisSeatEntity.DATA_ammo) : 0) > 0) {
				if (entity instanceof LewisSeatEntity _datEntSetL)
					_datEntSetL.setAnimation("animation.lewis_turret.shoot");
				// The round is fired before DATA_ammo is decremented; the ammo check above already
				// guarantees at least one remains.
				GunUtils.shootBullet(entity.m_9236_(), entity, 70.0, 9.0F, false, 0, 1);
				if (world instanceof Level _level)
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgrwwii:lewis_shoot")), SoundSource.NEUTRAL, 5, 1);
				if (world instanceof ServerLevel _level) {
					// The muzzle flash spawns ahead of the entity by 1.5 times the horizontal
					// parts of the m_20154_() vector and is raised near 0.9; particles only spawn
					// on a ServerLevel.
					_level.m_8767_(FelsMgrwwiiModParticleTypes.FLASH.get(),
							entity.m_20185_() + entity.m_20154_().f_82479_ * 1.5, entity.m_20186_() + entity.m_20154_().f_82480_ + 0.8999999999999999,
							entity.m_20189_() + entity.m_20154_().f_82481_ * 1.5, 1, 0, 0, 0, 0);
				}
				if (entity instanceof LewisSeatEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(LewisSeatEntity.DATA_shoot_delay,
							(entity instanceof LewisSeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(LewisSeatEntity.DATA_shoot_delay) : 0) + 2);
				if (entity instanceof LewisSeatEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(LewisSeatEntity.DATA_ammo,
							(entity instanceof LewisSeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(LewisSeatEntity.DATA_ammo) : 0) - 1);
				// Each shot adds 5 heat and every call removes 1, so continuous fire nets +3 per
				// two calls. From 0, heat after the k-th shot is 3k+1, reaching 151 on the 50th
				// shot, which triggers the overheat step below.
				if (entity instanceof LewisSeatEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(LewisSeatEntity.DATA_heat_level,
							(entity instanceof LewisSeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(LewisSeatEntity.DATA_heat_level) : 0) + 5);
			} else if ((entity instanceof LewisSeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(LewisSeatEntity.DATA_ammo) : 0) <= 0) {
				// Dry fire adds a delay of 5, plays the empty sound, clears the bolt and drops a
				// LEWIS_MAG item. The bolt can only be set again when ammo is above 0, so this
				// branch runs once per empty magazine, not on every call.
				if (entity instanceof LewisSeatEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(LewisSeatEntity.DATA_shoot_delay,
							(entity instanceof LewisSeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(LewisSeatEntity.DATA_shoot_delay) : 0) + 5);
				if (world instanceof Level _level)
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgrwwii:empty_gun")), SoundSource.NEUTRAL, 1, 1);
				if (entity instanceof LewisSeatEntity _datEntSetB)
					_datEntSetB.m_20088_().m_135381_(LewisSeatEntity.DATA_bolt, false);
				if (world instanceof ServerLevel _level) {
					// The magazine is only created on a ServerLevel, at x, y, z, with m_32010_(10)
					// applied before it is added to the world.
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(FelsMgrwwiiModItems.LEWIS_MAG.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
		// The delay counts down by one per call and is then clamped at 0, so the shot check sees
		// exactly 0 when ready.
		if ((entity instanceof LewisSeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(LewisSeatEntity.DATA_shoot_delay) : 0) > 0) {
			if (entity instanceof LewisSeatEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(LewisSeatEntity.DATA_shoot_delay,
						(entity instanceof LewisSeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(LewisSeatEntity.DATA_shoot_delay) : 0) - 1);
		}
		if ((entity instanceof LewisSeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(LewisSeatEntity.DATA_shoot_delay) : 0) <= 0) {
			if (entity instanceof LewisSeatEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(LewisSeatEntity.DATA_shoot_delay, 0);
		}
		// Heat cools by one per call and is clamped at 0 in the same way.
		if ((entity instanceof LewisSeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(LewisSeatEntity.DATA_heat_level) : 0) > 0) {
			if (entity instanceof LewisSeatEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(LewisSeatEntity.DATA_heat_level,
						(entity instanceof LewisSeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(LewisSeatEntity.DATA_heat_level) : 0) - 1);
		}
		if ((entity instanceof LewisSeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(LewisSeatEntity.DATA_heat_level) : 0) <= 0) {
			if (entity instanceof LewisSeatEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(LewisSeatEntity.DATA_heat_level, 0);
		}
		// The texture follows ammo only while m_21223_() is above 0: lewis_1 with rounds left,
		// lewis_2 at exactly 0. The wreck step below can override it.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
			if ((entity instanceof LewisSeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(LewisSeatEntity.DATA_ammo) : 0) > 0) {
				if (entity instanceof LewisSeatEntity _datEntSetS)
					_datEntSetS.setTexture("lewis_1");
			} else if ((entity instanceof LewisSeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(LewisSeatEntity.DATA_ammo) : 0) == 0) {
				if (entity instanceof LewisSeatEntity _datEntSetS)
					_datEntSetS.setTexture("lewis_2");
			}
		}
		// Re-cocking needs ammo, m_20160_() true, key_detect_bolt, an unset bolt and heat below
		// 80. After an overheat at 151, the gun must cool for 72 calls, down to 79, before the
		// bolt can be set again.
		if ((entity instanceof LewisSeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(LewisSeatEntity.DATA_ammo) : 0) > 0
				&& (entity.m_20160_() == true)
				&& ((entity.m_146895_().getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new FelsMgrwwiiModVariables.PlayerVariables())).key_detect_bolt)
				&& ((entity instanceof LewisSeatEntity _datEntL ? _datEntL.m_20088_().m_135370_(LewisSeatEntity.DATA_bolt) : false) == false)
				&& ((entity instanceof LewisSeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(LewisSeatEntity.DATA_heat_level) : 0) < 80)) {
			if (entity instanceof LewisSeatEntity _datEntSetL)
				_datEntSetL.setAnimation("animation.lewis_turret.bolt");
			if (world instanceof Level _level)
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgrwwii:lewis_bolt")), SoundSource.NEUTRAL, 1, 1);
			if (entity instanceof LewisSeatEntity _datEntSetB)
				_datEntSetB.m_20088_().m_135381_(LewisSeatEntity.DATA_bolt, true);
		}
		// overheating releases the bolt and damages the turret
		if ((entity instanceof LewisSeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(LewisSeatEntity.DATA_heat_level) : 0) >= 150) {
			// The bolt check makes the 8 damage apply once per overheat: the bolt is cleared here
			// and cannot be set again until heat falls below 80.
			if ((entity instanceof LewisSeatEntity _datEntL ? _datEntL.m_20088_().m_135370_(LewisSeatEntity.DATA_bolt) : false) == true) {
				if (world instanceof Level _level)
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgrwwii:steam")), SoundSource.NEUTRAL, 1, 1);
				if (entity instanceof LewisSeatEntity _datEntSetB)
					_datEntSetB.m_20088_().m_135381_(LewisSeatEntity.DATA_bolt, false);
				// Damage uses a DamageSource built from the world's damage type registry entry
				// DamageTypes.f_268433_.
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 8);
			}
		}
		// Above 90 heat, one f_123755_ particle is spawned at the muzzle point on each call on a
		// ServerLevel.
		if ((entity instanceof LewisSeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(LewisSeatEntity.DATA_heat_level) : 0) > 90) {
			if (world instanceof ServerLevel _level) {
				_level.m_8767_(ParticleTypes.f_123755_, entity.m_20185_() + entity.m_20154_().f_82479_ * 1.5, entity.m_20186_() + entity.m_20154_().f_82480_ + 0.8999999999999999,
						entity.m_20189_() + entity.m_20154_().f_82481_ * 1.5, 1, 0.1, 0.1, 0.1, 0.1);
			}
		}
		// destroyed turret: show the wrecked texture and dismount the rider
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 1) {
			// A turret wrecked while its bolt is set gets lewis_d2. The bolt is then cleared, so
			// later calls take the other branch.
			if ((entity instanceof LewisSeatEntity _datEntL ? _datEntL.m_20088_().m_135370_(LewisSeatEntity.DATA_bolt) : false) == true) {
				if (world instanceof ServerLevel _level) {
					_level.m_8767_(ParticleTypes.f_123755_, entity.m_20185_() + entity.m_20154_().f_82479_ * 1.5, entity.m_20186_() + entity.m_20154_().f_82480_ + 0.8999999999999999,
							entity.m_20189_() + entity.m_20154_().f_82481_ * 1.5, 1, 0.1, 0.1, 0.1, 0.1);
				}
				if (entity instanceof LewisSeatEntity _datEntSetS)
					_datEntSetS.setTexture("lewis_d2");
				if (entity instanceof LewisSeatEntity _datEntSetB)
					_datEntSetB.m_20088_().m_135381_(LewisSeatEntity.DATA_bolt, false);
			} else if ((entity instanceof LewisSeatEntity _datEntL ? _datEntL.m_20088_().m_135370_(LewisSeatEntity.DATA_bolt) : false) == false) {
				if (world instanceof ServerLevel _level) {
					_level.m_8767_(ParticleTypes.f_123755_, entity.m_20185_() + entity.m_20154_().f_82479_ * 1.5, entity.m_20186_() + entity.m_20154_().f_82480_ + 0.8999999999999999,
							entity.m_20189_() + entity.m_20154_().f_82481_ * 1.5, 1, 0.1, 0.1, 0.1, 0.1);
				}
				// The other branch keeps lewis_d2 once set and otherwise shows lewis_d, so the
				// first wreck texture chosen stays.
				if (!((entity instanceof LewisSeatEntity _datEntS ? _datEntS.getTexture() : "null").equals("lewis_d2"))) {
					if (entity instanceof LewisSeatEntity _datEntSetS)
						_datEntSetS.setTexture("lewis_d");
				}
				if (entity instanceof LewisSeatEntity _datEntSetB)
					_datEntSetB.m_20088_().m_135381_(LewisSeatEntity.DATA_bolt, false);
			}
			// Unseating runs only while m_20160_() is true. It clears player_sitting and
			// playing_anim and plays unsit_mg before m_8127_() is called.
			if (entity.m_20160_() == true) {
				{
					boolean _setval = (false);
					entity.m_146895_().getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.player_sitting = _setval;
						capability.syncPlayerVariables(entity.m_146895_());
					});
				}
				// On the client the animation is applied directly. On the server it is sent to
				// each connection passing both the m_129537_ and m_129536_ checks, tagged with the
				// id from m_19879_().
				if ((world.m_5776_()) == true) {
					SetupAnimationsProcedure.setAnimationClientside((Player) entity.m_146895_(), "unsit_mg", true);
				}
				if (!(world.m_5776_()) && entity.m_146895_() instanceof Player) {
					if (world instanceof ServerLevel _level) {
						List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
						// The connection list is iterated under its own lock so the loop sees a
						// stable list.
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!connection.m_129537_() && connection.m_129536_())
									FelsMgrwwiiMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.FelsMgrwwiiModAnimationMessage(Component.m_237113_("unsit_mg"), entity.m_146895_().m_19879_(), true),
											connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
				{
					boolean _setval = (false);
					entity.m_146895_().getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.playing_anim = _setval;
						capability.syncPlayerVariables(entity.m_146895_());
					});
				}
				// m_8127_() runs last, after the capability flags are cleared and the animation is
				// sent; m_146895_() is read again at each use.
				entity.m_146895_().m_8127_();
			}
		}
	}
}
