/*
 * Drives a Typee100SeatEntity gun seat through one pass of its firing cycle, apparently once per
 * tick. It mirrors the shot key from the PlayerVariables capability of the entity returned by
 * m_146895_() into DATA_shoot_active, and copies ammo and heat back into that capability. It then
 * fires or dry-fires, counts DATA_shoot_delay and DATA_heat_level down to a floor of zero, and
 * picks a texture from the ammo count. Last come the rebolt, overheat and low-health steps. All
 * state lives in the seat's DATA_ values and the rider capability, so the order of these steps
 * decides what one call changes.
 */
package net.taltenix.felsmgrwwii.procedures;

import java.util.Iterator;
import java.util.List;

import net.taltenix.felsmgrwwii.FelsMgrwwiiMod;
import net.taltenix.felsmgrwwii.entity.Typee100SeatEntity;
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

public class SeatTick8Procedure {
	/**
	 * A non-null entity that is not a Typee100SeatEntity reads every DATA_ value as 0 or false, so
	 * it never fires, never gets a texture and never rebolts.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// While m_20160_() holds, the entity from m_146895_() is treated as the rider and its
		// capability is read. Otherwise shooting is switched off so a held key cannot keep firing.
		if (entity.m_20160_()) {
			// If the capability is absent, the check falls back to the key_detect_shot value of a
			// fresh PlayerVariables instance rather than failing.
			if (entity.m_146895_().getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FelsMgrwwiiModVariables.PlayerVariables()).key_detect_shot) {
				if (entity instanceof Typee100SeatEntity _datEntSetI) {
					_datEntSetI.m_20088_().m_135381_(Typee100SeatEntity.DATA_shoot_active, true);
				}
			} else if (!entity.m_146895_().getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FelsMgrwwiiModVariables.PlayerVariables()).key_detect_shot) {
				if (entity instanceof Typee100SeatEntity _datEntSetI) {
					_datEntSetI.m_20088_().m_135381_(Typee100SeatEntity.DATA_shoot_active, false);
				}
			}
			{
				// Non-seat entities yield 0 here. The ammo and heat copied into the capability are
				// the values from before this call's shot.
				final double _setval = entity instanceof Typee100SeatEntity ? (entity instanceof Typee100SeatEntity ? ((Typee100SeatEntity) entity).m_20088_().m_135370_(Typee100SeatEntity.DATA_ammo) : 0) : 0;
				entity.m_146895_().getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.currentGunAmmo = _setval;
							capability.currentGunHeat = entity instanceof Typee100SeatEntity _datEntH ? _datEntH.m_20088_().m_135370_(Typee100SeatEntity.DATA_heat_level) : 0;
							capability.syncPlayerVariables(entity.m_146895_());
						});
			}
		} else if (entity instanceof Typee100SeatEntity _datEntSetR) {
			_datEntSetR.m_20088_().m_135381_(Typee100SeatEntity.DATA_shoot_active, false);
		}
		// Fires only when all three hold: the trigger is active, the cooldown has reached exactly
		// 0 and the bolt is set. The bolt is cleared on a dry fire, on overheat and at low health,
		// so each of those stops fire until a rebolt.
		if ((entity instanceof Typee100SeatEntity ? (entity instanceof Typee100SeatEntity ? ((Typee100SeatEntity) entity).m_20088_().m_135370_(Typee100SeatEntity.DATA_shoot_active) : false) : false)
				&& ((entity instanceof Typee100SeatEntity ? (entity instanceof Typee100SeatEntity ? ((Typee100SeatEntity) entity).m_20088_().m_135370_(Typee100SeatEntity.DATA_shoot_delay) : 0) : 0) == 0)
				&& ((entity instanceof Typee100SeatEntity ? (entity instanceof Typee100SeatEntity ? ((Typee100SeatEntity) entity).m_20088_().m_135370_(Typee100SeatEntity.DATA_bolt) : false) : false) == true)) {
			// With ammo above 0 a real shot is made. Otherwise the else branch below handles an
			// empty gun.
			if ((entity instanceof Typee100SeatEntity ? (entity instanceof Typee100SeatEntity ? ((Typee100SeatEntity) entity).m_20088_().m_135370_(Typee100SeatEntity.DATA_ammo) : 0) : 0) > 0) {
				if (entity instanceof Typee100SeatEntity) {
					((Typee100SeatEntity) entity).setAnimation("animation.type100_turret.shoot");
				}
				// The position and direction of the bullet are left to GunUtils. This procedure
				// only passes the entity, its level and the fixed arguments 70, 16, false, 0 and
				// 2.
				GunUtils.shootBullet(entity.m_9236_(), entity, 70, 16, false, 0, 2);
				if (world instanceof Level _level) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgrwwii:type100_shoot")), SoundSource.NEUTRAL, 5, 1);
				}
				// The muzzle flash is placed 1.5 blocks along the look vector horizontally and 0.9
				// above the look vector's vertical part, measured from the entity position rather
				// than from the x, y, z arguments used for sounds.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(FelsMgrwwiiModParticleTypes.FLASH.get(), entity.m_20185_() + entity.m_20154_().f_82479_ * 1.5, entity.m_20186_() + entity.m_20154_().f_82480_ + 0.8999999999999999, entity.m_20189_() + entity.m_20154_().f_82481_ * 1.5,
							1, 0, 0, 0, 0);
				// Adds 2 to the cooldown. The decrement further down runs in the same call, so 0
				// becomes 2 and then 1. The next call sees 1 and cannot fire, so shots land every
				// second call.
				if (entity instanceof Typee100SeatEntity _datEntSetI) {
					_datEntSetI.m_20088_().m_135381_(Typee100SeatEntity.DATA_shoot_delay, (entity instanceof Typee100SeatEntity ? (entity instanceof Typee100SeatEntity ? ((Typee100SeatEntity) entity).m_20088_().m_135370_(Typee100SeatEntity.DATA_shoot_delay) : 0)
							: 0) + 2);
				}
				if (entity instanceof Typee100SeatEntity _datEntSetI) {
					// Each shot takes 2 ammo. For example, 30 ammo allows 15 shots before the
					// dry-fire branch is reached.
					_datEntSetI.m_20088_().m_135381_(Typee100SeatEntity.DATA_ammo, (entity instanceof Typee100SeatEntity ? (entity instanceof Typee100SeatEntity ? ((Typee100SeatEntity) entity).m_20088_().m_135370_(Typee100SeatEntity.DATA_ammo) : 0) : 0) - 2);
				}
				// Each shot adds 5 heat and each call removes 1. Firing every second call
				// therefore nets +3 heat per shot: 0 becomes 4 after the first call, then 7, 10
				// and so on.
				if (entity instanceof Typee100SeatEntity _datEntSetI) {
					_datEntSetI.m_20088_()
							.m_135381_(Typee100SeatEntity.DATA_heat_level, (entity instanceof Typee100SeatEntity ? (entity instanceof Typee100SeatEntity ? ((Typee100SeatEntity) entity).m_20088_().m_135370_(Typee100SeatEntity.DATA_heat_level) : 0) : 0) + 5);
				}
			} else if ((entity instanceof Typee100SeatEntity ? (entity instanceof Typee100SeatEntity ? ((Typee100SeatEntity) entity).m_20088_().m_135370_(Typee100SeatEntity.DATA_ammo) : 0) : 0) <= 0) {
				// A dry fire sets a 5-call cooldown, which the decrement below turns into 4. It
				// also clears the bolt. Rebolting needs ammo above 0, so the gun stays silent
				// until it is refilled.
				if (entity instanceof Typee100SeatEntity _datEntSetI) {
					_datEntSetI.m_20088_().m_135381_(Typee100SeatEntity.DATA_shoot_delay, (entity instanceof Typee100SeatEntity ? (entity instanceof Typee100SeatEntity ? ((Typee100SeatEntity) entity).m_20088_().m_135370_(Typee100SeatEntity.DATA_shoot_delay) : 0)
							: 0) + 5);
				}
				if (world instanceof Level _level) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgrwwii:empty_gun")), SoundSource.NEUTRAL, 1, 1);
				}
				if (entity instanceof Typee100SeatEntity _datEntSetI) {
					_datEntSetI.m_20088_().m_135381_(Typee100SeatEntity.DATA_bolt, false);
				}
				// The dropped magazine item appears at x, y, z and is spawned only on a
				// ServerLevel.
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(FelsMgrwwiiModItems.TYPE_100_MAG.get()));
					// Sets 10 through m_32010_ on the dropped item before it is added to the
					// level.
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
		// The cooldown drops by one per call. The next check pins it at 0, so the "== 0" test in
		// the firing condition can still be met after a dry fire's larger step.
		if ((entity instanceof Typee100SeatEntity ? (entity instanceof Typee100SeatEntity ? ((Typee100SeatEntity) entity).m_20088_().m_135370_(Typee100SeatEntity.DATA_shoot_delay) : 0) : 0) > 0) {
			if (entity instanceof Typee100SeatEntity _datEntSetI) {
				_datEntSetI.m_20088_()
						.m_135381_(Typee100SeatEntity.DATA_shoot_delay,
								(entity instanceof Typee100SeatEntity ? (entity instanceof Typee100SeatEntity ? ((Typee100SeatEntity) entity).m_20088_().m_135370_(Typee100SeatEntity.DATA_shoot_delay) : 0) : 0) - 1);
			}
		}
		// Resets any zero or negative cooldown to exactly 0.
		if ((entity instanceof Typee100SeatEntity ? (entity instanceof Typee100SeatEntity ? ((Typee100SeatEntity) entity).m_20088_().m_135370_(Typee100SeatEntity.DATA_shoot_delay) : 0) : 0) <= 0) {
			if (entity instanceof Typee100SeatEntity _datEntSetI) {
				_datEntSetI.m_20088_().m_135381_(Typee100SeatEntity.DATA_shoot_delay, 0);
			}
		}
		// Heat cools by 1 per call whether or not anyone is seated.
		if ((entity instanceof Typee100SeatEntity ? (entity instanceof Typee100SeatEntity ? ((Typee100SeatEntity) entity).m_20088_().m_135370_(Typee100SeatEntity.DATA_heat_level) : 0) : 0) > 0) {
			if (entity instanceof Typee100SeatEntity _datEntSetI) {
				_datEntSetI.m_20088_()
						.m_135381_(Typee100SeatEntity.DATA_heat_level,
								(entity instanceof Typee100SeatEntity ? (entity instanceof Typee100SeatEntity ? ((Typee100SeatEntity) entity).m_20088_().m_135370_(Typee100SeatEntity.DATA_heat_level) : 0) : 0) - 1);
			}
		}
		// Resets any zero or negative heat to exactly 0.
		if ((entity instanceof Typee100SeatEntity ? (entity instanceof Typee100SeatEntity ? ((Typee100SeatEntity) entity).m_20088_().m_135370_(Typee100SeatEntity.DATA_heat_level) : 0) : 0) <= 0) {
			if (entity instanceof Typee100SeatEntity _datEntSetI) {
				_datEntSetI.m_20088_().m_135381_(Typee100SeatEntity.DATA_heat_level, 0);
			}
		}
		// A non-living entity reads health -1, so the ammo textures are chosen only while health
		// is above 0. At health 1 or below, the damaged texture set later in this call replaces
		// the one chosen here.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
			if ((entity instanceof Typee100SeatEntity ? (entity instanceof Typee100SeatEntity ? ((Typee100SeatEntity) entity).m_20088_().m_135370_(Typee100SeatEntity.DATA_ammo) : 0) : 0) > 0) {
				if (entity instanceof Typee100SeatEntity) {
					((Typee100SeatEntity) entity).setTexture("type100");
				}
			} else if ((entity instanceof Typee100SeatEntity ? (entity instanceof Typee100SeatEntity ? ((Typee100SeatEntity) entity).m_20088_().m_135370_(Typee100SeatEntity.DATA_ammo) : 0) : 0) == 0) {
				// Empty-gun texture, chosen only when ammo is exactly 0.
				if (entity instanceof Typee100SeatEntity) {
					((Typee100SeatEntity) entity).setTexture("type100_2");
				}
			}
		}
		// Rebolting requires ammo above 0, a rider, the bolt key pressed, the bolt currently unset
		// and heat under 80. A hot gun therefore has to cool below 80 before it can be readied
		// again.
		if ((entity instanceof Typee100SeatEntity ? (entity instanceof Typee100SeatEntity ? ((Typee100SeatEntity) entity).m_20088_().m_135370_(Typee100SeatEntity.DATA_ammo) : 0) : 0) > 0) {
			if (entity.m_20160_()) {
				if (entity.m_146895_().getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FelsMgrwwiiModVariables.PlayerVariables()).key_detect_bolt) {
					if ((entity instanceof Typee100SeatEntity ? (entity instanceof Typee100SeatEntity ? ((Typee100SeatEntity) entity).m_20088_().m_135370_(Typee100SeatEntity.DATA_bolt) : false) : false) == false) {
						// The 80 limit sits well below the overheat level of 150, so a fresh bolt
						// starts with room to fire. From 79, about 24 shots at +3 each are needed
						// to reach 150.
						if ((entity instanceof Typee100SeatEntity ? (entity instanceof Typee100SeatEntity ? ((Typee100SeatEntity) entity).m_20088_().m_135370_(Typee100SeatEntity.DATA_heat_level) : 0) : 0) < 80) {
							if (entity instanceof Typee100SeatEntity) {
								((Typee100SeatEntity) entity).setAnimation("animation.type100_turret.bolt");
							}
							if (world instanceof Level _level) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgrwwii:type100_bolt")), SoundSource.NEUTRAL, 1, 1);
							}
							if (entity instanceof Typee100SeatEntity _datEntSetI) {
								_datEntSetI.m_20088_().m_135381_(Typee100SeatEntity.DATA_bolt, true);
							}
						}
					}
				}
			}
		}
		// Overheat happens only while the bolt is set. It clears the bolt and applies 8 damage to
		// the seat itself through m_6469_, using a damage type looked up from the level's
		// registry.
		if ((entity instanceof Typee100SeatEntity ? (entity instanceof Typee100SeatEntity ? ((Typee100SeatEntity) entity).m_20088_().m_135370_(Typee100SeatEntity.DATA_heat_level) : 0) : 0) >= 150) {
			if ((entity instanceof Typee100SeatEntity ? (entity instanceof Typee100SeatEntity ? ((Typee100SeatEntity) entity).m_20088_().m_135370_(Typee100SeatEntity.DATA_bolt) : false) : false) == true) {
				if (world instanceof Level _level) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgrwwii:steam")), SoundSource.NEUTRAL, 1, 1);
				}
				if (entity instanceof Typee100SeatEntity _datEntSetI) {
					_datEntSetI.m_20088_().m_135381_(Typee100SeatEntity.DATA_bolt, false);
				}
				// Builds the DamageSource from the registry reached through m_9598_() on the
				// world, so it depends on the world's registry access.
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 8);
			}
		}
		// Above 90 heat a vanilla particle is emitted each call at the same muzzle offset as the
		// flash, but 0.75 up instead of 0.9.
		if ((entity instanceof Typee100SeatEntity ? (entity instanceof Typee100SeatEntity ? ((Typee100SeatEntity) entity).m_20088_().m_135370_(Typee100SeatEntity.DATA_heat_level) : 0) : 0) > 90) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123755_, entity.m_20185_() + entity.m_20154_().f_82479_ * 1.5, entity.m_20186_() + entity.m_20154_().f_82480_ + 0.75, entity.m_20189_() + entity.m_20154_().f_82481_ * 1.5, 1, 0.1, 0.1, 0.1, 0.1);
		}
		// At health 1 or below the gun is disabled, with the bolt cleared on both branches. The
		// rider is then released by the steps below.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 1) {
			if ((entity instanceof Typee100SeatEntity ? (entity instanceof Typee100SeatEntity ? ((Typee100SeatEntity) entity).m_20088_().m_135370_(Typee100SeatEntity.DATA_bolt) : false) : false) == true) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123755_, entity.m_20185_() + entity.m_20154_().f_82479_ * 1.5, entity.m_20186_() + entity.m_20154_().f_82480_ + 0.75, entity.m_20189_() + entity.m_20154_().f_82481_ * 1.5, 1, 0.1, 0.1, 0.1, 0.1);
				if (entity instanceof Typee100SeatEntity) {
					((Typee100SeatEntity) entity).setTexture("type100_d2");
				}
				if (entity instanceof Typee100SeatEntity _datEntSetI) {
					_datEntSetI.m_20088_().m_135381_(Typee100SeatEntity.DATA_bolt, false);
				}
			} else if ((entity instanceof Typee100SeatEntity ? (entity instanceof Typee100SeatEntity ? ((Typee100SeatEntity) entity).m_20088_().m_135370_(Typee100SeatEntity.DATA_bolt) : false) : false) == false) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123755_, entity.m_20185_() + entity.m_20154_().f_82479_ * 1.5, entity.m_20186_() + entity.m_20154_().f_82480_ + 0.75, entity.m_20189_() + entity.m_20154_().f_82481_ * 1.5, 1, 0.1, 0.1, 0.1, 0.1);
				// Keeps "type100_d2" once it is set. A seat that was bolted when it fell to low
				// health does not revert to "type100_d" on later calls.
				if (!((entity instanceof Typee100SeatEntity ? ((Typee100SeatEntity) entity).getTexture() : "null").equals("type100_d2"))) {
					if (entity instanceof Typee100SeatEntity) {
						((Typee100SeatEntity) entity).setTexture("type100_d");
					}
				}
				if (entity instanceof Typee100SeatEntity _datEntSetI) {
					_datEntSetI.m_20088_().m_135381_(Typee100SeatEntity.DATA_bolt, false);
				}
			}
			// Only when m_20160_() holds. The capability flags are cleared and synced, and the
			// "unsit_mg" animation is played or broadcast, before the final m_8127_() call on the
			// same entity.
			if (entity.m_20160_()) {
				{
					final boolean _setval = false;
					entity.m_146895_().getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.player_sitting = _setval;
						capability.syncPlayerVariables(entity.m_146895_());
					});
				}
				if (world.m_5776_())
					SetupAnimationsProcedure.setAnimationClientside((Player) entity.m_146895_(), "unsit_mg", true);
				if (!world.m_5776_()) {
					if (entity.m_146895_() instanceof Player) {
						if (world instanceof ServerLevel _level) {
							// Iterates the server's connection list inside a lock on that list, so
							// the list is not modified by another thread during the loop.
							List<Connection> _ls = (List<Connection>) _level.m_7654_().m_129919_().m_184193_();
							synchronized (_ls) {
								Iterator<Connection> _iterator = _ls.iterator();
								while (_iterator.hasNext()) {
									Connection _con = _iterator.next();
									// Sends the animation message, tagged with the rider's
									// m_19879_() value, only to connections that pass both checks.
									if (!_con.m_129537_() && _con.m_129536_()) {
										FelsMgrwwiiMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.FelsMgrwwiiModAnimationMessage(Component.m_237113_("unsit_mg"), entity.m_146895_().m_19879_(), true), _con, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					}
				}
				{
					final boolean _setval = false;
					entity.m_146895_().getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.playing_anim = _setval;
						capability.syncPlayerVariables(entity.m_146895_());
					});
				}
				// Runs last, after every use of m_146895_() above.
				entity.m_146895_().m_8127_();
			}
		}
	}
}
