/*
 * Follows a bolt animation request from a key press to the client's render. The server seat first
 * records the request in its synced value. The next tick moves it into animationprocedure and
 * resets the synced value. The client's copy receives the name and plays it on the "procedure"
 * controller when a frame is drawn.
 */
package net.taltenix.felsmgrwwii;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.taltenix.felsmgrwwii.entity.DS39SeatEntity;
import net.taltenix.felsmgrwwii.entity.GunSeatEntity;
import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModEntities;
import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModKeyMappings;
import software.bernie.geckolib.core.animation.RawAnimation;

/** An animation request reaches animationprocedure, and the client's copy plays it when drawn. */
class AnimationRequestTest {
	final Fixture f = new Fixture();

	@Test
	void theBoltRequestReachesAnimationprocedureAndTheClientsController() {
		String bolt = "animation.ds39_turret.bolt";
		DS39SeatEntity seat = f.mounted(FelsMgrwwiiModEntities.DS_39_SEAT.get());
		seat.m_20088_().m_135381_(GunSeatEntity.DATA_ammo, 10);
		f.press(FelsMgrwwiiModKeyMappings.PULL_BOLT);
		assertEquals(bolt, seat.getSyncedAnimation());
		f.game.tick();
		assertEquals(bolt, seat.animationprocedure);
		assertEquals("undefined", seat.getSyncedAnimation());
		// The client copy is found in the client level by the seat's entity id.
		DS39SeatEntity copy = (DS39SeatEntity) f.game.client.f_91073_.m_6815_(seat.m_19879_());
		assertEquals(bolt, copy.animationprocedure);
		f.game.frame();
		assertEquals(RawAnimation.begin().thenPlay(bolt),
				copy.getAnimatableInstanceCache().getManagerForId(copy.m_19879_()).getAnimationControllers().get("procedure").getCurrentRawAnimation());
		// Drawing a frame uses up the name: the controller now holds it and the field falls back
		// to "empty".
		assertEquals("empty", copy.animationprocedure);
	}
}
