/*
 * Runs one update step for a DS39 seat turret, keeping its synched data fields (shoot_active,
 * shoot_delay, ammo, heat_level, bolt, is_closed) in step with the player capability of the
 * m_146895_() entity. Key flags read from that capability drive firing and bolting, while ammo and
 * heat are copied back into it and synced. A shot needs shoot_active, zero delay, bolt and
 * is_closed all set; each shot raises delay and heat, and both then fall by one per call. The
 * texture is picked from health, is_closed and ammo, and at health of one or less a wreck texture
 * is applied and the m_146895_() entity is dismounted with an unsit animation.
 */
package net.taltenix.felsmgrwwii.procedures;

import java.util.List;

import net.taltenix.felsmgrwwii.FelsMgrwwiiMod;
import net.taltenix.felsmgrwwii.entity.DS39SeatEntity;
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

public class SeatTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_20160_()) {
			// If the capability is absent, a new PlayerVariables instance is read instead, so its
			// default key_detect_shot decides. The else branch tests the exact negation, so
			// shoot_active simply mirrors the key flag each call.
			if ((entity.m_146895_().getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FelsMgrwwiiModVariables.PlayerVariables())).key_detect_shot) {
				if (entity instanceof DS39SeatEntity animatable)
					animatable.m_20088_().m_135381_(DS39SeatEntity.DATA_shoot_active, true);
			} else if (!(entity.m_146895_().getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FelsMgrwwiiModVariables.PlayerVariables())).key_detect_shot) {
				if (entity instanceof DS39SeatEntity animatable)
					animatable.m_20088_().m_135381_(DS39SeatEntity.DATA_shoot_active, false);
			}
			{
				// Ammo and heat are copied into the capability and synced on every call while
				// m_20160_() holds; for an entity that is not a DS39SeatEntity both become 0.
				double _setval = entity instanceof DS39SeatEntity animatable ? animatable.m_20088_().m_135370_(DS39SeatEntity.DATA_ammo) : 0;
				entity.m_146895_().getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.currentGunAmmo = _setval;
					capability.currentGunHeat = entity instanceof DS39SeatEntity _datEntH ? _datEntH.m_20088_().m_135370_(DS39SeatEntity.DATA_heat_level) : 0;
					capability.syncPlayerVariables(entity.m_146895_());
				});
			}
		} else if (entity instanceof DS39SeatEntity _datEntSetR) {
			// With m_20160_() false, shoot_active is forced off, so a flag left set earlier cannot
			// keep the turret firing.
			_datEntSetR.m_20088_().m_135381_(DS39SeatEntity.DATA_shoot_active, false);
		}
		// Four conditions gate a shot. shoot_delay must be exactly 0, which the decay and floor
		// further down reach after each shot.
		if (((entity instanceof DS39SeatEntity _datEntBool && _datEntBool.m_20088_().m_135370_(DS39SeatEntity.DATA_shoot_active)) == true)
				&& (entity instanceof DS39SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(DS39SeatEntity.DATA_shoot_delay) : 0) == 0
				&& (entity instanceof DS39SeatEntity _datEntBool && _datEntBool.m_20088_().m_135370_(DS39SeatEntity.DATA_bolt)) == true && (entity instanceof DS39SeatEntity _datEntBool && _datEntBool.m_20088_().m_135370_(DS39SeatEntity.DATA_is_closed)) == true) {
			// Worked trace while firing continuously from 0: a shot adds 3 to delay and the decay
			// below removes 1 in the same call, leaving 2, so the next two calls bring it to 0 and
			// a shot lands every third call. Each shot adds 5 heat and the three calls remove 3,
			// so heat is 2k+2 after shot k and first reaches the 150 overheat check on shot 74.
			if ((entity instanceof DS39SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(DS39SeatEntity.DATA_ammo) : 0) > 0) {
				if (entity instanceof DS39SeatEntity _datEntSetS)
					_datEntSetS.setAnimation("animation.ds39_turret.shoot");
				GunUtils.shootBullet(entity.m_9236_(), entity, 75.0, 8.0F, false, 0, 1);
				if (world instanceof Level _level)
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgrwwii:ds39_shoot")), SoundSource.NEUTRAL, 5, 1);
				// The flash is placed 1.5 times the view direction out in x and z, and 0.9 above
				// the entity's y plus the view's y component.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(FelsMgrwwiiModParticleTypes.FLASH.get(), entity.m_20185_() + (entity.m_20154_().f_82479_ * 1.5),
							(entity.m_20186_() + entity.m_20154_().f_82480_) + 0.8999999999999999, entity.m_20189_() + (entity.m_20154_().f_82481_ * 1.5), 1, 0, 0, 0, 0);
				if (entity instanceof DS39SeatEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(DS39SeatEntity.DATA_shoot_delay, (entity instanceof DS39SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(DS39SeatEntity.DATA_shoot_delay) : 0) + 3);
				if (entity instanceof DS39SeatEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(DS39SeatEntity.DATA_ammo, (entity instanceof DS39SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(DS39SeatEntity.DATA_ammo) : 0) - 1);
				if (entity instanceof DS39SeatEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(DS39SeatEntity.DATA_heat_level, (entity instanceof DS39SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(DS39SeatEntity.DATA_heat_level) : 0) + 5);
			} else if ((entity instanceof DS39SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(DS39SeatEntity.DATA_ammo) : 0) <= 0) {
				// Empty branch: delay gains 5 (4 after this call's decay), a RUSSIAN_BELT item is
				// dropped at the seat with 10 passed to m_32010_, and bolt is cleared. Because the
				// bolt step below needs ammo above 0, the gun stays silent until ammo is raised.
				if (entity instanceof DS39SeatEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(DS39SeatEntity.DATA_shoot_delay, (entity instanceof DS39SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(DS39SeatEntity.DATA_shoot_delay) : 0) + 5);
				if (world instanceof Level _level)
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgrwwii:empty_gun")), SoundSource.NEUTRAL, 1, 1);
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(FelsMgrwwiiModItems.RUSSIAN_BELT.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				if (entity instanceof DS39SeatEntity _datEntSetBool)
					_datEntSetBool.m_20088_().m_135381_(DS39SeatEntity.DATA_bolt, false);
			}
		}
		// Delay and heat each drop by one per call and are then floored at 0, so a value that went
		// below zero is reset instead of lingering.
		if ((entity instanceof DS39SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(DS39SeatEntity.DATA_shoot_delay) : 0) > 0) {
			if (entity instanceof DS39SeatEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(DS39SeatEntity.DATA_shoot_delay, (entity instanceof DS39SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(DS39SeatEntity.DATA_shoot_delay) : 0) - 1);
		}
		if ((entity instanceof DS39SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(DS39SeatEntity.DATA_shoot_delay) : 0) <= 0) {
			if (entity instanceof DS39SeatEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(DS39SeatEntity.DATA_shoot_delay, 0);
		}
		if ((entity instanceof DS39SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(DS39SeatEntity.DATA_heat_level) : 0) > 0) {
			if (entity instanceof DS39SeatEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(DS39SeatEntity.DATA_heat_level, (entity instanceof DS39SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(DS39SeatEntity.DATA_heat_level) : 0) - 1);
		}
		if ((entity instanceof DS39SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(DS39SeatEntity.DATA_heat_level) : 0) <= 0) {
			if (entity instanceof DS39SeatEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(DS39SeatEntity.DATA_heat_level, 0);
		}
		// A non-living entity reads health -1 and skips texture selection. The mapping is: closed
		// with ammo ds39, closed and empty ds39_3, open with ammo ds39_2, open and empty ds39_4.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
			if ((entity instanceof DS39SeatEntity _datEntBool && _datEntBool.m_20088_().m_135370_(DS39SeatEntity.DATA_is_closed)) == true) {
				if ((entity instanceof DS39SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(DS39SeatEntity.DATA_ammo) : 0) > 0) {
					if (entity instanceof DS39SeatEntity _datEntSetString)
						_datEntSetString.setTexture("ds39");
				} else if ((entity instanceof DS39SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(DS39SeatEntity.DATA_ammo) : 0) <= 0) {
					if (entity instanceof DS39SeatEntity _datEntSetString)
						_datEntSetString.setTexture("ds39_3");
				}
			} else if ((entity instanceof DS39SeatEntity _datEntBool && _datEntBool.m_20088_().m_135370_(DS39SeatEntity.DATA_is_closed)) == false) {
				if ((entity instanceof DS39SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(DS39SeatEntity.DATA_ammo) : 0) > 0) {
					if (entity instanceof DS39SeatEntity _datEntSetString)
						_datEntSetString.setTexture("ds39_2");
				} else if ((entity instanceof DS39SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(DS39SeatEntity.DATA_ammo) : 0) <= 0) {
					if (entity instanceof DS39SeatEntity _datEntSetString)
						_datEntSetString.setTexture("ds39_4");
				}
			}
		}
		// Bolting needs ammo above 0, m_20160_() true, the key_detect_bolt flag, bolt not yet set
		// and heat under 80. After an overheat at 150, heat must decay for at least 71 calls
		// before the bolt can be worked again.
		if ((entity instanceof DS39SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(DS39SeatEntity.DATA_ammo) : 0) > 0) {
			if (entity.m_20160_()) {
				if ((entity.m_146895_().getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new FelsMgrwwiiModVariables.PlayerVariables())).key_detect_bolt) {
					if (!((entity instanceof DS39SeatEntity _datEntBool && _datEntBool.m_20088_().m_135370_(DS39SeatEntity.DATA_bolt)) == true)) {
						if ((entity instanceof DS39SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(DS39SeatEntity.DATA_heat_level) : 0) < 80) {
							if (entity instanceof DS39SeatEntity _datEntSetS)
								_datEntSetS.setAnimation("animation.ds39_turret.bolt");
							if (world instanceof Level _level)
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgrwwii:ds39_bolt")), SoundSource.NEUTRAL, 1, 1);
							if (entity instanceof DS39SeatEntity _datEntSetBool)
								_datEntSetBool.m_20088_().m_135381_(DS39SeatEntity.DATA_bolt, true);
						}
					}
				}
			}
		}
		// An overheat needs heat of at least 150 with bolt set: it plays steam, clears bolt and
		// deals 8 damage to the seat entity itself. Clearing bolt stops this from repeating each
		// call while heat stays high.
		if ((entity instanceof DS39SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(DS39SeatEntity.DATA_heat_level) : 0) >= 150) {
			if ((entity instanceof DS39SeatEntity _datEntBool && _datEntBool.m_20088_().m_135370_(DS39SeatEntity.DATA_bolt)) == true) {
				if (world instanceof Level _level)
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgrwwii:steam")), SoundSource.NEUTRAL, 1, 1);
				if (entity instanceof DS39SeatEntity _datEntSetBool)
					_datEntSetBool.m_20088_().m_135381_(DS39SeatEntity.DATA_bolt, false);
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 8);
			}
		}
		// Above 90 heat one particle is emitted per call at the same forward offset as the flash,
		// 0.75 up.
		if ((entity instanceof DS39SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(DS39SeatEntity.DATA_heat_level) : 0) > 90) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123755_, entity.m_20185_() + (entity.m_20154_().f_82479_ * 1.5), (entity.m_20186_() + entity.m_20154_().f_82480_) + 0.75,
						entity.m_20189_() + (entity.m_20154_().f_82481_ * 1.5), 1, 0.1, 0.1, 0.1, 0.1);
		}
		// Health of 1 or below is handled as wrecked. Non-living entities read -1 and also enter
		// here, though only the m_20160_() part can act on them.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 1) {
			if ((entity instanceof DS39SeatEntity _datEntBool && _datEntBool.m_20088_().m_135370_(DS39SeatEntity.DATA_bolt)) == true) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123755_, entity.m_20185_() + (entity.m_20154_().f_82479_ * 1.5), (entity.m_20186_() + entity.m_20154_().f_82480_) + 0.75,
							entity.m_20189_() + (entity.m_20154_().f_82481_ * 1.5), 1, 0.1, 0.1, 0.1, 0.1);
				// With bolt set the wreck texture is ds39_d2; otherwise ds39_d is used unless the
				// texture already holds ds39_d2. Bolt is cleared in both branches, so the firing
				// gate stays shut.
				if (entity instanceof DS39SeatEntity _datEntSetString)
					_datEntSetString.setTexture("ds39_d2");
				if (entity instanceof DS39SeatEntity _datEntSetBool)
					_datEntSetBool.m_20088_().m_135381_(DS39SeatEntity.DATA_bolt, false);
			} else if ((entity instanceof DS39SeatEntity _datEntBool && _datEntBool.m_20088_().m_135370_(DS39SeatEntity.DATA_bolt)) == false) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123755_, entity.m_20185_() + (entity.m_20154_().f_82479_ * 1.5), (entity.m_20186_() + entity.m_20154_().f_82480_) + 0.75,
							entity.m_20189_() + (entity.m_20154_().f_82481_ * 1.5), 1, 0.1, 0.1, 0.1, 0.1);
				if (!(entity instanceof DS39SeatEntity _datEntString ? _datEntString.getTexture() : "null").equals("ds39_d2")) {
					if (entity instanceof DS39SeatEntity _datEntSetString)
						_datEntSetString.setTexture("ds39_d");
				}
				if (entity instanceof DS39SeatEntity _datEntSetBool)
					_datEntSetBool.m_20088_().m_135381_(DS39SeatEntity.DATA_bolt, false);
			}
			// While m_20160_() holds, player_sitting and playing_anim are cleared and synced, the
			// unsit_mg animation is started and m_8127_() is called on the m_146895_() entity.
			// This repeats on every call while health stays at or below 1.
			if (entity.m_20160_()) {
				{
					boolean _setval = false;
					entity.m_146895_().getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.player_sitting = _setval;
						capability.syncPlayerVariables(entity.m_146895_());
					});
				}
				// On a client world the animation is set directly. On the server a message with
				// the m_146895_() entity's id goes to each connection passing both checks, with
				// the connection list locked while it is iterated.
				if (world.m_5776_())
					SetupAnimationsProcedure.setAnimationClientside((Player) entity.m_146895_(), "unsit_mg", true);
				if (!world.m_5776_() && entity.m_146895_() instanceof Player && world instanceof ServerLevel srvLvl) {
					List<Connection> connections = srvLvl.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						for (Connection connection : connections) {
							if (!connection.m_129537_() && connection.m_129536_()) {
								FelsMgrwwiiMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.FelsMgrwwiiModAnimationMessage(Component.m_237113_("unsit_mg"), entity.m_146895_().m_19879_(), true), connection,
										NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
				{
					boolean _setval = false;
					entity.m_146895_().getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.playing_anim = _setval;
						capability.syncPlayerVariables(entity.m_146895_());
					});
				}
				entity.m_146895_().m_8127_();
			}
		}
	}
}
