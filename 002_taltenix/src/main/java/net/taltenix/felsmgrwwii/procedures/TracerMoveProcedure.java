/*
 * Handles a tracer entity: it schedules removal on the server, and removes it early on the server
 * when a block collider lies within one unit along its view direction or when m_20096_() is true.
 */
package net.taltenix.felsmgrwwii.procedures;

import net.taltenix.felsmgrwwii.FelsMgrwwiiMod;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.HitResult;

public class TracerMoveProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Each call queues its own removal task, run after 150 as queueServerWork counts it.
		FelsMgrwwiiMod.queueServerWork(150, () -> {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		});
		entity.m_20331_(true);
		if (entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(1)),
				ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity)).m_6662_() == HitResult.Type.BLOCK
				&& !entity.m_9236_().m_5776_()) {
			entity.m_146870_();
		}
		if (((entity.m_20096_() == true)) && !entity.m_9236_().m_5776_()) {
			entity.m_146870_();
		}
	}
}
