/*
 * Fires or spawns tracer entities in the fixture level and ticks the game, checking how far they
 * move and when they are removed.
 */
package net.taltenix.felsmgrwwii;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.taltenix.felsmgrwwii.entity.TracerEffectEntity;
import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModEntities;
import net.taltenix.felsmgrwwii.utils.GunUtils;

/** Tracers fly 5 blocks a tick and are gone after hitting a block, landing, or 150 ticks. */
class TracerTest {
	final Fixture f = new Fixture();

	private List<Entity> tracers() {
		return f.level.entities().stream().filter(TracerEffectEntity.class::isInstance).toList();
	}

	@Test
	void aShotsTracerFlies5BlocksATickAndIsGoneAfter150Ticks() {
		GunFiringTest.ready(f, FelsMgrwwiiModEntities.MG_34_SEAT.get());
		GunFiringTest.shoot(f);
		Entity tracer = tracers().get(0);
		Vec3 start = tracer.m_20182_();
		f.game.tick();
		// A distance within 1e-9 of zero from the start moved -5 in x means one tick carried the
		// tracer exactly 5 blocks that way.
		assertEquals(0, tracer.m_20182_().m_82557_(start.m_82520_(-5, 0, 0)), 1e-9);
		// With the tick above, 149 ticks have passed and the tracer remains; the 150th removes it.
		f.game.tick(148);
		assertFalse(tracer.m_213877_());
		f.game.tick();
		assertTrue(tracer.m_213877_());
	}

	@Test
	void aTracerIsGoneAfterHittingABlockOrLanding() {
		f.level.m_46597_(new BlockPos(0, 0, 10), Blocks.f_50069_.m_49966_());
		f.level.m_46597_(new BlockPos(5, -1, 0), Blocks.f_50069_.m_49966_());
		GunUtils.spawnTracerEntity(f.level, f.player, new Vec3(0.5, 0.2, 0.5), new Vec3(0, 0, 1));
		GunUtils.spawnTracerEntity(f.level, f.player, new Vec3(5.5, 3, 0.5), new Vec3(0, -1, 0));
		List<Entity> tracers = tracers();
		// The first tracer moves 5 a tick from z 0.5 and reaches the block at z 10 on its second
		// tick. The second falls from y 3 onto the block below it at y -1. Both lists were taken
		// before ticking, so the checks still reach them.
		f.game.tick(3);
		assertTrue(tracers.get(0).m_213877_());
		assertTrue(tracers.get(1).m_213877_());
	}
}
