/*
 * Defines four client key mappings. Each one turns presses and releases into a network message and
 * also runs the same action locally. Each mapping overrides m_7249_ and finds changes in its
 * boolean state by comparing it with its own isDownOld flag. A press stores the time in a static
 * *_LASTPRESS field, and a release sends the held time in milliseconds. registerKeyMappings
 * registers all four on the mod bus. KeyEventListener, on the Forge bus, calls m_90859_ on each
 * mapping every client tick.
 */
package net.taltenix.felsmgrwwii.init;

import net.taltenix.felsmgrwwii.FelsMgrwwiiMod;
import net.taltenix.felsmgrwwii.network.ElevationDownMessage;
import net.taltenix.felsmgrwwii.network.ElevationUpMessage;
import net.taltenix.felsmgrwwii.network.KeyShotMessage;
import net.taltenix.felsmgrwwii.network.PullBoltMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FelsMgrwwiiModKeyMappings {
	/**
	 * Only this mapping acts on both changes. A press sends KeyShotMessage(0, 0) and runs it
	 * locally, and a release sends KeyShotMessage(1, dt). The other three act only on release.
	 */
	public static final KeyMapping KEY_SHOT = new KeyMapping("key.fels_mgrwwii.key_shot", -1, "key.categories.felsmgr") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// isDownOld starts false, so the release branch is reached only after a press on this
			// mapping has set KEY_SHOT_LASTPRESS.
			if (isDownOld != isDown && isDown) {
				FelsMgrwwiiMod.PACKET_HANDLER.sendToServer(new KeyShotMessage(0, 0));
				KeyShotMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				KEY_SHOT_LASTPRESS = System.currentTimeMillis();
			}
			else if (isDownOld != isDown && !isDown) {
				// The held time is the current time minus the press time, cast to int. For
				// example, a press at 10000 ms and a release at 10250 ms give dt 250. Longer holds
				// than Integer.MAX_VALUE ms wrap.
				int dt = (int) (System.currentTimeMillis() - KEY_SHOT_LASTPRESS);
				FelsMgrwwiiMod.PACKET_HANDLER.sendToServer(new KeyShotMessage(1, dt));
				KeyShotMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * A press only records the time. The release sends ElevationUpMessage(1, dt) and applies it
	 * locally, the same pattern ELEVATION_DOWN and PULL_BOLT follow.
	 */
	public static final KeyMapping ELEVATION_UP = new KeyMapping("key.fels_mgrwwii.elevation_up", 87, "key.categories.felsmgr") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				ELEVATION_UP_LASTPRESS = System.currentTimeMillis();
			}
			else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - ELEVATION_UP_LASTPRESS);
				FelsMgrwwiiMod.PACKET_HANDLER.sendToServer(new ElevationUpMessage(1, dt));
				ElevationUpMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping ELEVATION_DOWN = new KeyMapping("key.fels_mgrwwii.elevation_down", 83, "key.categories.felsmgr") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				ELEVATION_DOWN_LASTPRESS = System.currentTimeMillis();
			}
			else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - ELEVATION_DOWN_LASTPRESS);
				FelsMgrwwiiMod.PACKET_HANDLER.sendToServer(new ElevationDownMessage(1, dt));
				ElevationDownMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Unlike the other three, this mapping goes under key.categories.misc rather than
	 * key.categories.felsmgr.
	 */
	public static final KeyMapping PULL_BOLT = new KeyMapping("key.fels_mgrwwii.pull_bolt", 66, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				PULL_BOLT_LASTPRESS = System.currentTimeMillis();
			}
			else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - PULL_BOLT_LASTPRESS);
				FelsMgrwwiiMod.PACKET_HANDLER.sendToServer(new PullBoltMessage(1, dt));
				PullBoltMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * These initializers run after the four mappings are built, so building a mapping must not
	 * read them. They are read and written only inside m_7249_.
	 */
	private static long KEY_SHOT_LASTPRESS = 0;
	private static long ELEVATION_UP_LASTPRESS = 0;
	private static long ELEVATION_DOWN_LASTPRESS = 0;
	private static long PULL_BOLT_LASTPRESS = 0;

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(KEY_SHOT);
		event.register(ELEVATION_UP);
		event.register(ELEVATION_DOWN);
		event.register(PULL_BOLT);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// The mappings are polled only while f_91080_ of the object from Minecraft.m_91087_()
			// is null. Otherwise none of the four gets m_90859_ this tick.
			if (Minecraft.m_91087_().f_91080_ == null) {
				KEY_SHOT.m_90859_();
				ELEVATION_UP.m_90859_();
				ELEVATION_DOWN.m_90859_();
				PULL_BOLT.m_90859_();
			}
		}
	}
}
