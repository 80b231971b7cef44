/*
 * Starts a game with only this mod loaded and checks the missing-library path. For 49 ticks after
 * login nothing is said. On the 50th tick the player gets two chat lines, the mod's logger records
 * one FATAL line, and the server stops.
 */
package net.taltenix.felsmgrwwii;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.Test;

import host.Game;
import net.minecraft.server.level.ServerPlayer;

/** Without iguana_lib (mods load once a run, so this class has its own): 50 ticks after login the server stops. */
class IguanaLibMissingTest {
	@Test
	void withoutIguanaLibThePlayerIsToldAndTheServerStops() {
		List<String> logged = new ArrayList<>();
		// Each event is kept as its level plus its formatted message, so the log can be compared
		// as plain strings.
		AbstractAppender appender = new AbstractAppender("test", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				logged.add(event.getLevel() + " " + event.getMessage().getFormattedMessage());
			}
		};
		appender.start();
		((Logger) FelsMgrwwiiMod.LOGGER).addAppender(appender);
		Game game = Game.start("fels_mgrwwii");
		ServerPlayer player = game.join("Dev");
		game.tick(49);
		assertTrue(game.server.m_130010_());
		assertEquals(List.of(), player.chat);
		// The 50th tick is the one that reports the error and stops the server.
		game.tick();
		assertEquals(List.of("\u00a74Error couldn't load: iguana_lib.rotationX.degrees_convert.get", "Have you installed Iguana Lib?"), player.chat);
		assertEquals(List.of("FATAL Error couldn't load: iguana_lib.rotationX.degrees_convert.get"), logged);
		assertFalse(game.server.m_130010_());
	}
}
