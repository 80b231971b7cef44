/*
 * Holds a wrench against a summoned gun seat and right-clicks the seat with and without sneaking.
 * It checks the seat's health, the sound, the action bar and the wrench's cooldown.
 */
package net.taltenix.felsmgrwwii;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.world.item.ItemStack;
import net.taltenix.felsmgrwwii.entity.GunSeatEntity;
import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModEntities;
import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModItems;

/** The wrench repairs a gun seat and shows its health. */
class WrenchTest {
	final Fixture f = new Fixture();
	final GunSeatEntity seat = f.game.summon(FelsMgrwwiiModEntities.M_2_SEAT.get(), f.level, 0.5, 0, 2.5);

	WrenchTest() {
		f.game.hold(f.player, new ItemStack(FelsMgrwwiiModItems.WRENCH.get()));
	}

	private boolean cooling() {
		// True while the player's cooldowns still hold the wrench item.
		return f.player.m_36335_().m_41519_(FelsMgrwwiiModItems.WRENCH.get());
	}

	@Test
	void aRightClickHealsADamagedSeatBy15ThenTheWrenchCoolsDown100Ticks() {
		seat.m_21153_(20);
		f.game.rightClick(f.player, seat);
		// One click heals 15, so 20 becomes 35.
		assertEquals(35, seat.m_21223_());
		assertTrue(f.level.sounds.stream().anyMatch(s -> s.id().toString().equals("fels_mgrwwii:wrench")));
		f.game.rightClick(f.player, seat);
		// The second click comes during the cooldown, so health stays 35.
		assertEquals(35, seat.m_21223_());
		// After 99 ticks the cooldown is still running, and the 100th tick ends it.
		f.game.tick(99);
		assertTrue(cooling());
		f.game.tick();
		assertFalse(cooling());
	}

	@Test
	void sneakingShowsHealthOnceAndASeatAtHealth1IsNotHealed() {
		seat.m_21153_(20);
		f.game.sneak(f.player, true);
		f.game.rightClick(f.player, seat);
		// Sneaking reports the health to the action bar once and heals nothing.
		assertEquals(List.of("HP: 20"), f.player.actionBar);
		assertEquals(20, seat.m_21223_());
		f.game.sneak(f.player, false);
		seat.m_21153_(1);
		f.game.rightClick(f.player, seat);
		// Health 1 stays 1 and no cooldown starts, so the wrench did nothing.
		assertEquals(1, seat.m_21223_());
		assertFalse(cooling());
	}
}
