/*
 * Drives client key mappings through the host game and reads the mod's player variables on the
 * server player and on the client's player. A key change takes effect only after a tick runs, so
 * each key call is followed by a tick before the flags are checked.
 */
package net.taltenix.felsmgrwwii;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModKeyMappings;

/** The shot, pull-bolt and elevation keys pressed on the client act on both players. */
class KeysTest {
	final Fixture w = new Fixture();

	@Test
	void shotKeyHoldsKeyDetectShotWhileDown() {
		w.game.key(FelsMgrwwiiModKeyMappings.KEY_SHOT, true);
		w.game.tick();
		assertTrue(Fixture.vars(w.player).key_detect_shot);
		assertTrue(Fixture.vars(w.game.clientPlayer()).key_detect_shot);
		w.game.key(FelsMgrwwiiModKeyMappings.KEY_SHOT, false);
		w.game.tick();
		assertFalse(Fixture.vars(w.player).key_detect_shot);
		assertFalse(Fixture.vars(w.game.clientPlayer()).key_detect_shot);
	}

	@Test
	void pullBoltRaisesKeyDetectBoltForOneServerTick() {
		List<Boolean> seen = new ArrayList<>();
		// Records key_detect_bolt at the start of each server tick. The test expects two entries
		// after one explicit tick, so the press runs one server tick of its own. The flag is up in
		// the first recorded tick and down in the second.
		MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, TickEvent.ServerTickEvent.class, event -> {
			if (event.phase == TickEvent.Phase.START)
				seen.add(Fixture.vars(w.player).key_detect_bolt);
		});
		w.press(FelsMgrwwiiModKeyMappings.PULL_BOLT);
		w.game.tick();
		assertEquals(List.of(true, false), seen);
		assertFalse(Fixture.vars(w.game.clientPlayer()).key_detect_bolt);
	}

	@Test
	void elevationMovesOneAPressBetweenMinusTenAndTen() {
		w.press(FelsMgrwwiiModKeyMappings.ELEVATION_UP);
		assertEquals(1, Fixture.vars(w.player).player_elevation);
		// Twelve more presses would take 1 to 13, so ending at 10 shows the upper clamp. The 21
		// down presses would then give -11, which the lower clamp holds at -10.
		for (int i = 0; i < 12; i++)
			w.press(FelsMgrwwiiModKeyMappings.ELEVATION_UP);
		assertEquals(10, Fixture.vars(w.player).player_elevation);
		for (int i = 0; i < 21; i++)
			w.press(FelsMgrwwiiModKeyMappings.ELEVATION_DOWN);
		assertEquals(-10, Fixture.vars(w.player).player_elevation);
		assertEquals(-10, Fixture.vars(w.game.clientPlayer()).player_elevation);
	}
}
