/*
 * Runs on each player tick to keep the player_sitting capability flag in step with riding a
 * machine gun. Riding an entity type tagged fels_mgrwwii:mgs sets the flag true. A player who is
 * still flagged but sneaking on another vehicle, or on none, has player_sitting and playing_anim
 * cleared and the "unsit_mg" animation started. The client plays that animation directly, while
 * the server sends it as a packet that carries the player's entity id.
 */
package net.taltenix.felsmgrwwii.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.taltenix.felsmgrwwii.FelsMgrwwiiMod;
import net.taltenix.felsmgrwwii.network.FelsMgrwwiiModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkDirection;

@Mod.EventBusSubscriber
public class CheckPlayerOnMGProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the check runs once per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for callers outside the tick event; it passes a null event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Staying on a tagged gun sets the flag true again on every tick, so sneaking there does
		// not clear it.
		if (entity.m_20202_() != null) {
			if (entity.m_20202_().m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("fels_mgrwwii:mgs")))) {
				{
					// A separate local keeps the lambda's capture effectively final; ifPresent
					// writes nothing if the capability is absent, and each write is synced.
					boolean _setval = true;
					entity.getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.player_sitting = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FelsMgrwwiiModVariables.PlayerVariables())).player_sitting == true && entity.m_6144_()) {
				{
					// Reached when the player is on an untagged vehicle, still flagged and
					// sneaking; with no capability, a fresh PlayerVariables supplies the flag that
					// is read.
					boolean _setval = false;
					entity.getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.player_sitting = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.playing_anim = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The client starts the animation locally and the server branch sends it, so each
				// side acts once.
				if (world.m_5776_()) {
					SetupAnimationsProcedure.setAnimationClientside((Player) (entity), "unsit_mg", true);
				}
				if (!world.m_5776_()) {
					if ((entity) instanceof Player _player && world instanceof ServerLevel _serverLevel) {
						// Every server connection is visited, not just nearby ones, and the list
						// is locked while it is walked.
						List<Connection> connections = _serverLevel.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection connection : connections) {
								// Connections that fail either state check get no packet.
								if (!connection.m_129537_()) {
									if (connection.m_129536_()) {
										FelsMgrwwiiMod.PACKET_HANDLER.sendTo(
												new SetupAnimationsProcedure.FelsMgrwwiiModAnimationMessage(Component.m_237113_("unsit_mg"), entity.m_19879_(), true),
												connection, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					}
				}
			}
		} else if ((entity.getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FelsMgrwwiiModVariables.PlayerVariables())).player_sitting == true && entity.m_6144_()) {
			{
				// The same reset applies to a player riding nothing who is flagged as sitting and
				// sneaking.
				boolean _setval = false;
				entity.getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_sitting = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.playing_anim = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world.m_5776_()) {
				SetupAnimationsProcedure.setAnimationClientside((Player) (entity), "unsit_mg", true);
			}
			if (!world.m_5776_()) {
				if ((entity) instanceof Player _player && world instanceof ServerLevel _serverLevel) {
					List<Connection> connections = _serverLevel.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						for (Connection connection : connections) {
							if (!connection.m_129537_()) {
								if (connection.m_129536_()) {
									FelsMgrwwiiMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.FelsMgrwwiiModAnimationMessage(Component.m_237113_("unsit_mg"), entity.m_19879_(), true),
											connection, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
			}
		}
	}
}
