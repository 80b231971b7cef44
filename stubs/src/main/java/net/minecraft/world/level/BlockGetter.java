// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class: only the members this project calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

public interface BlockGetter {
	BlockState m_8055_(BlockPos pos);

	/** Walks the blocks along the segment in order and stops at the first whose shape it crosses. */
	default BlockHitResult m_45547_(ClipContext context) {
		Vec3 from = context.m_45693_(), to = context.m_45702_();
		double[] start = {from.f_82479_, from.f_82480_, from.f_82481_};
		double[] delta = {to.f_82479_ - from.f_82479_, to.f_82480_ - from.f_82480_, to.f_82481_ - from.f_82481_};
		int[] cell = new int[3], step = new int[3];
		double[] tMax = new double[3], tDelta = new double[3];
		for (int a = 0; a < 3; a++) {
			cell[a] = (int) Math.floor(start[a]);
			step[a] = delta[a] > 0 ? 1 : delta[a] < 0 ? -1 : 0;
			tDelta[a] = step[a] == 0 ? Double.POSITIVE_INFINITY : 1 / Math.abs(delta[a]);
			tMax[a] = step[a] == 0 ? Double.POSITIVE_INFINITY : (step[a] > 0 ? cell[a] + 1 - start[a] : start[a] - cell[a]) * tDelta[a];
		}
		while (true) {
			BlockPos pos = new BlockPos(cell[0], cell[1], cell[2]);
			VoxelShape shape = context.m_45694_(m_8055_(pos), this, pos);
			if (!shape.m_83281_()) {
				// Only the shape's bounding box is tested and fluids never count here; Minecraft
				// clips each box of the shape, and fluids when the context asks.
				AABB box = shape.m_83215_().m_82383_(new Vec3(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()));
				// Starting inside reports up here; Minecraft reports the face opposite the travel
				// direction.
				if (box.m_82390_(from))
					return new BlockHitResult(from, Direction.UP, pos, true);
				var hit = box.m_82371_(from, to);
				if (hit.isPresent())
					return new BlockHitResult(hit.get(), faceOf(box, hit.get()), pos, false);
			}
			int a = tMax[0] < tMax[1] ? (tMax[0] < tMax[2] ? 0 : 2) : (tMax[1] < tMax[2] ? 1 : 2);
			if (tMax[a] > 1)
				break;
			cell[a] += step[a];
			tMax[a] += tDelta[a];
		}
		return BlockHitResult.m_82426_(to, Direction.UP, BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_));
	}

	private static Direction faceOf(AABB box, Vec3 p) {
		double e = 1.0E-6;
		if (Math.abs(p.f_82479_ - box.f_82288_) < e)
			return Direction.WEST;
		if (Math.abs(p.f_82479_ - box.f_82291_) < e)
			return Direction.EAST;
		if (Math.abs(p.f_82481_ - box.f_82290_) < e)
			return Direction.NORTH;
		if (Math.abs(p.f_82481_ - box.f_82293_) < e)
			return Direction.SOUTH;
		return Math.abs(p.f_82480_ - box.f_82289_) < e ? Direction.DOWN : Direction.UP;
	}
}
