/*
 * Runs one tick of an MG34 seat entity. It reads the rider's shoot and bolt key flags from their
 * capability, fires when the seat's synced data allows it, counts down the shot delay and cools
 * the heat. It then picks a texture, re-cocks the bolt and handles overheating, and at health 1 or
 * less it breaks the gun and unseats the rider. All gun state lives in the seat's synced data
 * fields, and ammo and heat are copied into the rider's capability while the seat is ridden. The
 * steps depend on their order: firing tests the delay before the countdown lowers it, and the
 * broken-gun step runs after the texture step, so its texture wins for that tick.
 */
package net.taltenix.felsmgrwwii.procedures;

import java.util.List;

import net.taltenix.felsmgrwwii.FelsMgrwwiiMod;
import net.taltenix.felsmgrwwii.entity.MG34SeatEntity;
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

public class SeatTick3Procedure {

	/**
	 * Expects the seat as entity and its position as x, y, z, which place the sounds and the
	 * dropped belt. A null entity returns at once. For an entity that is not an MG34SeatEntity,
	 * every seat read falls back to false or 0, so no shot, cocking or overheat happens.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_20160_()) {
			// The rider's key_detect_shot flag is copied into shoot_active on each ridden tick. If
			// the rider has no such capability, a new default PlayerVariables is read instead, so
			// the flag takes its default value.
			if (((entity.m_146895_().getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FelsMgrwwiiModVariables.PlayerVariables())).key_detect_shot) == true) {
				if (entity instanceof MG34SeatEntity animatable)
					animatable.m_20088_().m_135381_(MG34SeatEntity.DATA_shoot_active, true);
			} else if (((entity.m_146895_().getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FelsMgrwwiiModVariables.PlayerVariables())).key_detect_shot) == false) {
				if (entity instanceof MG34SeatEntity animatable)
					animatable.m_20088_().m_135381_(MG34SeatEntity.DATA_shoot_active, false);
			}
			// The seat's ammo is mirrored into the rider's currentGunAmmo every ridden tick.
			double _setval = entity instanceof MG34SeatEntity animatable ? animatable.m_20088_().m_135370_(MG34SeatEntity.DATA_ammo) : 0;
			// Along with ammo, heat_level is copied into currentGunHeat, and syncPlayerVariables
			// sends both to the rider; nothing is copied when the capability is absent.
			entity.m_146895_().getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.currentGunAmmo = _setval;
				capability.currentGunHeat = entity instanceof MG34SeatEntity _datEntH ? _datEntH.m_20088_().m_135370_(MG34SeatEntity.DATA_heat_level) : 0;
				capability.syncPlayerVariables(entity.m_146895_());
			});
		} else if (entity instanceof MG34SeatEntity _datEntSetR) {
			// With no rider, shoot_active is cleared, so a trigger flag left set cannot keep the
			// gun firing after the gunner leaves.
			_datEntSetR.m_20088_().m_135381_(MG34SeatEntity.DATA_shoot_active, false);
		}
		// All four must hold: trigger held, delay at 0, bolt cocked and cover closed. Clearing the
		// bolt, which the empty, overheat and broken steps do, is what stops fire until it is
		// cocked again.
		if ((entity instanceof MG34SeatEntity animatable ? animatable.m_20088_().m_135370_(MG34SeatEntity.DATA_shoot_active) : false) == true
				&& (entity instanceof MG34SeatEntity animatable ? animatable.m_20088_().m_135370_(MG34SeatEntity.DATA_shoot_delay) : 0) == 0
				&& (entity instanceof MG34SeatEntity animatable ? animatable.m_20088_().m_135370_(MG34SeatEntity.DATA_bolt) : false) == true
				&& (entity instanceof MG34SeatEntity animatable ? animatable.m_20088_().m_135370_(MG34SeatEntity.DATA_is_closed) : false) == true) {
			// Ammo is checked before any change, so the round taken at the end of this branch
			// never comes from an empty belt: ammo goes from 1 to 0, and the next attempt drops
			// into the empty branch.
			if ((entity instanceof MG34SeatEntity animatable ? animatable.m_20088_().m_135370_(MG34SeatEntity.DATA_ammo) : 0) > 0) {
				if (entity instanceof MG34SeatEntity animatable)
					animatable.setAnimation("animation.mg34_turret.shoot");
				GunUtils.shootBullet(entity.m_9236_(), entity, 75, 9, false, 0, 1);
				if (world instanceof Level _level)
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgrwwii:mg34_shoot"))), SoundSource.NEUTRAL, 5, 1);
				// The muzzle flash is spawned 1.5 blocks along the seat's look direction, about
				// 0.9 above its position plus the look vector's vertical part; only a server level
				// spawns it.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(FelsMgrwwiiModParticleTypes.FLASH.get(), entity.m_20185_() + entity.m_20154_().f_82479_ * 1.5, entity.m_20186_() + entity.m_20154_().f_82480_ + 0.8999999999999999,
							entity.m_20189_() + entity.m_20154_().f_82481_ * 1.5, 1, 0, 0, 0, 0);
				// Each shot adds 2 delay, uses 1 round and adds 5 heat. The countdown below takes 1
				// off the delay in the same tick, so the gun fires every second tick. Heat then
				// nets +3 per shot: it is +5, then −1 on each of two ticks. From cold, the 50th
				// shot leaves heat at 151 and trips the overheat check below.
				if (entity instanceof MG34SeatEntity animatable)
					animatable.m_20088_().m_135381_(MG34SeatEntity.DATA_shoot_delay, (entity instanceof MG34SeatEntity _datEnt ? _datEnt.m_20088_().m_135370_(MG34SeatEntity.DATA_shoot_delay) : 0) + 2);
				if (entity instanceof MG34SeatEntity animatable)
					animatable.m_20088_().m_135381_(MG34SeatEntity.DATA_ammo, (entity instanceof MG34SeatEntity _datEnt ? _datEnt.m_20088_().m_135370_(MG34SeatEntity.DATA_ammo) : 0) - 1);
				if (entity instanceof MG34SeatEntity animatable)
					animatable.m_20088_().m_135381_(MG34SeatEntity.DATA_heat_level, (entity instanceof MG34SeatEntity _datEnt ? _datEnt.m_20088_().m_135370_(MG34SeatEntity.DATA_heat_level) : 0) + 5);
			} else if ((entity instanceof MG34SeatEntity animatable ? animatable.m_20088_().m_135370_(MG34SeatEntity.DATA_ammo) : 0) <= 0) {
				// Firing on empty clears the bolt below. The bolt step below only sets the bolt again
				// once ammo is above 0, so the click and the dropped belt happen once per emptying, not
				// every tick.
				if (entity instanceof MG34SeatEntity animatable)
					animatable.m_20088_().m_135381_(MG34SeatEntity.DATA_shoot_delay, (entity instanceof MG34SeatEntity _datEnt ? _datEnt.m_20088_().m_135370_(MG34SeatEntity.DATA_shoot_delay) : 0) + 5);
				if (world instanceof Level _level)
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgrwwii:empty_gun"))), SoundSource.NEUTRAL, 1, 1);
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(FelsMgrwwiiModItems.GERMAN_BELT.get()));
					// A pickup delay of 10 ticks is set on the dropped belt before it is added to
					// the level.
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				if (entity instanceof MG34SeatEntity animatable)
					animatable.m_20088_().m_135381_(MG34SeatEntity.DATA_bolt, false);
			}
		}
		// Counts the delay down by 1 per tick whether or not the seat is ridden. After a shot it
		// goes from 2 to 1 in the same tick, then to 0 on the next.
		if ((entity instanceof MG34SeatEntity animatable ? animatable.m_20088_().m_135370_(MG34SeatEntity.DATA_shoot_delay) : 0) > 0) {
			if (entity instanceof MG34SeatEntity animatable)
				animatable.m_20088_().m_135381_(MG34SeatEntity.DATA_shoot_delay, (entity instanceof MG34SeatEntity _datEnt ? _datEnt.m_20088_().m_135370_(MG34SeatEntity.DATA_shoot_delay) : 0) - 1);
		}
		// Clamps the delay at 0, so the == 0 firing test above can match again.
		if ((entity instanceof MG34SeatEntity animatable ? animatable.m_20088_().m_135370_(MG34SeatEntity.DATA_shoot_delay) : 0) <= 0) {
			if (entity instanceof MG34SeatEntity animatable)
				animatable.m_20088_().m_135381_(MG34SeatEntity.DATA_shoot_delay, 0);
		}
		// Heat falls by 1 every tick, ridden or not, and the next step keeps it from going below
		// 0.
		if ((entity instanceof MG34SeatEntity animatable ? animatable.m_20088_().m_135370_(MG34SeatEntity.DATA_heat_level) : 0) > 0) {
			if (entity instanceof MG34SeatEntity animatable)
				animatable.m_20088_().m_135381_(MG34SeatEntity.DATA_heat_level, (entity instanceof MG34SeatEntity _datEnt ? _datEnt.m_20088_().m_135370_(MG34SeatEntity.DATA_heat_level) : 0) - 1);
		}
		if ((entity instanceof MG34SeatEntity animatable ? animatable.m_20088_().m_135370_(MG34SeatEntity.DATA_heat_level) : 0) <= 0) {
			if (entity instanceof MG34SeatEntity animatable)
				animatable.m_20088_().m_135381_(MG34SeatEntity.DATA_heat_level, 0);
		}
		// While health is above 0, the texture follows two flags: cover closed with ammo gives
		// mg34, closed and empty gives mg34_3, open with ammo gives mg34_2, and open and empty
		// gives mg34_4. A non-living entity reads as -1 and skips this step.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
			if ((entity instanceof MG34SeatEntity animatable ? animatable.m_20088_().m_135370_(MG34SeatEntity.DATA_is_closed) : false) == true) {
				if ((entity instanceof MG34SeatEntity animatable ? animatable.m_20088_().m_135370_(MG34SeatEntity.DATA_ammo) : 0) > 0) {
					if (entity instanceof MG34SeatEntity animatable)
						animatable.setTexture("mg34");
				} else if ((entity instanceof MG34SeatEntity animatable ? animatable.m_20088_().m_135370_(MG34SeatEntity.DATA_ammo) : 0) <= 0) {
					if (entity instanceof MG34SeatEntity animatable)
						animatable.setTexture("mg34_3");
				}
			} else if ((entity instanceof MG34SeatEntity animatable ? animatable.m_20088_().m_135370_(MG34SeatEntity.DATA_is_closed) : false) == false) {
				if ((entity instanceof MG34SeatEntity animatable ? animatable.m_20088_().m_135370_(MG34SeatEntity.DATA_ammo) : 0) > 0) {
					if (entity instanceof MG34SeatEntity animatable)
						animatable.setTexture("mg34_2");
				} else if ((entity instanceof MG34SeatEntity animatable ? animatable.m_20088_().m_135370_(MG34SeatEntity.DATA_ammo) : 0) <= 0) {
					if (entity instanceof MG34SeatEntity animatable)
						animatable.setTexture("mg34_4");
				}
			}
		}
		// Cocking needs ammo above 0, a rider, the rider's key_detect_bolt flag and an uncocked
		// bolt. Because ammo must be above 0, a gun emptied by firing stays uncocked until its
		// ammo is raised elsewhere.
		if ((entity instanceof MG34SeatEntity animatable ? animatable.m_20088_().m_135370_(MG34SeatEntity.DATA_ammo) : 0) > 0 && (entity.m_20160_()) == true
				&& ((entity.m_146895_().getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FelsMgrwwiiModVariables.PlayerVariables())).key_detect_bolt) == true
				&& (entity instanceof MG34SeatEntity animatable ? animatable.m_20088_().m_135370_(MG34SeatEntity.DATA_bolt) : false) == false) {
			// Only below 80 heat. At 80 or more the key press does nothing, and the bolt stays
			// clear until the heat drops.
			if ((entity instanceof MG34SeatEntity animatable ? animatable.m_20088_().m_135370_(MG34SeatEntity.DATA_heat_level) : 0) < 80) {
				if (entity instanceof MG34SeatEntity animatable)
					animatable.setAnimation("animation.mg34_turret.bolt");
				if (world instanceof Level _level)
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgrwwii:mg34_bolt"))), SoundSource.NEUTRAL, 1, 1);
				if (entity instanceof MG34SeatEntity animatable)
					animatable.m_20088_().m_135381_(MG34SeatEntity.DATA_bolt, true);
			}
		}
		// Overheat clears the bolt, which stops firing, and deals 8 damage to the seat. Cocking above
		// needs heat under 80. Cooling by 1 per tick from 151 down to 79 takes 72 ticks.
		if ((entity instanceof MG34SeatEntity animatable ? animatable.m_20088_().m_135370_(MG34SeatEntity.DATA_heat_level) : 0) >= 150 && (entity instanceof MG34SeatEntity animatable ? animatable.m_20088_().m_135370_(MG34SeatEntity.DATA_bolt) : false) == true) {
			// This step also needs the bolt set, and it clears the bolt itself, so the steam, the
			// clearing and the damage happen once per overheat rather than on every hot tick.
			if (world instanceof Level _level)
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgrwwii:steam"))), SoundSource.NEUTRAL, 1, 1);
			if (entity instanceof MG34SeatEntity animatable)
				animatable.m_20088_().m_135381_(MG34SeatEntity.DATA_bolt, false);
			// The damage uses a DamageSource built from the level's damage type registry entry
			// DamageTypes.f_268433_. It hits the seat itself, whose health feeds the broken step
			// below.
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 8);
		}
		// Above 90 heat, a particle is emitted at the muzzle, 0.75 up, on every tick. From the
		// overheat value of 151 it is emitted on 61 ticks, down to 91.
		if ((entity instanceof MG34SeatEntity animatable ? animatable.m_20088_().m_135370_(MG34SeatEntity.DATA_heat_level) : 0) > 90) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123755_, entity.m_20185_() + entity.m_20154_().f_82479_ * 1.5, entity.m_20186_() + entity.m_20154_().f_82480_ + 0.75, entity.m_20189_() + entity.m_20154_().f_82481_ * 1.5, 1, 0.1, 0.1, 0.1, 0.1);
		}
		// Health at 1 or below counts as broken. Both branches emit the same particle and clear
		// the bolt, so a bolt cocked earlier in this tick is cleared before the next tick's firing
		// test. The branches differ only in texture: mg34_d2 when the bolt was cocked, otherwise
		// mg34_d.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 1) {
			if ((entity instanceof MG34SeatEntity animatable ? animatable.m_20088_().m_135370_(MG34SeatEntity.DATA_bolt) : false) == true) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123755_, entity.m_20185_() + entity.m_20154_().f_82479_ * 1.5, entity.m_20186_() + entity.m_20154_().f_82480_ + 0.75, entity.m_20189_() + entity.m_20154_().f_82481_ * 1.5, 1, 0.1, 0.1, 0.1, 0.1);
				if (entity instanceof MG34SeatEntity animatable)
					animatable.setTexture("mg34_d2");
				if (entity instanceof MG34SeatEntity animatable)
					animatable.m_20088_().m_135381_(MG34SeatEntity.DATA_bolt, false);
			} else if ((entity instanceof MG34SeatEntity animatable ? animatable.m_20088_().m_135370_(MG34SeatEntity.DATA_bolt) : false) == false) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123755_, entity.m_20185_() + entity.m_20154_().f_82479_ * 1.5, entity.m_20186_() + entity.m_20154_().f_82480_ + 0.75, entity.m_20189_() + entity.m_20154_().f_82481_ * 1.5, 1, 0.1, 0.1, 0.1, 0.1);
				// Keeps the mg34_d2 texture once it is set, so it is not swapped for mg34_d. At
				// health above 0, though, the texture step above has already replaced it earlier
				// in this tick.
				if (!((entity instanceof MG34SeatEntity animatable ? animatable.getTexture() : "null").equals("mg34_d2"))) {
					if (entity instanceof MG34SeatEntity animatable)
						animatable.setTexture("mg34_d");
				}
				if (entity instanceof MG34SeatEntity animatable)
					animatable.m_20088_().m_135381_(MG34SeatEntity.DATA_bolt, false);
			}
			// When the seat is ridden, the rider is taken out: player_sitting is cleared and
			// synced first, then the unsit animation is played or sent.
			if (entity.m_20160_()) {
				entity.m_146895_().getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_sitting = false;
					capability.syncPlayerVariables(entity.m_146895_());
				});
				// The client plays the unsit animation locally. The server instead sends it to
				// every connection that passes the check below.
				if (world.m_5776_())
					SetupAnimationsProcedure.setAnimationClientside((Player) entity.m_146895_(), ("unsit_mg"), true);
				// Sends the animation message over the server's connections, holding the list's
				// lock while looping over it.
				if (!world.m_5776_() && (entity.m_146895_()) instanceof Player && world instanceof ServerLevel server) {
					List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						for (Connection c : connections) {
							if (c.m_129537_() || !c.m_129536_()) {
								continue;
							}
							// The message names the unsit_mg animation, gives the rider's id from
							// m_19879_() so that clients can find that player, and passes true as
							// the client path does.
							FelsMgrwwiiMod.PACKET_HANDLER.sendTo(
									new SetupAnimationsProcedure.FelsMgrwwiiModAnimationMessage(Component.m_237113_("unsit_mg"), entity.m_146895_().m_19879_(), true), c, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
				// playing_anim is cleared and synced while the rider is still reachable through
				// m_146895_(), before the call below.
				entity.m_146895_().getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.playing_anim = false;
					capability.syncPlayerVariables(entity.m_146895_());
				});
				entity.m_146895_().m_8127_();
			}
		}
	}
}
