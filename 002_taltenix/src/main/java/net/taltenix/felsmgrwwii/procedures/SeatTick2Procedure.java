/*
 * Runs one tick of a mounted machine-gun seat, reading and writing the seat's synched data
 * (shoot_active, shoot_delay, bolt, is_closed, ammo, heat_level) and the rider's player-variables
 * capability. It copies the rider's shot key into shoot_active and mirrors ammo and heat back to
 * the rider. It then runs the firing cycle, cools delay and heat, picks the texture, cocks the
 * bolt on the bolt key, and handles overheating and destruction. The steps run in a fixed order
 * within the tick, so values written early, such as a new shoot_delay or heat, are decremented or
 * tested again further down in that same tick.
 */
package net.taltenix.felsmgrwwii.procedures;

import java.util.List;

import net.taltenix.felsmgrwwii.FelsMgrwwiiMod;
import net.taltenix.felsmgrwwii.entity.FiatSeatEntity;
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

public class SeatTick2Procedure {

	/**
	 * Expected to be called once per tick for the seat, with x, y, z used as the position for
	 * sounds and the dropped belt item; a non-FiatSeatEntity reads every data field as false or 0,
	 * so most of the steps do nothing for it.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;

		// With a rider, shoot_active follows the rider's key_detect_shot flag on every tick;
		// without a rider, the else branch clears it so the gun cannot keep firing unmanned.
		if (entity.m_20160_()) {
			if ((entity.m_146895_().getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FelsMgrwwiiModVariables.PlayerVariables())).key_detect_shot == true) {
				if (entity instanceof FiatSeatEntity) {
					((FiatSeatEntity) entity).m_20088_().m_135381_(FiatSeatEntity.DATA_shoot_active, true);
				}
			} else if (((entity.m_146895_().getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FelsMgrwwiiModVariables.PlayerVariables())).key_detect_shot == false)) {
				if (entity instanceof FiatSeatEntity) {
					((FiatSeatEntity) entity).m_20088_().m_135381_(FiatSeatEntity.DATA_shoot_active, false);
				}
			}
			{
				// Ammo and heat are pushed into the rider's capability and synced to that player
				// on every tick, so the player-side copies lag the seat by at most one tick.
				double _setval = entity instanceof FiatSeatEntity ? ((FiatSeatEntity) entity).m_20088_().m_135370_(FiatSeatEntity.DATA_ammo) : 0;
				entity.m_146895_().getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.currentGunAmmo = _setval;
					capability.currentGunHeat = entity instanceof FiatSeatEntity _datEntH ? _datEntH.m_20088_().m_135370_(FiatSeatEntity.DATA_heat_level) : 0;
					capability.syncPlayerVariables(entity.m_146895_());
				});
			}
			// Keep the rider's body and head rotation aligned with the seat
			{
				// The rider keeps its own yaw, but its pitch is taken from the seat.
				Entity _ent = entity.m_146895_();
				_ent.m_146922_((entity.m_146895_()).m_146908_());
				_ent.m_146926_(entity.m_146909_());
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				// The previous-tick rotation fields are overwritten with the same values, so no
				// older angle is left to blend from.
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
		} else if (entity instanceof FiatSeatEntity _datEntSetR) {
			// Runs only when there is no rider.
			_datEntSetR.m_20088_().m_135381_(FiatSeatEntity.DATA_shoot_active, false);
		}
		// A shot needs all of these at once: shoot_active, delay at 0, bolt set, is_closed set,
		// and ammo above 0; with ammo at 0 or below the empty branch runs instead.
		if ((entity instanceof FiatSeatEntity ? ((FiatSeatEntity) entity).m_20088_().m_135370_(FiatSeatEntity.DATA_shoot_active) : false) == true) {
			if ((entity instanceof FiatSeatEntity ? ((FiatSeatEntity) entity).m_20088_().m_135370_(FiatSeatEntity.DATA_shoot_delay) : 0) == 0) {
				if ((entity instanceof FiatSeatEntity ? ((FiatSeatEntity) entity).m_20088_().m_135370_(FiatSeatEntity.DATA_bolt) : false) == true) {
					if ((entity instanceof FiatSeatEntity ? ((FiatSeatEntity) entity).m_20088_().m_135370_(FiatSeatEntity.DATA_is_closed) : false) == true) {
						if ((entity instanceof FiatSeatEntity ? ((FiatSeatEntity) entity).m_20088_().m_135370_(FiatSeatEntity.DATA_ammo) : 0) > 0) {
							if (entity instanceof FiatSeatEntity) {
								((FiatSeatEntity) entity).setAnimation("animation.f_revelli35_turret.shoot");
							}
							// Fires from the seat itself, so the bullet uses the seat's position
							// and facing.
							GunUtils.shootBullet(entity.m_9236_(), entity, 60, 12, false, 0, 1);
							if (world instanceof Level _level)
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgrwwii:f_revelli35_shoot")),
										SoundSource.NEUTRAL, 5, 1);
							if (world instanceof ServerLevel _level) {
								// The muzzle flash is placed 1.7 blocks out along the horizontal
								// look components and 0.85 blocks above the look's vertical
								// component.
								_level.m_8767_(FelsMgrwwiiModParticleTypes.FLASH.get(),
										(entity.m_20185_() + entity.m_20154_().f_82479_ * (1.7)), (entity.m_20186_() + entity.m_20154_().f_82480_ + (0.85)),
										(entity.m_20189_() + entity.m_20154_().f_82481_ * (1.7)), 1, 0, 0, 0, 0);
							}
							// The delay is decremented later in this same tick, so it is 2 when
							// the next tick starts. Traced: fire at delay 0 → 3 → 2, then 1, then
							// 0, so a held trigger fires every third tick.
							if (entity instanceof FiatSeatEntity) {
								((FiatSeatEntity) entity).m_20088_().m_135381_(FiatSeatEntity.DATA_shoot_delay,
										(entity instanceof FiatSeatEntity ? ((FiatSeatEntity) entity).m_20088_().m_135370_(FiatSeatEntity.DATA_shoot_delay) : 0) + 3);
							}
							if (entity instanceof FiatSeatEntity) {
								((FiatSeatEntity) entity).m_20088_().m_135381_(FiatSeatEntity.DATA_ammo,
										(entity instanceof FiatSeatEntity ? ((FiatSeatEntity) entity).m_20088_().m_135370_(FiatSeatEntity.DATA_ammo) : 0) - 1);
							}
							// At +5 heat per shot and −1 per tick, continuous fire raises heat by
							// 2 every three ticks: +4 on the firing tick and −1 on each of the
							// next two.
							if (entity instanceof FiatSeatEntity) {
								((FiatSeatEntity) entity).m_20088_().m_135381_(FiatSeatEntity.DATA_heat_level,
										(entity instanceof FiatSeatEntity ? ((FiatSeatEntity) entity).m_20088_().m_135370_(FiatSeatEntity.DATA_heat_level) : 0) + 5);
							}
						} else if ((entity instanceof FiatSeatEntity ? ((FiatSeatEntity) entity).m_20088_().m_135370_(FiatSeatEntity.DATA_ammo) : 0) <= 0) {
							// Firing on empty only adds a delay of 5, which becomes 4 after this
							// tick's decrement.
							if (entity instanceof FiatSeatEntity) {
								((FiatSeatEntity) entity).m_20088_().m_135381_(FiatSeatEntity.DATA_shoot_delay,
										(entity instanceof FiatSeatEntity ? ((FiatSeatEntity) entity).m_20088_().m_135370_(FiatSeatEntity.DATA_shoot_delay) : 0) + 5);
							}
							if (world instanceof Level _level)
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgrwwii:empty_gun")),
										SoundSource.NEUTRAL, 1, 1);
							// A BREDA_BELT item drops at the seat position with a 10-tick pickup
							// delay, on the server side only.
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(FelsMgrwwiiModItems.BREDA_BELT.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
							// Clearing the bolt stops the firing chain; the bolt can only be set
							// again through the bolt-key step, which requires ammo above 0.
							if (entity instanceof FiatSeatEntity) {
								((FiatSeatEntity) entity).m_20088_().m_135381_(FiatSeatEntity.DATA_bolt, false);
							}
						}
					}
				}
			}
		}
		// Cooldown runs on every tick, including the tick a shot was fired.
		if ((entity instanceof FiatSeatEntity ? ((FiatSeatEntity) entity).m_20088_().m_135370_(FiatSeatEntity.DATA_shoot_delay) : 0) > 0) {
			if (entity instanceof FiatSeatEntity) {
				((FiatSeatEntity) entity).m_20088_().m_135381_(FiatSeatEntity.DATA_shoot_delay,
						(entity instanceof FiatSeatEntity ? ((FiatSeatEntity) entity).m_20088_().m_135370_(FiatSeatEntity.DATA_shoot_delay) : 0) - 1);
			}
		}
		// Clamps the delay so it never stays below 0 and the == 0 test in the firing chain can
		// match.
		if ((entity instanceof FiatSeatEntity ? ((FiatSeatEntity) entity).m_20088_().m_135370_(FiatSeatEntity.DATA_shoot_delay) : 0) <= 0) {
			if (entity instanceof FiatSeatEntity) {
				((FiatSeatEntity) entity).m_20088_().m_135381_(FiatSeatEntity.DATA_shoot_delay, 0);
			}
		}
		// Heat cools by 1 per tick and is clamped at 0 just below.
		if ((entity instanceof FiatSeatEntity ? ((FiatSeatEntity) entity).m_20088_().m_135370_(FiatSeatEntity.DATA_heat_level) : 0) > 0) {
			if (entity instanceof FiatSeatEntity) {
				((FiatSeatEntity) entity).m_20088_().m_135381_(FiatSeatEntity.DATA_heat_level,
						(entity instanceof FiatSeatEntity ? ((FiatSeatEntity) entity).m_20088_().m_135370_(FiatSeatEntity.DATA_heat_level) : 0) - 1);
			}
		}
		if ((entity instanceof FiatSeatEntity ? ((FiatSeatEntity) entity).m_20088_().m_135370_(FiatSeatEntity.DATA_heat_level) : 0) <= 0) {
			if (entity instanceof FiatSeatEntity) {
				((FiatSeatEntity) entity).m_20088_().m_135381_(FiatSeatEntity.DATA_heat_level, 0);
			}
		}
		// A non-living entity reads as health −1 and skips texture selection. Closed with ammo
		// uses f_revelli35, closed and empty uses _3, open with ammo uses _2, and open and empty
		// uses _4.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
			if ((entity instanceof FiatSeatEntity ? ((FiatSeatEntity) entity).m_20088_().m_135370_(FiatSeatEntity.DATA_is_closed) : false) == true) {
				if ((entity instanceof FiatSeatEntity ? ((FiatSeatEntity) entity).m_20088_().m_135370_(FiatSeatEntity.DATA_ammo) : 0) > 0) {
					if (entity instanceof FiatSeatEntity) {
						((FiatSeatEntity) entity).setTexture("f_revelli35");
					}
				} else if ((entity instanceof FiatSeatEntity ? ((FiatSeatEntity) entity).m_20088_().m_135370_(FiatSeatEntity.DATA_ammo) : 0) <= 0) {
					if (entity instanceof FiatSeatEntity) {
						((FiatSeatEntity) entity).setTexture("f_revelli35_3");
					}
				}
			} else if ((entity instanceof FiatSeatEntity ? ((FiatSeatEntity) entity).m_20088_().m_135370_(FiatSeatEntity.DATA_is_closed) : false) == false) {
				if ((entity instanceof FiatSeatEntity ? ((FiatSeatEntity) entity).m_20088_().m_135370_(FiatSeatEntity.DATA_ammo) : 0) > 0) {
					if (entity instanceof FiatSeatEntity) {
						((FiatSeatEntity) entity).setTexture("f_revelli35_2");
					}
				} else if ((entity instanceof FiatSeatEntity ? ((FiatSeatEntity) entity).m_20088_().m_135370_(FiatSeatEntity.DATA_ammo) : 0) <= 0) {
					if (entity instanceof FiatSeatEntity) {
						((FiatSeatEntity) entity).setTexture("f_revelli35_4");
					}
				}
			}
		}
		// Cocking requires ammo above 0, a rider holding key_detect_bolt, the bolt not already
		// set, and heat below 80. So heat of 80 or more blocks re-cocking until it cools, for
		// example 85 needs 6 ticks.
		if ((entity instanceof FiatSeatEntity ? ((FiatSeatEntity) entity).m_20088_().m_135370_(FiatSeatEntity.DATA_ammo) : 0) > 0) {
			if (entity.m_20160_()) {
				if ((entity.m_146895_().getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new FelsMgrwwiiModVariables.PlayerVariables())).key_detect_bolt == true) {
					if ((entity instanceof FiatSeatEntity ? ((FiatSeatEntity) entity).m_20088_().m_135370_(FiatSeatEntity.DATA_bolt) : false) == false) {
						if ((entity instanceof FiatSeatEntity ? ((FiatSeatEntity) entity).m_20088_().m_135370_(FiatSeatEntity.DATA_heat_level) : 0) < 80) {
							if (entity instanceof FiatSeatEntity) {
								((FiatSeatEntity) entity).setAnimation("animation.f_revelli35_turret.bolt");
							}
							if (world instanceof Level _level)
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgrwwii:f_revelli35_bolt")),
										SoundSource.NEUTRAL, 1, 1);
							if (entity instanceof FiatSeatEntity) {
								((FiatSeatEntity) entity).m_20088_().m_135381_(FiatSeatEntity.DATA_bolt, true);
							}
						}
					}
				}
			}
		}
		// Overheating: jams the bolt and damages the turret
		if ((entity instanceof FiatSeatEntity ? ((FiatSeatEntity) entity).m_20088_().m_135370_(FiatSeatEntity.DATA_heat_level) : 0) >= 150) {
			// Only a cocked bolt is jammed. Since heat has already been reduced by 1 this tick,
			// the test applies to the cooled value.
			if ((entity instanceof FiatSeatEntity ? ((FiatSeatEntity) entity).m_20088_().m_135370_(FiatSeatEntity.DATA_bolt) : false) == true) {
				if (world instanceof Level _level)
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgrwwii:steam")), SoundSource.NEUTRAL, 1, 1);
				if (entity instanceof FiatSeatEntity) {
					((FiatSeatEntity) entity).m_20088_().m_135381_(FiatSeatEntity.DATA_bolt, false);
				}
				// Deals 8 damage using a damage type looked up from the world's registry, so
				// repeated overheating can bring health down into the destroyed range below.
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 8);
			}
		}
		// Smoke shows above 90 heat, 1.5 blocks along the look, which is a little closer than the
		// muzzle flash.
		if ((entity instanceof FiatSeatEntity ? ((FiatSeatEntity) entity).m_20088_().m_135370_(FiatSeatEntity.DATA_heat_level) : 0) > 90) {
			if (world instanceof ServerLevel _level) {
				_level.m_8767_(ParticleTypes.f_123755_, (entity.m_20185_() + entity.m_20154_().f_82479_ * (1.5)), (entity.m_20186_() + entity.m_20154_().f_82480_ + (0.75)),
						(entity.m_20189_() + entity.m_20154_().f_82481_ * (1.5)), 1, 0.1, 0.1, 0.1, 0.1);
			}
		}
		// Turret destroyed: show wreck state and dismount the rider
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 1) {
			// At health exactly 1 the texture step above has already run, but this branch sets the
			// texture later, so its choice is what remains after the tick.
			if ((entity instanceof FiatSeatEntity ? ((FiatSeatEntity) entity).m_20088_().m_135370_(FiatSeatEntity.DATA_bolt) : false) == true) {
				if (world instanceof ServerLevel _level) {
					_level.m_8767_(ParticleTypes.f_123755_, (entity.m_20185_() + entity.m_20154_().f_82479_ * (1.5)), (entity.m_20186_() + entity.m_20154_().f_82480_ + (0.75)),
							(entity.m_20189_() + entity.m_20154_().f_82481_ * (1.5)), 1, 0.1, 0.1, 0.1, 0.1);
				}
				if (entity instanceof FiatSeatEntity) {
					((FiatSeatEntity) entity).setAnimation("animation.f_revelli35_turret.die");
				}
				if (entity instanceof FiatSeatEntity) {
					((FiatSeatEntity) entity).setTexture("f_revelli35_d2");
				}
				if (entity instanceof FiatSeatEntity) {
					((FiatSeatEntity) entity).m_20088_().m_135381_(FiatSeatEntity.DATA_bolt, false);
				}
			} else if ((entity instanceof FiatSeatEntity ? ((FiatSeatEntity) entity).m_20088_().m_135370_(FiatSeatEntity.DATA_bolt) : false) == false) {
				// A seat that dies with the bolt cocked gets _d2 on the first tick and clears the
				// bolt. On later ticks the bolt is unset and this branch runs, but it keeps _d2
				// and only sets _d when the texture is something else.
				if (world instanceof ServerLevel _level) {
					_level.m_8767_(ParticleTypes.f_123755_, (entity.m_20185_() + entity.m_20154_().f_82479_ * (1.5)), (entity.m_20186_() + entity.m_20154_().f_82480_ + (0.75)),
							(entity.m_20189_() + entity.m_20154_().f_82481_ * (1.5)), 1, 0.1, 0.1, 0.1, 0.1);
				}
				// The literal "null" for a non-seat entity simply fails the comparison, so
				// setTexture is reached only for a FiatSeatEntity.
				if (!(entity instanceof FiatSeatEntity ? ((FiatSeatEntity) entity).getTexture() : "null").equals("f_revelli35_d2")) {
					if (entity instanceof FiatSeatEntity) {
						((FiatSeatEntity) entity).setTexture("f_revelli35_d");
					}
				}
				if (entity instanceof FiatSeatEntity) {
					((FiatSeatEntity) entity).m_20088_().m_135381_(FiatSeatEntity.DATA_bolt, false);
				}
			}
			// Every step here reaches the rider through the seat, so the dismount at the end has
			// to come after them.
			if (entity.m_20160_()) {
				entity.m_146895_().getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_sitting = false;
					capability.syncPlayerVariables(entity.m_146895_());
				});
				// On the client the unsit_mg animation is applied directly; on the server it is
				// sent as a packet instead.
				if (world.m_5776_()) {
					SetupAnimationsProcedure.setAnimationClientside((Player) (entity.m_146895_()), "unsit_mg", true);
				}
				// Sends the animation message with the rider's entity id to each connection that
				// passes both checks, while holding the connection list's lock for the loop.
				if ((!world.m_5776_() && entity.m_146895_() instanceof Player) && world instanceof ServerLevel _level) {
					List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						for (Connection connection : connections) {
							if (!connection.m_129537_() && connection.m_129536_())
								FelsMgrwwiiMod.PACKET_HANDLER.sendTo(
										new SetupAnimationsProcedure.FelsMgrwwiiModAnimationMessage(Component.m_237113_("unsit_mg"), entity.m_146895_().m_19879_(), true),
										connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
				// playing_anim is cleared and synced before the rider is dismounted.
				entity.m_146895_().getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.playing_anim = false;
					capability.syncPlayerVariables(entity.m_146895_());
				});
				// The rider is dismounted, so on later ticks the rider branch no longer runs and
				// shoot_active is held false.
				entity.m_146895_().m_8127_();
			}
		}
	}
}
