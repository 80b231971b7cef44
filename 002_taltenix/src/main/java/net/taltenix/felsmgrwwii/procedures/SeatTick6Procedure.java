/*
 * Runs one tick of a Type92SeatEntity turret. While m_20160_ holds, it mirrors key_detect_shot
 * from the m_146895_ entity's player variables into DATA_shoot_active, copies ammo and heat back
 * into those variables, and aligns that entity's rotation fields. It then fires or clicks empty,
 * decays shoot delay and heat, rebolts, handles overheating, and handles the wrecked state at
 * health 1 or below. All turret state lives in the seat's synced data fields and the m_146895_
 * entity's capability, and later blocks read values written earlier in the same call, so
 * reordering the blocks changes the results.
 */
package net.taltenix.felsmgrwwii.procedures;

import java.util.List;

import net.taltenix.felsmgrwwii.FelsMgrwwiiMod;
import net.taltenix.felsmgrwwii.entity.Type92SeatEntity;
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

public class SeatTick6Procedure {

	/**
	 * x, y and z only position the sounds and the dropped magazine, while the muzzle effects use
	 * the entity's own position; a null entity returns before any state is touched.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// If the capability is absent, orElse yields a fresh PlayerVariables, so key_detect_shot
		// and key_detect_bolt fall back to that object's defaults.
		if (entity.m_20160_()) {
			if ((entity.m_146895_().getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FelsMgrwwiiModVariables.PlayerVariables())).key_detect_shot == true) {
				// With the else-if below, the two branches cover both values, so shoot_active
				// follows key_detect_shot on every call while m_20160_ is true.
				if (entity instanceof Type92SeatEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(Type92SeatEntity.DATA_shoot_active, true);
			} else if (!(entity.m_146895_().getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FelsMgrwwiiModVariables.PlayerVariables())).key_detect_shot) {
				if (entity instanceof Type92SeatEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(Type92SeatEntity.DATA_shoot_active, false);
			}
			{
				// Ammo is read into a local before the lambda because the lambda can only capture
				// effectively final values; heat is read inside it, and syncPlayerVariables pushes
				// both.
				double _setval = entity instanceof Type92SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(Type92SeatEntity.DATA_ammo) : 0;
				entity.m_146895_().getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.currentGunAmmo = _setval;
					capability.currentGunHeat = entity instanceof Type92SeatEntity _datEntH ? _datEntH.m_20088_().m_135370_(Type92SeatEntity.DATA_heat_level) : 0;
					capability.syncPlayerVariables(entity.m_146895_());
				});
			}
			{
				// Sets the m_146895_ entity's rotation setters and its f_19859_/f_19860_ fields
				// from its own m_146908_, except that m_146926_ takes the seat's m_146909_; for a
				// LivingEntity, f_20884_ and f_20886_ also get m_146908_.
				Entity _ent = entity.m_146895_();
				_ent.m_146922_(entity.m_146895_().m_146908_());
				_ent.m_146926_(entity.m_146909_());
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
		} else if (entity instanceof Type92SeatEntity _datEntSetR) {
			_datEntSetR.m_20088_().m_135381_(Type92SeatEntity.DATA_shoot_active, false);
		}
		// The fire gate needs shoot_active, a zero shoot_delay and bolt all at once; a non-Type92
		// entity reads false or 0 and never fires.
		if ((((entity instanceof Type92SeatEntity _datEntL ? _datEntL.m_20088_().m_135370_(Type92SeatEntity.DATA_shoot_active) : false) == true) ? 1 : 0) == 1) {
			if ((entity instanceof Type92SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(Type92SeatEntity.DATA_shoot_delay) : 0) == 0) {
				if ((((entity instanceof Type92SeatEntity _datEntL ? _datEntL.m_20088_().m_135370_(Type92SeatEntity.DATA_bolt) : false) == true) ? 1 : 0) == 1) {
					// A shot adds 3 delay and 5 heat, and both are decremented later in this call.
					// So from delay 0 the values run 3, then 2, 1 and 0 over three calls, and one
					// shot fires every third call. Over that cycle heat gains 5 and loses 3, a net
					// of 2.
					if ((entity instanceof Type92SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(Type92SeatEntity.DATA_ammo) : 0) > 0) {
						if (entity instanceof Type92SeatEntity _datEntSetS)
							_datEntSetS.setAnimation("animation.type92_turret.shoot");
						GunUtils.shootBullet(entity.m_9236_(), entity, 81, 12, true, 2, 1);
						if (world instanceof Level _level)
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgrwwii:type92_shoot")), SoundSource.NEUTRAL, 5, 1);
						// The flash spawns 1.5 times the f_82479_ and f_82481_ components ahead of
						// the entity, and the f_82480_ component plus 0.9 above it.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(FelsMgrwwiiModParticleTypes.FLASH.get(), entity.m_20185_() + entity.m_20154_().f_82479_ * 1.5,
									entity.m_20186_() + entity.m_20154_().f_82480_ + 0.8999999999999999, entity.m_20189_() + entity.m_20154_().f_82481_ * 1.5, 1, 0, 0, 0, 0);
						if (entity instanceof Type92SeatEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(Type92SeatEntity.DATA_shoot_delay, (entity instanceof Type92SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(Type92SeatEntity.DATA_shoot_delay) : 0) + 3);
						if (entity instanceof Type92SeatEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(Type92SeatEntity.DATA_ammo, (((entity instanceof Type92SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(Type92SeatEntity.DATA_ammo) : 0) - 1)));
						if (entity instanceof Type92SeatEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(Type92SeatEntity.DATA_heat_level, (((entity instanceof Type92SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(Type92SeatEntity.DATA_heat_level) : 0) + 5)));
					} else if ((entity instanceof Type92SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(Type92SeatEntity.DATA_ammo) : 0) <= 0) {
						if (entity instanceof Type92SeatEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(Type92SeatEntity.DATA_shoot_delay, (entity instanceof Type92SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(Type92SeatEntity.DATA_shoot_delay) : 0) + 5);
						if (world instanceof Level _level)
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgrwwii:empty_gun")), SoundSource.NEUTRAL, 1, 1);
						if (entity instanceof Type92SeatEntity _datEntSetL)
							_datEntSetL.m_20088_().m_135381_(Type92SeatEntity.DATA_bolt, false);
						// The magazine item is spawned only when the world is a ServerLevel.
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, (new ItemStack(FelsMgrwwiiModItems.TYPE_92_MAG.get())));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			}
		}
		// The delay is decremented and then clamped, so a value that was already negative is reset
		// to 0 rather than kept.
		if ((entity instanceof Type92SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(Type92SeatEntity.DATA_shoot_delay) : 0) > 0) {
			if (entity instanceof Type92SeatEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(Type92SeatEntity.DATA_shoot_delay, (entity instanceof Type92SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(Type92SeatEntity.DATA_shoot_delay) : 0) - 1);
		}
		if ((entity instanceof Type92SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(Type92SeatEntity.DATA_shoot_delay) : 0) <= 0) {
			if (entity instanceof Type92SeatEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(Type92SeatEntity.DATA_shoot_delay, 0);
		}
		// Heat cools by 1 per call and is clamped at 0 in the same way as the delay.
		if ((entity instanceof Type92SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(Type92SeatEntity.DATA_heat_level) : 0) > 0) {
			if (entity instanceof Type92SeatEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(Type92SeatEntity.DATA_heat_level, (entity instanceof Type92SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(Type92SeatEntity.DATA_heat_level) : 0) - 1);
		}
		if ((entity instanceof Type92SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(Type92SeatEntity.DATA_heat_level) : 0) <= 0) {
			if (entity instanceof Type92SeatEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(Type92SeatEntity.DATA_heat_level, 0);
		}
		// m_21223_ is read only from a LivingEntity, and any other entity reads -1. The texture
		// name carries the ammo count, so 12 rounds gives "type92_12". At health 1 or below, the
		// block further down overwrites it in the same call.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
			if (entity instanceof Type92SeatEntity _datEntSetS)
				_datEntSetS.setTexture(("type92_" + (entity instanceof Type92SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(Type92SeatEntity.DATA_ammo) : 0)));
		}
		// A rebolt needs ammo, m_20160_, key_detect_bolt, an unbolted gun and heat below 80; it
		// plays the bolt animation and sound and sets bolt.
		if ((entity instanceof Type92SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(Type92SeatEntity.DATA_ammo) : 0) > 0) {
			if (entity.m_20160_()) {
				if ((entity.m_146895_().getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FelsMgrwwiiModVariables.PlayerVariables())).key_detect_bolt == true) {
					if ((((entity instanceof Type92SeatEntity _datEntL ? _datEntL.m_20088_().m_135370_(Type92SeatEntity.DATA_bolt) : false) == false) ? 1 : 0) == 1) {
						if ((entity instanceof Type92SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(Type92SeatEntity.DATA_heat_level) : 0) < 80) {
							if (entity instanceof Type92SeatEntity _datEntSetS)
								_datEntSetS.setAnimation("animation.type92_turret.bolt");
							if (world instanceof Level _level)
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgrwwii:type92_bolt")), SoundSource.NEUTRAL, 1, 1);
							if (entity instanceof Type92SeatEntity _datEntSetL)
								_datEntSetL.m_20088_().m_135381_(Type92SeatEntity.DATA_bolt, true);
						}
					}
				}
			}
		}
		// An overheat at 150 or more unbolts the gun and deals 8 damage through m_6469_. A rebolt
		// needs heat below 80, so after cooling by 1 per call at least 71 more calls pass before
		// firing can resume.
		if ((entity instanceof Type92SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(Type92SeatEntity.DATA_heat_level) : 0) >= 150) {
			if ((((entity instanceof Type92SeatEntity _datEntL ? _datEntL.m_20088_().m_135370_(Type92SeatEntity.DATA_bolt) : false) == true) ? 1 : 0) == 1) {
				if (world instanceof Level _level)
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgrwwii:steam")), SoundSource.NEUTRAL, 1, 1);
				if (entity instanceof Type92SeatEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(Type92SeatEntity.DATA_bolt, false);
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 8);
			}
		}
		// Above 90 heat, f_123755_ particles spawn at the muzzle point each call, with small
		// spread and speed.
		if ((entity instanceof Type92SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(Type92SeatEntity.DATA_heat_level) : 0) > 90) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123755_, entity.m_20185_() + entity.m_20154_().f_82479_ * 1.5, entity.m_20186_() + entity.m_20154_().f_82480_ + 0.8999999999999999,
						entity.m_20189_() + entity.m_20154_().f_82481_ * 1.5, 1, 0.1, 0.1, 0.1, 0.1);
		}
		// At health 1 or below, a bolted gun gets the die animation and texture "type92_d2" and is
		// unbolted. Every later call then takes the else branch.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 1) {
			if ((((entity instanceof Type92SeatEntity _datEntL ? _datEntL.m_20088_().m_135370_(Type92SeatEntity.DATA_bolt) : false) == true) ? 1 : 0) == 1) {
				if (entity instanceof Type92SeatEntity _datEntSetS)
					_datEntSetS.setAnimation("animation.type92_turret.die");
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123755_, entity.m_20185_() + entity.m_20154_().f_82479_ * 1.5, entity.m_20186_() + entity.m_20154_().f_82480_ + 0.8999999999999999,
							entity.m_20189_() + entity.m_20154_().f_82481_ * 1.5, 1, 0.1, 0.1, 0.1, 0.1);
				if (entity instanceof Type92SeatEntity _datEntSetS)
					_datEntSetS.setTexture("type92_d2");
				if (entity instanceof Type92SeatEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(Type92SeatEntity.DATA_bolt, false);
			} else if ((((entity instanceof Type92SeatEntity _datEntL ? _datEntL.m_20088_().m_135370_(Type92SeatEntity.DATA_bolt) : false) == true) ? 1 : 0) == 0) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123755_, entity.m_20185_() + entity.m_20154_().f_82479_ * 1.5, entity.m_20186_() + entity.m_20154_().f_82480_ + 0.8999999999999999,
							entity.m_20189_() + entity.m_20154_().f_82481_ * 1.5, 1, 0.1, 0.1, 0.1, 0.1);
				// The else branch keeps "type92_d2" once it is set, but replaces any other
				// texture, including the per-ammo one from above, with "type92_d".
				if ((((entity instanceof Type92SeatEntity _datEntS ? _datEntS.getTexture() : "null").equals("type92_d2") == false) ? 1 : 0) == 1) {
					if (entity instanceof Type92SeatEntity _datEntSetS)
						_datEntSetS.setTexture("type92_d");
				}
				if (entity instanceof Type92SeatEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(Type92SeatEntity.DATA_bolt, false);
			}
			// When the seat is wrecked and m_20160_ is true, player_sitting and playing_anim are
			// cleared, the "unsit_mg" animation is started, and m_8127_ is called on the m_146895_
			// entity.
			if (entity.m_20160_()) {
				{
					boolean _setval = false;
					entity.m_146895_().getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.player_sitting = _setval;
						capability.syncPlayerVariables(entity.m_146895_());
					});
				}
				// On the client side, the animation is set directly on the m_146895_ entity, cast
				// to Player.
				if (world.m_5776_()) {
					SetupAnimationsProcedure.setAnimationClientside((Player) entity.m_146895_(), ("unsit_mg"), (true));
				}
				if (!world.m_5776_() && (entity.m_146895_() instanceof Player) && world instanceof ServerLevel _server) {
					// The server's connection list is iterated while holding its lock; connections
					// where m_129537_ is true or m_129536_ is false are skipped.
					List<Connection> _manager = _server.m_7654_().m_129919_().m_184193_();
					synchronized (_manager) {
						for (Connection _conn : _manager) {
							if (_conn.m_129537_() || !_conn.m_129536_())
								continue;
							// Each remaining connection gets a message holding "unsit_mg", the
							// m_146895_ entity's m_19879_ id and the true flag.
							FelsMgrwwiiMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.FelsMgrwwiiModAnimationMessage(Component.m_237113_("unsit_mg"), entity.m_146895_().m_19879_(), (true)),
									_conn, NetworkDirection.PLAY_TO_CLIENT);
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
				// m_8127_ comes last, after the capability writes and animation messages, each of
				// which reads m_146895_ from the seat.
				entity.m_146895_().m_8127_();
			}
		}
	}
}
