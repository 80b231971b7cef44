/*
 * Updates a DShkSeatEntity once per call, with its synced data fields (shoot_active, shoot_delay,
 * bolt, is_closed, ammo, heat_level) holding all the state carried between calls. The player
 * variables of the entity returned by m_146895_ (the gunner) supply the shot and bolt keys and
 * receive the seat's ammo and heat. Firing is gated in turn on shoot_active, a zero shoot_delay, a
 * cocked bolt and a closed cover. Later steps count shoot_delay and heat_level down by one per
 * call, pick a texture, and handle overheating and the seat at health 1 or below, which unseats
 * the gunner.
 */
package net.taltenix.felsmgrwwii.procedures;

import java.util.List;

import net.taltenix.felsmgrwwii.FelsMgrwwiiMod;
import net.taltenix.felsmgrwwii.entity.DShkSeatEntity;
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

public class SeatTick5Procedure {
	/**
	 * Every branch reads entity data only after an instanceof DShkSeatEntity check, so any other
	 * entity type only passes the null check and the m_20160_ and health-based branches.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// While m_20160_ is true, the seat mirrors the gunner's key_detect_shot into shoot_active
		// on every call, so firing lasts exactly as long as the key flag stays set. A missing
		// capability falls back to a fresh PlayerVariables and its default flag.
		if (entity.m_20160_()) {
			if (entity.m_146895_().getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FelsMgrwwiiModVariables.PlayerVariables()).key_detect_shot) {
				if (entity instanceof DShkSeatEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(DShkSeatEntity.DATA_shoot_active, true);
			} else if (!entity.m_146895_().getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FelsMgrwwiiModVariables.PlayerVariables()).key_detect_shot) {
				if (entity instanceof DShkSeatEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(DShkSeatEntity.DATA_shoot_active, false);
			}
			{
				// Copies the seat's ammo and heat into the gunner's player variables and syncs
				// them on every call, so the gunner's copy is never more than one call behind the
				// seat.
				double _setval = entity instanceof DShkSeatEntity _datEntI ? _datEntI.m_20088_().m_135370_(DShkSeatEntity.DATA_ammo) : 0;
				entity.m_146895_().getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.currentGunAmmo = _setval;
					capability.currentGunHeat = entity instanceof DShkSeatEntity _datEntH ? _datEntH.m_20088_().m_135370_(DShkSeatEntity.DATA_heat_level) : 0;
					capability.syncPlayerVariables(entity.m_146895_());
				});
			}
		} else if (entity instanceof DShkSeatEntity _datEntSetR) {
			_datEntSetR.m_20088_().m_135381_(DShkSeatEntity.DATA_shoot_active, false);
		}
		// All five conditions must hold before a shot or a dry click is handled: shoot_active,
		// shoot_delay of 0, bolt set, cover closed, then ammo decides between firing and the empty
		// branch.
		if (entity instanceof DShkSeatEntity _datEntI && _datEntI.m_20088_().m_135370_(DShkSeatEntity.DATA_shoot_active) == true) {
			if ((entity instanceof DShkSeatEntity _datEntI2 ? _datEntI2.m_20088_().m_135370_(DShkSeatEntity.DATA_shoot_delay) : 0) == 0) {
				if ((entity instanceof DShkSeatEntity _datEntI2 ? _datEntI2.m_20088_().m_135370_(DShkSeatEntity.DATA_bolt) : false) == true) {
					if ((entity instanceof DShkSeatEntity _datEntI2 ? _datEntI2.m_20088_().m_135370_(DShkSeatEntity.DATA_is_closed) : false) == true) {
						if ((entity instanceof DShkSeatEntity _datEntI2 ? _datEntI2.m_20088_().m_135370_(DShkSeatEntity.DATA_ammo) : 0) > 0) {
							if (entity instanceof DShkSeatEntity) {
								((DShkSeatEntity) entity).setAnimation("animation.dshk_turret.shoot");
							}
							// The numeric arguments are passed to GunUtils.shootBullet as they
							// stand; their meaning lives in that method.
							GunUtils.shootBullet(entity.m_9236_(), entity, 75, 25, true, 3, 1);
							if (world instanceof Level)
								((Level) world).m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgrwwii:dshk_shoot")), SoundSource.NEUTRAL, 5,
										1);
							// The flash is placed ahead of the muzzle by scaling the look vector's
							// x and z by 1.8 and adding 0.9 to y. Looking along +x, the look
							// vector (1, 0, 0) puts it at x + 1.8, y + 0.9, z.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(FelsMgrwwiiModParticleTypes.FLASH.get(),
										entity.m_20185_() + (entity.m_20154_().f_82479_ * 1.8), entity.m_20186_() + (entity.m_20154_().f_82480_ + 0.9),
										entity.m_20189_() + (entity.m_20154_().f_82481_ * 1.8), 1, 0, 0, 0, 0);
							// Adding 3 here and subtracting 1 further down in the same call leaves
							// 2, so the next two calls only count down and the third fires again:
							// one shot every three calls while the key is held.
							if (entity instanceof DShkSeatEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(DShkSeatEntity.DATA_shoot_delay,
										(entity instanceof DShkSeatEntity _datEntI2 ? _datEntI2.m_20088_().m_135370_(DShkSeatEntity.DATA_shoot_delay) : 0) + 3);
							if (entity instanceof DShkSeatEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(DShkSeatEntity.DATA_ammo,
										(entity instanceof DShkSeatEntity _datEntI2 ? _datEntI2.m_20088_().m_135370_(DShkSeatEntity.DATA_ammo) : 0) - 1);
							// Each shot adds 5 heat while each call removes 1, so sustained fire
							// gains 5 - 3 = 2 heat per three-call cycle and climbs toward the 150
							// overheat limit.
							if (entity instanceof DShkSeatEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(DShkSeatEntity.DATA_heat_level,
										(entity instanceof DShkSeatEntity _datEntI2 ? _datEntI2.m_20088_().m_135370_(DShkSeatEntity.DATA_heat_level) : 0) + 5);
							// Camera recoil for the gunner
							{
								Entity _ent = entity.m_146895_();
								// The recoil command runs only on the server side and only when
								// m_20194_ is present. It runs with permission level 4 and the
								// gunner as its source entity, so @s selects the gunner.
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
									Level _level = _ent.m_9236_();
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_level instanceof ServerLevel ? (ServerLevel) _level : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _level.m_7654_(), _ent),
											("cam @s 1 2 up"));
								}
							}
						} else if ((entity instanceof DShkSeatEntity _datEntI2 ? _datEntI2.m_20088_().m_135370_(DShkSeatEntity.DATA_ammo) : 0) <= 0) {
							// An empty gun waits 5 calls between clicks. Clearing the bolt below
							// also blocks this branch until the bolt is cocked again, so each
							// METAL_BELT_2 item drops once per bolt pull.
							if (entity instanceof DShkSeatEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(DShkSeatEntity.DATA_shoot_delay,
										(entity instanceof DShkSeatEntity _datEntI2 ? _datEntI2.m_20088_().m_135370_(DShkSeatEntity.DATA_shoot_delay) : 0) + 5);
							if (world instanceof Level)
								((Level) world).m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgrwwii:empty_gun")), SoundSource.NEUTRAL, 1, 1);
							if (world instanceof ServerLevel _level) {
								// The belt item spawns at the seat position and cannot be picked
								// up for 10 ticks after spawning.
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(FelsMgrwwiiModItems.METAL_BELT_2.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
							if (entity instanceof DShkSeatEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(DShkSeatEntity.DATA_bolt, false);
						}
					}
				}
			}
		}
		// Counts the delay down by one per call and then clamps it at 0, so shoot_delay never
		// stays negative and the firing check for exactly 0 is reached.
		if ((entity instanceof DShkSeatEntity _datEntI2 ? _datEntI2.m_20088_().m_135370_(DShkSeatEntity.DATA_shoot_delay) : 0) > 0) {
			if (entity instanceof DShkSeatEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(DShkSeatEntity.DATA_shoot_delay,
						(entity instanceof DShkSeatEntity _datEntI2 ? _datEntI2.m_20088_().m_135370_(DShkSeatEntity.DATA_shoot_delay) : 0) - 1);
		}
		if ((entity instanceof DShkSeatEntity _datEntI2 ? _datEntI2.m_20088_().m_135370_(DShkSeatEntity.DATA_shoot_delay) : 0) <= 0) {
			if (entity instanceof DShkSeatEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(DShkSeatEntity.DATA_shoot_delay, 0);
		}
		// Heat cools by one per call and is clamped at 0 in the same way as shoot_delay.
		if ((entity instanceof DShkSeatEntity _datEntI2 ? _datEntI2.m_20088_().m_135370_(DShkSeatEntity.DATA_heat_level) : 0) > 0) {
			if (entity instanceof DShkSeatEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(DShkSeatEntity.DATA_heat_level,
						(entity instanceof DShkSeatEntity _datEntI2 ? _datEntI2.m_20088_().m_135370_(DShkSeatEntity.DATA_heat_level) : 0) - 1);
		}
		if ((entity instanceof DShkSeatEntity _datEntI2 ? _datEntI2.m_20088_().m_135370_(DShkSeatEntity.DATA_heat_level) : 0) <= 0) {
			if (entity instanceof DShkSeatEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(DShkSeatEntity.DATA_heat_level, 0);
		}
		// The health check yields -1 for a non-living entity, so textures are chosen only for a
		// living seat with health above 0. Closed with ammo gives dshk, closed and empty gives
		// dshk_3, open with ammo gives dshk_2, open and empty gives dshk_4.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
			if ((entity instanceof DShkSeatEntity _datEntI2 ? _datEntI2.m_20088_().m_135370_(DShkSeatEntity.DATA_is_closed) : false) == true) {
				if ((entity instanceof DShkSeatEntity _datEntI2 ? _datEntI2.m_20088_().m_135370_(DShkSeatEntity.DATA_ammo) : 0) > 0) {
					if (entity instanceof DShkSeatEntity) {
						((DShkSeatEntity) entity).setTexture("dshk");
					}
				} else if ((entity instanceof DShkSeatEntity _datEntI2 ? _datEntI2.m_20088_().m_135370_(DShkSeatEntity.DATA_ammo) : 0) <= 0) {
					if (entity instanceof DShkSeatEntity) {
						((DShkSeatEntity) entity).setTexture("dshk_3");
					}
				}
			} else if ((entity instanceof DShkSeatEntity _datEntI2 ? _datEntI2.m_20088_().m_135370_(DShkSeatEntity.DATA_is_closed) : false) == false) {
				if ((entity instanceof DShkSeatEntity _datEntI2 ? _datEntI2.m_20088_().m_135370_(DShkSeatEntity.DATA_ammo) : 0) > 0) {
					if (entity instanceof DShkSeatEntity) {
						((DShkSeatEntity) entity).setTexture("dshk_2");
					}
				} else if ((entity instanceof DShkSeatEntity _datEntI2 ? _datEntI2.m_20088_().m_135370_(DShkSeatEntity.DATA_ammo) : 0) <= 0) {
					if (entity instanceof DShkSeatEntity) {
						((DShkSeatEntity) entity).setTexture("dshk_4");
					}
				}
			}
		}
		// Cocking needs ammo, an occupant holding key_detect_bolt, an uncocked bolt and heat under
		// 80. A hot gun therefore has to cool below 80 before it can be cocked again.
		if ((entity instanceof DShkSeatEntity _datEntI2 ? _datEntI2.m_20088_().m_135370_(DShkSeatEntity.DATA_ammo) : 0) > 0) {
			if (entity.m_20160_()) {
				if (entity.m_146895_().getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new FelsMgrwwiiModVariables.PlayerVariables()).key_detect_bolt) {
					if ((entity instanceof DShkSeatEntity _datEntI2 ? _datEntI2.m_20088_().m_135370_(DShkSeatEntity.DATA_bolt) : false) == false) {
						if ((entity instanceof DShkSeatEntity _datEntI2 ? _datEntI2.m_20088_().m_135370_(DShkSeatEntity.DATA_heat_level) : 0) < 80) {
							if (entity instanceof DShkSeatEntity) {
								((DShkSeatEntity) entity).setAnimation("animation.dshk_turret.bolt");
							}
							if (world instanceof Level)
								((Level) world).m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgrwwii:dshk_bolt")), SoundSource.NEUTRAL, 1, 1);
							if (entity instanceof DShkSeatEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(DShkSeatEntity.DATA_bolt, true);
						}
					}
				}
			}
		}
		// Overheating releases the bolt and damages the gun
		if ((entity instanceof DShkSeatEntity _datEntI2 ? _datEntI2.m_20088_().m_135370_(DShkSeatEntity.DATA_heat_level) : 0) >= 150) {
			// At 150 heat or more with the bolt cocked, the bolt is released and the seat takes 8
			// damage. Because the bolt is then false, this runs at most once per cocking, and
			// firing stops until the gun is cocked again below 80 heat.
			if ((entity instanceof DShkSeatEntity _datEntI2 ? _datEntI2.m_20088_().m_135370_(DShkSeatEntity.DATA_bolt) : false) == true) {
				if (world instanceof Level)
					((Level) world).m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgrwwii:steam")),
							SoundSource.NEUTRAL, 1, 1);
				if (entity instanceof DShkSeatEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(DShkSeatEntity.DATA_bolt, false);
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 8);
			}
		}
		// Heat above 90 emits one particle per call at the same muzzle offset as the flash.
		if ((entity instanceof DShkSeatEntity _datEntI2 ? _datEntI2.m_20088_().m_135370_(DShkSeatEntity.DATA_heat_level) : 0) > 90) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123755_, entity.m_20185_() + (entity.m_20154_().f_82479_ * 1.8), entity.m_20186_() + (entity.m_20154_().f_82480_ + 0.9),
						entity.m_20189_() + (entity.m_20154_().f_82481_ * 1.8), 1, 0.1, 0.1, 0.1, 0.1);
		}
		// A seat at health 1 or below is treated as destroyed. A cocked bolt selects dshk_d2 and
		// is then cleared, so later calls take the uncocked branch, where the equals check keeps
		// dshk_d2 instead of overwriting it with dshk_d.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 1) {
			if ((entity instanceof DShkSeatEntity _datEntI2 ? _datEntI2.m_20088_().m_135370_(DShkSeatEntity.DATA_bolt) : false) == true) {
				if (entity instanceof DShkSeatEntity) {
					((DShkSeatEntity) entity).setAnimation("animation.dshk_turret.die");
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123755_, entity.m_20185_() + (entity.m_20154_().f_82479_ * 1.8), entity.m_20186_() + (entity.m_20154_().f_82480_ + 0.9),
							entity.m_20189_() + (entity.m_20154_().f_82481_ * 1.8), 1, 0.1, 0.1, 0.1, 0.1);
				if (entity instanceof DShkSeatEntity) {
					((DShkSeatEntity) entity).setTexture("dshk_d2");
				}
				if (entity instanceof DShkSeatEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(DShkSeatEntity.DATA_bolt, false);
			} else if ((entity instanceof DShkSeatEntity _datEntI2 ? _datEntI2.m_20088_().m_135370_(DShkSeatEntity.DATA_bolt) : false) == false) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123755_, entity.m_20185_() + (entity.m_20154_().f_82479_ * 1.8), entity.m_20186_() + (entity.m_20154_().f_82480_ + 0.9),
							entity.m_20189_() + (entity.m_20154_().f_82481_ * 1.8), 1, 0.1, 0.1, 0.1, 0.1);
				if (!(entity instanceof DShkSeatEntity _getter ? _getter.getTexture() : "null").equals("dshk_d2")) {
					if (entity instanceof DShkSeatEntity) {
						((DShkSeatEntity) entity).setTexture("dshk_d");
					}
				}
				if (entity instanceof DShkSeatEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(DShkSeatEntity.DATA_bolt, false);
			}
			// Unseating clears player_sitting, plays unsit_mg on the client, broadcasts it from
			// the server, clears playing_anim and only then calls m_8127_ on the gunner. Every
			// earlier step in this block reads m_146895_.
			if (entity.m_20160_()) {
				{
					boolean _setval = false;
					entity.m_146895_().getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.player_sitting = _setval;
						capability.syncPlayerVariables(entity.m_146895_());
					});
				}
				if (world.m_5776_()) {
					SetupAnimationsProcedure.setAnimationClientside((Player) (entity.m_146895_()), "unsit_mg", true);
				}
				// Send the unseat animation to every connected client
				if (!world.m_5776_() && entity.m_146895_() instanceof Player && world instanceof ServerLevel _level) {
					// The loop holds the connection list's lock while iterating and sends the
					// animation message only to connections that pass both checks. The message
					// carries the gunner's id from m_19879_ so each client can find the player to
					// animate.
					List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						for (Connection connection : connections) {
							if (!connection.m_129537_() && connection.m_129536_()) {
								FelsMgrwwiiMod.PACKET_HANDLER.sendTo(
										new SetupAnimationsProcedure.FelsMgrwwiiModAnimationMessage(Component.m_237113_("unsit_mg"), entity.m_146895_().m_19879_(), true),
										connection, NetworkDirection.PLAY_TO_CLIENT);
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
