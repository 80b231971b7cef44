package net.taltenix.felsmgrwwii;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Blocks;
import net.taltenix.felsmgrwwii.entity.GunSeatEntity;
import net.taltenix.felsmgrwwii.entity.MG34Entity;
import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModEntities;
import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModKeyMappings;

/** A shot from a loaded, closed, cocked seat while its rider holds the shot key. */
class GunFiringTest {
	final Fixture f = new Fixture();

	/** The seat under the player, loaded with 10 rounds, closed and cocked; the player turns to look west (-x). */
	static <T extends GunSeatEntity> T ready(Fixture f, EntityType<T> type) {
		T seat = f.mounted(type);
		f.game.place(f.player, 0.5, 0, 0.5, 90, 0);
		seat.m_20088_().m_135381_(GunSeatEntity.DATA_ammo, 10);
		seat.m_20088_().m_135381_(GunSeatEntity.DATA_is_closed, true);
		seat.m_20088_().m_135381_(GunSeatEntity.DATA_bolt, true);
		return seat;
	}

	/** One tick with the shot key held, then the key let go. */
	static void shoot(Fixture f) {
		f.game.key(FelsMgrwwiiModKeyMappings.KEY_SHOT, true);
		f.game.tick();
		f.game.key(FelsMgrwwiiModKeyMappings.KEY_SHOT, false);
	}

	/** Guns of 20 health standing in the line of fire, west of the seat, at these x. */
	static List<MG34Entity> mobs(Fixture f, double... xs) {
		List<MG34Entity> mobs = new ArrayList<>();
		for (double x : xs)
			mobs.add(f.game.summon(FelsMgrwwiiModEntities.MG_34.get(), f.level, x, 0, 0.5));
		return mobs;
	}

	@Test
	void aShotHurtsTheFirstMobInFrontWithSoundFlashTracerAmmoAndHeat() {
		GunSeatEntity seat = ready(f, FelsMgrwwiiModEntities.MG_34_SEAT.get());
		List<MG34Entity> mobs = mobs(f, -2.5, -4.5);
		shoot(f);
		assertEquals(11, mobs.get(0).m_21223_());
		assertEquals(20, mobs.get(1).m_21223_());
		assertEquals(20, f.player.m_21223_());
		assertEquals(9, seat.m_20088_().m_135370_(GunSeatEntity.DATA_ammo));
		assertEquals(4, seat.m_20088_().m_135370_(GunSeatEntity.DATA_heat_level));
		assertTrue(f.level.sounds.stream().anyMatch(s -> s.id().toString().equals("fels_mgrwwii:mg34_shoot")));
		assertTrue(f.level.particles.stream().anyMatch(p -> p.type().toString().equals("fels_mgrwwii:flash")));
		assertEquals(1, f.level.entities().stream().filter(e -> e.m_6095_() == FelsMgrwwiiModEntities.TRACER_EFFECT.get()).count());
	}

	@Test
	void m2AndDShkPierceThreeMobsAndRunCamType92PiercesTwo() {
		assertEquals(3, hurtByOneShot(FelsMgrwwiiModEntities.M_2_SEAT.get(), true));
		assertEquals(3, hurtByOneShot(FelsMgrwwiiModEntities.D_SHK_SEAT.get(), true));
		assertEquals(2, hurtByOneShot(FelsMgrwwiiModEntities.TYPE_92_SEAT.get(), false));
	}

	/** How many of four mobs in line one shot hurts, in a world of its own; whether it ran iguana_lib's cam is checked. */
	private static long hurtByOneShot(EntityType<? extends GunSeatEntity> type, boolean cam) {
		Fixture f = new Fixture();
		ready(f, type);
		List<MG34Entity> mobs = mobs(f, -1.5, -2.5, -3.5, -4.5);
		shoot(f);
		assertEquals(cam, f.game.server.m_129892_().run.contains("cam @s 1 2 up"));
		return mobs.stream().filter(mob -> mob.m_21223_() < 20).count();
	}

	@Test
	void aBlockInTheWayStopsEvenAPiercingShot() {
		ready(f, FelsMgrwwiiModEntities.M_2_SEAT.get());
		List<MG34Entity> mobs = mobs(f, -1.5, -4.5);
		f.level.m_46597_(new BlockPos(-3, 0, 0), Blocks.f_50069_.m_49966_());
		shoot(f);
		assertTrue(mobs.get(0).m_21223_() < 20);
		assertEquals(20, mobs.get(1).m_21223_());
	}
}
