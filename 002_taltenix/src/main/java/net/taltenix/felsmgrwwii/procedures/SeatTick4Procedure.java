/*
 * Runs one tick of a mounted gun seat. It sets the seat's shoot_active flag from the player's shot
 * key and copies the seat's ammo and heat into that player's variables. It fires when
 * shoot_active, a zero shoot_delay, a cocked bolt, a closed cover and ammo above 0 all hold, then
 * counts shoot_delay and heat down toward 0. It then picks a texture, re-cocks the bolt on the
 * bolt key, handles overheating at 150 heat, and shows the broken state and dismounts the rider at
 * health 1 or below. All gun state lives in the seat's synced data fields, and each step reads
 * what earlier steps wrote in the same call, so the order of the blocks matters.
 */
package net.taltenix.felsmgrwwii.procedures;

import java.util.List;

import net.taltenix.felsmgrwwii.FelsMgrwwiiMod;
import net.taltenix.felsmgrwwii.entity.M2SeatEntity;
import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModItems;
import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModParticleTypes;
import net.taltenix.felsmgrwwii.network.FelsMgrwwiiModVariables;
import net.taltenix.felsmgrwwii.utils.GunUtils;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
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

/**
 * Holds only the static execute procedure and keeps no fields; its state is kept in the seat's
 * data fields and in the rider's player-variables capability.
 */
public class SeatTick4Procedure {
	/**
	 * x, y and z place the sounds and the dropped belt, while the muzzle particles are placed from
	 * the entity's own position. For an entity that is not an M2SeatEntity, every data read falls
	 * back to 0 or false, so nearly every branch does nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The key flags and the HUD values are exchanged only while m_20160_ holds. Otherwise
		// shoot_active is forced to false in the else branch, so a seat with nobody on it stops
		// firing.
		if (entity.m_20160_()) {
			// If the capability is missing, orElse supplies a fresh PlayerVariables, so the
			// default key_detect_shot value is used. The else-if re-reads the same flag, so the
			// two branches together copy that flag into shoot_active.
			if (entity.m_146895_().getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FelsMgrwwiiModVariables.PlayerVariables()).key_detect_shot) {
				{
					Entity _ent = entity;
					if (_ent instanceof M2SeatEntity _datEntSetL)
						_datEntSetL.m_20088_().m_135381_(M2SeatEntity.DATA_shoot_active, true);
				}
			} else if (!entity.m_146895_().getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FelsMgrwwiiModVariables.PlayerVariables()).key_detect_shot) {
				{
					Entity _ent = entity;
					if (_ent instanceof M2SeatEntity _datEntSetL)
						_datEntSetL.m_20088_().m_135381_(M2SeatEntity.DATA_shoot_active, false);
				}
			}
			// Ammo is read into a local before the lambda so that the lambda captures one value.
			// If the capability is absent, ifPresent skips the copy and the sync together.
			double _setval = entity instanceof M2SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(M2SeatEntity.DATA_ammo) : 0;
			entity.m_146895_().getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.currentGunAmmo = _setval;
				capability.currentGunHeat = entity instanceof M2SeatEntity _datEntH ? _datEntH.m_20088_().m_135370_(M2SeatEntity.DATA_heat_level) : 0;
				capability.syncPlayerVariables(entity.m_146895_());
			});
		} else if (entity instanceof M2SeatEntity _datEntSetR) {
			_datEntSetR.m_20088_().m_135381_(M2SeatEntity.DATA_shoot_active, false);
		}
		// The firing checks run before the shoot_delay countdown further down, so a delay of 1 at
		// the start of a tick is counted to 0 only after this check. A shot therefore waits until
		// the next tick.
		if ((entity instanceof M2SeatEntity _datEntL ? _datEntL.m_20088_().m_135370_(M2SeatEntity.DATA_shoot_active)
				: false) == true) {
			// Needs exactly 0. The clamp further down keeps any value that falls below 0 from
			// stalling the gun.
			if ((entity instanceof M2SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(M2SeatEntity.DATA_shoot_delay) : 0) == 0) {
				if ((entity instanceof M2SeatEntity _datEntL ? _datEntL.m_20088_().m_135370_(M2SeatEntity.DATA_bolt) : false) == true) {
					if ((entity instanceof M2SeatEntity _datEntL ? _datEntL.m_20088_().m_135370_(M2SeatEntity.DATA_is_closed)
							: false) == true) {
						// Ammo above 0 fires. The else-if covers every other value, so a loaded
						// and closed gun with a cocked bolt either fires or runs the empty-belt
						// step.
						if ((entity instanceof M2SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(M2SeatEntity.DATA_ammo) : 0) > 0) {
							if (entity instanceof M2SeatEntity) {
								((M2SeatEntity) entity).setAnimation("animation.m2_turret.shoot");
							}
							GunUtils.shootBullet(entity.m_9236_(), entity, 80, 23, true, 3, 1);
							// The shot sound is played at volume 5, while the other sounds in this
							// method use 1.
							if (world instanceof Level) {
								((Level) world).m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgrwwii:m2_shoot")), SoundSource.NEUTRAL, 5, 1);
							}
							// The flash sits 1.8 blocks out along the vector from m_20154_, with
							// its y part added unscaled on top of a 0.9 lift. For example, a seat
							// at (10, 64, 10) with vector (1, 0, 0) gives a flash at (11.8, 64.9,
							// 10).
							if (world instanceof ServerLevel _level) {
								_level.m_8767_(FelsMgrwwiiModParticleTypes.FLASH.get(), (entity.m_20185_() + (entity.m_20154_().f_82479_ * 1.8)), (entity.m_20186_() + entity.m_20154_().f_82480_ + 0.9),
										(entity.m_20189_() + (entity.m_20154_().f_82481_ * 1.8)), 1, 0, 0, 0, 0);
							}
							{
								Entity _ent = entity;
								// Fire rate. The delay goes 0 → 3 here, and the countdown below drops
								// it to 2 in the same tick. It reaches 0 two ticks later, so a held
								// trigger fires every third tick.
								if (_ent instanceof M2SeatEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(M2SeatEntity.DATA_shoot_delay,
											(entity instanceof M2SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(M2SeatEntity.DATA_shoot_delay) : 0)
													+ 3);
							}
							{
								Entity _ent = entity;
								if (_ent instanceof M2SeatEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(M2SeatEntity.DATA_ammo,
											(entity instanceof M2SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(M2SeatEntity.DATA_ammo) : 0)
													- 1);
							}
							{
								Entity _ent = entity;
								// Heat gains 5 per shot and loses 1 per tick below. Over a
								// 3-tick firing cycle that nets +2, so continuous fire from 0
								// reaches the 150 limit after about 75 rounds.
								if (_ent instanceof M2SeatEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(M2SeatEntity.DATA_heat_level,
											(entity instanceof M2SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(M2SeatEntity.DATA_heat_level) : 0)
													+ 5);
							}
							{
								// The command text is built as "cam @s 1 2 up" and runs with the
								// rider as @s at permission level 4. It runs only when the rider's
								// level fails m_5776_ and m_20194_ is not null.
								Entity _ent = entity.m_146895_();
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
											("cam @s 1 2 " + "up"));
							}
						} else if ((entity instanceof M2SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(M2SeatEntity.DATA_ammo) : 0) <= 0) {
							{
								Entity _ent = entity;
								// An empty belt waits 5 ticks instead of 3. The bolt is cleared
								// below, so the empty sound and dropped belt happen once per belt.
								// Re-cocking below needs ammo above 0.
								if (_ent instanceof M2SeatEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(M2SeatEntity.DATA_shoot_delay,
											(entity instanceof M2SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(M2SeatEntity.DATA_shoot_delay) : 0)
													+ 5);
							}
							if (world instanceof Level) {
								((Level) world).m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgrwwii:empty_gun")),
										SoundSource.NEUTRAL, 1, 1);
							}
							// The spent belt drops at x, y, z as a single METAL_BELT stack, and
							// only on a ServerLevel. m_32010_(10) is applied before the item is
							// added to the level.
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(FelsMgrwwiiModItems.METAL_BELT.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
							{
								Entity _ent = entity;
								if (_ent instanceof M2SeatEntity _datEntSetL)
									_datEntSetL.m_20088_().m_135381_(M2SeatEntity.DATA_bolt, false);
							}
						}
					}
				}
			}
		}
		// The decrement and the clamp below keep shoot_delay at 0 or above, so the == 0 firing
		// check above can be reached again.
		if ((entity instanceof M2SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(M2SeatEntity.DATA_shoot_delay) : 0) > 0) {
			{
				Entity _ent = entity;
				if (_ent instanceof M2SeatEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(M2SeatEntity.DATA_shoot_delay,
							(entity instanceof M2SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(M2SeatEntity.DATA_shoot_delay) : 0) - 1);
			}
		}
		if ((entity instanceof M2SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(M2SeatEntity.DATA_shoot_delay) : 0) <= 0) {
			{
				Entity _ent = entity;
				if (_ent instanceof M2SeatEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(M2SeatEntity.DATA_shoot_delay, 0);
			}
		}
		// Heat decays by 1 per tick. The clamp below keeps it from going below 0.
		if ((entity instanceof M2SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(M2SeatEntity.DATA_heat_level) : 0) > 0) {
			{
				Entity _ent = entity;
				if (_ent instanceof M2SeatEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(M2SeatEntity.DATA_heat_level,
							(entity instanceof M2SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(M2SeatEntity.DATA_heat_level) : 0) - 1);
			}
		}
		if ((entity instanceof M2SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(M2SeatEntity.DATA_heat_level) : 0) <= 0) {
			{
				Entity _ent = entity;
				if (_ent instanceof M2SeatEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(M2SeatEntity.DATA_heat_level, 0);
			}
		}
		// Only a LivingEntity with health above 0 gets a texture here. The closed flag and the
		// ammo count pick one of four textures: closed and loaded gives m2, closed and empty gives
		// m2_3, open and loaded gives m2_2, and open and empty gives m2_4. Each else-if is the
		// complement of its if, so exactly one texture is set. At health between 0 and 1, the
		// damaged textures further down replace it in the same tick.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1.0F)) > 0) == true) {
			if ((entity instanceof M2SeatEntity _datEntL ? _datEntL.m_20088_().m_135370_(M2SeatEntity.DATA_is_closed) : false) == true) {
				if ((entity instanceof M2SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(M2SeatEntity.DATA_ammo) : 0) > 0) {
					if (entity instanceof M2SeatEntity animatable)
						animatable.setTexture("m2");
				} else if ((entity instanceof M2SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(M2SeatEntity.DATA_ammo) : 0) <= 0) {
					if (entity instanceof M2SeatEntity animatable)
						animatable.setTexture("m2_3");
				}
			} else if (!((entity instanceof M2SeatEntity _datEntL ? _datEntL.m_20088_().m_135370_(M2SeatEntity.DATA_is_closed) : false) == true)) {
				if ((entity instanceof M2SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(M2SeatEntity.DATA_ammo) : 0) > 0) {
					if (entity instanceof M2SeatEntity animatable)
						animatable.setTexture("m2_2");
				} else if ((entity instanceof M2SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(M2SeatEntity.DATA_ammo) : 0) <= 0) {
					if (entity instanceof M2SeatEntity animatable)
						animatable.setTexture("m2_4");
				}
			}
		}
		// Re-cocking needs ammo above 0, m_20160_, the bolt key held, the bolt not already set,
		// and heat below 80. Clearing the bolt at 150 heat stops firing, so heat then drops 1 per
		// tick, and 71 ticks take it from 150 to 79, the first value that allows re-cocking.
		if (((entity instanceof M2SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(M2SeatEntity.DATA_ammo) : 0) > 0) && entity.m_20160_()) {
			if (entity.m_146895_().getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FelsMgrwwiiModVariables.PlayerVariables()).key_detect_bolt) {
				if ((entity instanceof M2SeatEntity _datEntL ? _datEntL.m_20088_().m_135370_(M2SeatEntity.DATA_bolt) : false) == false) {
					if ((entity instanceof M2SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(M2SeatEntity.DATA_heat_level) : 0) < 80) {
						if (entity instanceof M2SeatEntity) {
							((M2SeatEntity) entity).setAnimation("animation.m2_turret.bolt");
						}
						if (world instanceof Level) {
							((Level) world).m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgrwwii:m2_bolt")),
									SoundSource.NEUTRAL, 1, 1);
						}
						{
							Entity _ent = entity;
							if (_ent instanceof M2SeatEntity _datEntSetL)
								_datEntSetL.m_20088_().m_135381_(M2SeatEntity.DATA_bolt, true);
						}
					}
				}
			}
		}
		// This acts only while the bolt is set, and it clears the bolt. So the steam sound and the
		// 8 damage happen once per cocking, even though heat stays at 150 or more for many ticks.
		if ((((entity instanceof M2SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(M2SeatEntity.DATA_heat_level) : 0)) >= 150) == true) {
			if ((entity instanceof M2SeatEntity _datEntL ? _datEntL.m_20088_().m_135370_(M2SeatEntity.DATA_bolt) : false) == true) {
				if (world instanceof Level) {
					((Level) world).m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgrwwii:steam")), SoundSource.NEUTRAL, 1, 1);
				}
				{
					Entity _ent = entity;
					if (_ent instanceof M2SeatEntity _datEntSetL)
						_datEntSetL.m_20088_().m_135381_(M2SeatEntity.DATA_bolt, false);
				}
				// The damage source is built from the world's damage-type registry, so it is
				// applied to the seat itself and not to the rider.
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 8);
			}
		}
		// Above 90 heat, one particle per tick rises at the muzzle point, 0.18 higher than the
		// flash position (1.08 against 0.9).
		if ((entity instanceof M2SeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(M2SeatEntity.DATA_heat_level) : 0) > 90) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123755_, (entity.m_20185_() + (entity.m_20154_().f_82479_ * 1.8)), (entity.m_20186_() + entity.m_20154_().f_82480_ + 1.08), (entity.m_20189_() + (entity.m_20154_().f_82481_ * 1.8)),
						1, 0.1, 0.1, 0.1, 0.1);
		}
		// A non-living entity reads -1 here. That passes this check, unlike the health > 0 texture
		// check above.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1.0F)) <= 1.0F) {
			// With the bolt set, the die animation and texture m2_d2 are applied once, because the
			// bolt is cleared at the end of this branch. Later ticks take the else branch.
			if ((entity instanceof M2SeatEntity _datEntL ? _datEntL.m_20088_().m_135370_(M2SeatEntity.DATA_bolt) : false) == true) {
				if (entity instanceof M2SeatEntity) {
					((M2SeatEntity) entity).setAnimation("animation.m2_turret.die");
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123755_, (entity.m_20185_() + (entity.m_20154_().f_82479_ * 1.8)), (entity.m_20186_() + entity.m_20154_().f_82480_ + 0.9), (entity.m_20189_() + (entity.m_20154_().f_82481_ * 1.8)), 1, 0.1, 0.1,
							0.1, 0.1);
				if (entity instanceof M2SeatEntity animatable)
					animatable.setTexture("m2_d2");
				{
					Entity _ent = entity;
					if (_ent instanceof M2SeatEntity _datEntSetL)
						_datEntSetL.m_20088_().m_135381_(M2SeatEntity.DATA_bolt, false);
				}
			} else if (!((entity instanceof M2SeatEntity _datEntL ? _datEntL.m_20088_().m_135370_(M2SeatEntity.DATA_bolt) : false) == true)) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123755_, (entity.m_20185_() + (entity.m_20154_().f_82479_ * 1.8)), (entity.m_20186_() + entity.m_20154_().f_82480_ + 0.9), (entity.m_20189_() + (entity.m_20154_().f_82481_ * 1.8)), 1, 0.1, 0.1,
							0.1, 0.1);
				// m2_d is set only if the texture is not already m2_d2, so a seat that reached
				// m2_d2 keeps it. A seat that is not an M2SeatEntity compares the string "null"
				// and fails the check in the next line anyway.
				if (!((entity instanceof M2SeatEntity animatable ? animatable.getTexture() : "null").equals("m2_d2"))) {
					if (entity instanceof M2SeatEntity animatable)
						animatable.setTexture("m2_d");
				}
				{
					Entity _ent = entity;
					if (_ent instanceof M2SeatEntity _datEntSetL)
						_datEntSetL.m_20088_().m_135381_(M2SeatEntity.DATA_bolt, false);
				}
			}
			// Dismounting runs only while m_20160_ holds. It clears player_sitting, plays
			// "unsit_mg", clears playing_anim, and then calls m_8127_ on the rider.
			if (entity.m_20160_()) {
				{
					boolean _setval = false;
					entity.m_146895_().getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.player_sitting = _setval;
						capability.syncPlayerVariables(entity.m_146895_());
					});
				}
				// On the client the animation starts locally. On a ServerLevel it is sent as a
				// message to the connections below instead, so each side starts it at most once.
				if (world.m_5776_())
					SetupAnimationsProcedure.setAnimationClientside((Player) entity.m_146895_(), "unsit_mg", true);
				if (!world.m_5776_() && entity.m_146895_() instanceof Player && world instanceof ServerLevel) {
					List<Connection> connections = ((ServerLevel) world).m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						for (Connection connection : connections) {
							// A connection is skipped if m_129537_ is true or m_129536_ is false,
							// and every other connection gets the message.
							if (connection.m_129537_() || !(connection.m_129536_()))
								continue;
							// The message carries the same animation name and flag as the
							// client-side call, with the rider identified by m_19879_.
							FelsMgrwwiiMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.FelsMgrwwiiModAnimationMessage(Component.m_237113_("unsit_mg"), entity.m_146895_().m_19879_(), true), connection,
									NetworkDirection.PLAY_TO_CLIENT);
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
				// This runs after the steps above, which all reach the rider through
				// entity.m_146895_().
				entity.m_146895_().m_8127_();
			}
		}
	}
}
