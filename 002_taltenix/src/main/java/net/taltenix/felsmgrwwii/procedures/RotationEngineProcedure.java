/*
 * On each player login, checks whether iguana_lib is loaded; if it is not, it queues work with a
 * delay of 50 that passes two error texts to the player via m_5661_, logs a fatal message and
 * stops the current server.
 */
package net.taltenix.felsmgrwwii.procedures;

import javax.annotation.Nullable;

import net.taltenix.felsmgrwwii.FelsMgrwwiiMod;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.server.ServerLifecycleHooks;

@Mod.EventBusSubscriber
public class RotationEngineProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; the private overload gets null and never reads its
	 * event argument.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!ModList.get().isLoaded("iguana_lib")) {
			FelsMgrwwiiMod.queueServerWork(50, () -> {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00a74Error couldn't load: iguana_lib" + "." + "rotationX" + "." + "degrees_convert" + "." + "get"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Have you installed Iguana Lib?"), false);
				// Logs the same text as the first chat line, without its leading colour code.
				FelsMgrwwiiMod.LOGGER.fatal("Error couldn't load: iguana_lib" + "." + "rotationX" + "." + "degrees_convert" + "." + "get");
				// The stop runs only when world.m_5776_() is false and world.m_7654_() is
				// non-null, and it stops the server returned by ServerLifecycleHooks, not that
				// m_7654_ result.
				if (!world.m_5776_()) {
					if (world.m_7654_() != null)
						ServerLifecycleHooks.getCurrentServer().m_7041_();
				}
			});
		}
	}
}
