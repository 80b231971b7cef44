/*
 * Renders client frames before and after the player sits at a gun and fires, and compares the
 * texts drawn.
 */
package net.taltenix.felsmgrwwii;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModEntities;
import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModItems;
import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModKeyMappings;

class MgHudOverlayTest {
	final Fixture f = new Fixture();

	/** The HUD shows the procedures' ammo, heat and elevation texts, and only to a seated player. */
	@Test
	void aSeatedPlayerFiringSeesAmmoCountDownAndHeatRise() {
		// Unseated, the frame draws no text at all.
		assertEquals(List.of(), f.game.frame().texts);
		f.game.hold(f.player, Fixture.filled(FelsMgrwwiiModItems.METAL_BELT.get(), 50));
		f.mounted(FelsMgrwwiiModEntities.M_2_SEAT.get());
		f.press(FelsMgrwwiiModKeyMappings.PULL_BOLT);
		// The texts come in the order ammo, heat percent, elevation.
		assertEquals(List.of("50", "0%", "Gun Elevation: 0.0"), f.game.frame().texts);
		f.game.key(FelsMgrwwiiModKeyMappings.KEY_SHOT, true);
		f.game.tick(10);
		f.game.key(FelsMgrwwiiModKeyMappings.KEY_SHOT, false);
		List<String> texts = f.game.frame().texts;
		// Ten ticks of held fire must spend at least one of the 50 rounds.
		assertTrue(Integer.parseInt(texts.get(0)) < 50, texts.get(0));
		// The first digit must be 1 to 9, so 0% fails and 12.5% passes; heat must have risen.
		assertTrue(texts.get(1).matches("[1-9][0-9.]*%"), texts.get(1));
	}
}
