/*
 * Checks the gun seat rules on every seat type through the EverySeat meta-annotation, which turns
 * each method into a parameterized test over eight CSV rows. Helpers look up seats and items by id
 * in the mod's namespace, load a seat by mounting it with a filled belt in hand, and count
 * recorded sounds by id. Each test drives the seat through the fixture's clicks, keys, sneaking
 * and ticks, or by writing the seat's synced data directly. It then checks synced data, the
 * rider's variables, sounds, particles and drops.
 */
package net.taltenix.felsmgrwwii;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;
import net.taltenix.felsmgrwwii.entity.GunSeatEntity;
import net.taltenix.felsmgrwwii.entity.M2SeatEntity;
import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModEntities;
import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModKeyMappings;
import net.taltenix.felsmgrwwii.procedures.SetupAnimationsProcedure;

/** Mounting, loading, cocking, dry fire, overheating and wrecking, on each of the eight seats where their procedures differ. */
class GunSeatTest {
	/** Each seat, the prefix of its sounds and textures, the belt or magazine it takes and the sound of loading it. */
	@Retention(RetentionPolicy.RUNTIME)
	@ParameterizedTest(name = "{0}")
	@CsvSource({ "ds_39_seat, ds39, russian_belt, ds39_close", "fiat_seat, f_revelli35, breda_belt, f_revelli35_close", "mg_34_seat, mg34, german_belt, mg34_close",
			"m_2_seat, m2, metal_belt, close", "d_shk_seat, dshk, metal_belt_2, dshk_close", "type_92_seat, type92, type_92_mag, type92_misc",
			"lewis_seat, lewis, lewis_mag, lewis_reload", "type_100_seat, type100, type_100_mag, type100_close" })
	@interface EverySeat {
	}

	/**
	 * JUnit makes a new instance for each invocation, so every CSV row starts in a fresh world.
	 */
	final Fixture f = new Fixture();

	/**
	 * Returns whatever the registry holds for the id; every id in the CSV is expected to exist.
	 */
	static Item item(String id) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("fels_mgrwwii", id));
	}

	@SuppressWarnings("unchecked")
	static EntityType<GunSeatEntity> type(String id) {
		// The cast is unchecked; every seat id in the CSV is taken to name a GunSeatEntity type.
		return (EntityType<GunSeatEntity>) ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("fels_mgrwwii", id));
	}

	/** The seat, mounted with a right click while holding its belt or magazine with that many rounds. */
	GunSeatEntity loaded(String seat, String belt, int rounds) {
		// The held stack is the seat's belt or magazine holding the given round count, so the
		// mounting click also loads it.
		f.game.hold(f.player, Fixture.filled(item(belt), rounds));
		return f.mounted(type(seat));
	}

	long sounds(String id) {
		// Counts only sounds in the mod's namespace, across the test so far unless the list was
		// cleared.
		return f.level.sounds.stream().filter(s -> s.id().toString().equals("fels_mgrwwii:" + id)).count();
	}

	@Test
	void rightClickSeatsThePlayerAndSneakingUnseatsHimWithTheUnsitAnimation() {
		M2SeatEntity seat = f.mounted(FelsMgrwwiiModEntities.M_2_SEAT.get());
		assertSame(seat, f.player.m_20202_());
		assertTrue(Fixture.vars(f.player).player_sitting);
		// Set beforehand so the test can see the dismount clear it.
		Fixture.vars(f.player).playing_anim = true;
		int id = f.game.clientPlayer().m_19879_();
		// The client player's entry is removed so that the later lookup proves the dismount wrote
		// it.
		SetupAnimationsProcedure.PLAYER_ANIMATIONS.remove(id);
		f.game.sneak(f.player, true);
		// Two ticks let the sneak act on the server and the change reach the client's variables.
		f.game.tick(2);
		assertNull(f.player.m_20202_());
		assertFalse(Fixture.vars(f.player).player_sitting);
		assertFalse(Fixture.vars(f.player).playing_anim);
		assertFalse(Fixture.vars(f.game.clientPlayer()).player_sitting);
		assertEquals("fels_mgrwwii:unsit_mg", SetupAnimationsProcedure.PLAYER_ANIMATIONS.get(id));
	}

	/** A sneaking click works a belt's cover (closes, then opens) and neither loads nor mounts; no rounds load nothing. */
	@EverySeat
	void loadsRoundsFromItsOwnBeltOrMagazine(String seat, String prefix, String belt, String loadSound) {
		// The seat is summoned but not mounted, so the clicks reach it from outside.
		GunSeatEntity gun = f.game.summon(type(seat), f.level, 0.5, 0, 0.5);
		f.game.hold(f.player, Fixture.filled(item(belt), 30));
		// Two sneaking clicks close and then reopen the cover, so it ends open with no rounds
		// loaded and no rider.
		f.game.sneak(f.player, true);
		f.game.rightClick(f.player, gun);
		f.game.rightClick(f.player, gun);
		assertEquals(0, gun.m_20088_().m_135370_(GunSeatEntity.DATA_ammo));
		assertFalse(gun.m_20088_().m_135370_(GunSeatEntity.DATA_is_closed));
		assertNull(f.player.m_20202_());
		f.game.sneak(f.player, false);
		// A belt holding 0 rounds is not taken from the hand.
		f.game.hold(f.player, Fixture.filled(item(belt), 0));
		f.game.rightClick(f.player, gun);
		assertFalse(f.player.m_21205_().m_41619_());
		f.game.hold(f.player, Fixture.filled(item(belt), 30));
		// Cleared so that the count below covers only the loading click.
		f.level.sounds.clear();
		f.game.rightClick(f.player, gun);
		assertEquals(30, gun.m_20088_().m_135370_(GunSeatEntity.DATA_ammo));
		assertTrue(f.player.m_21205_().m_41619_());
		// Belts leave the gun closed after loading; items whose id ends in "mag" leave it open.
		assertEquals(!belt.endsWith("mag"), gun.m_20088_().m_135370_(GunSeatEntity.DATA_is_closed));
		assertEquals(1, sounds(loadSound));
	}

	/** Heat cools by 1 before the bolt is checked, so 81 is 80 there and 80 is 79. */
	@EverySeat
	void pullingTheBoltCocksOnlyBelowHeat80(String seat, String prefix, String belt) {
		// Methods that declare three parameters drop the CSV's fourth column, the load sound.
		GunSeatEntity gun = loaded(seat, belt, 30);
		// 81 cools to 80 before the check, which is not below 80, so the bolt stays uncocked and
		// no bolt sound plays.
		gun.m_20088_().m_135381_(GunSeatEntity.DATA_heat_level, 81);
		f.press(FelsMgrwwiiModKeyMappings.PULL_BOLT);
		assertFalse(gun.m_20088_().m_135370_(GunSeatEntity.DATA_bolt));
		// 80 cools to 79 and the bolt cocks; this is the single bolt sound counted.
		gun.m_20088_().m_135381_(GunSeatEntity.DATA_heat_level, 80);
		f.press(FelsMgrwwiiModKeyMappings.PULL_BOLT);
		assertTrue(gun.m_20088_().m_135370_(GunSeatEntity.DATA_bolt));
		assertEquals(1, sounds(prefix + "_bolt"));
	}

	/** One round is fired, then the trigger clicks once, however long it is held. */
	@EverySeat
	void anEmptyGunClicksOnceDropsItsBeltAndLosesItsBolt(String seat, String prefix, String belt) {
		// With one round, the first shot spends it and every later held tick finds the gun empty.
		GunSeatEntity gun = loaded(seat, belt, 1);
		f.press(FelsMgrwwiiModKeyMappings.PULL_BOLT);
		f.game.key(FelsMgrwwiiModKeyMappings.KEY_SHOT, true);
		// Twenty ticks with the key held still produce just one click.
		f.game.tick(20);
		f.game.key(FelsMgrwwiiModKeyMappings.KEY_SHOT, false);
		assertEquals(1, sounds("empty_gun"));
		assertFalse(gun.m_20088_().m_135370_(GunSeatEntity.DATA_bolt));
		// Exactly one dropped item entity holds this seat's belt or magazine.
		assertEquals(1, f.level.entities().stream().filter(e -> e instanceof ItemEntity i && i.m_32055_().m_150930_(item(belt))).count());
	}

	/** Heat 151 has cooled to 150 when it is checked; the rider's HUD shows that heat. */
	@EverySeat
	void overheatingUncocksHissesAndDamages(String seat, String prefix, String belt) {
		GunSeatEntity gun = loaded(seat, belt, 30);
		f.press(FelsMgrwwiiModKeyMappings.PULL_BOLT);
		// Set after cocking, so the overheat has a cocked bolt to undo.
		gun.m_20088_().m_135381_(GunSeatEntity.DATA_heat_level, 151);
		float health = gun.m_21223_();
		// On this tick 151 cools to 150 and triggers the overheat.
		f.game.tick();
		assertFalse(gun.m_20088_().m_135370_(GunSeatEntity.DATA_bolt));
		assertEquals(1, sounds("steam"));
		// This single tick costs exactly 8 health.
		assertEquals(health - 8, gun.m_21223_());
		// The rendered frame's second HUD text shows heat 150 as "100%".
		assertEquals("100%", f.game.frame().texts.get(1));
		assertTrue(f.level.particles.stream().anyMatch(p -> p.type().toString().equals("minecraft:large_smoke")));
	}

	/** The rider thrown off stops his animation. */
	@EverySeat
	void aWreckedSeatShowsItAndThrowsItsRiderOff(String seat, String prefix, String belt) {
		GunSeatEntity gun = loaded(seat, belt, 30);
		Fixture.vars(f.player).playing_anim = true;
		// Health 1 is enough for the next tick to treat the seat as wrecked.
		gun.m_21153_(1);
		f.game.tick();
		assertEquals(prefix + "_d", gun.getTexture());
		assertNull(f.player.m_20202_());
		assertFalse(Fixture.vars(f.player).player_sitting);
		assertFalse(Fixture.vars(f.player).playing_anim);
	}

	/** A rider who gets off with the shot key held leaves the gun silent. */
	@EverySeat
	void aGunStopsFiringWhenItsRiderGetsOffHoldingTheShotKey(String seat, String prefix, String belt) {
		GunSeatEntity gun = loaded(seat, belt, 30);
		f.press(FelsMgrwwiiModKeyMappings.PULL_BOLT);
		f.game.key(FelsMgrwwiiModKeyMappings.KEY_SHOT, true);
		// Five ticks of fire spend some of the 30 rounds.
		f.game.tick(5);
		f.game.sneak(f.player, true);
		f.game.tick(2);
		assertNull(f.player.m_20202_());
		int ammo = gun.m_20088_().m_135370_(GunSeatEntity.DATA_ammo);
		assertTrue(ammo < 30);
		// Ten more ticks with the key still held must spend nothing, because the rider is off.
		f.game.tick(10);
		f.game.key(FelsMgrwwiiModKeyMappings.KEY_SHOT, false);
		assertEquals(ammo, gun.m_20088_().m_135370_(GunSeatEntity.DATA_ammo));
	}
}
