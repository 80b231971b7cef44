package net.taltenix.felsmgrwwii;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/** With iguana_lib loaded (every mod on the classpath): the login check lets the game run. */
class IguanaLibLoadedTest {
	final Fixture w = new Fixture();

	@Test
	void withIguanaLibNothingHappensAfterLogin() {
		w.game.tick(60);
		assertTrue(w.game.server.m_130010_());
		assertEquals(List.of(), w.player.chat);
	}
}
