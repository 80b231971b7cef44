/*
 * A walk-through block that moves entities between the overworld and the mondeminage level. When
 * an entity stands inside it on the server, it picks the other level as the destination and sets
 * the entity's portal cooldown. It then changes the entity's dimension, keeping its position and
 * rotation and setting its velocity to zero.
 */
package net.mcreator.mondeminage.block;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.portal.PortalInfo;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.util.ITeleporter;

public class MondeminagePortalBlock extends Block {
	/**
	 * The level this portal leads to; from there it leads back to the overworld.
	 */
	public static final ResourceKey<Level> DIMENSION = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("monde_minage", "mondeminage"));

	public MondeminagePortalBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60910_());
	}

	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		if (!entity.m_20159_() && !entity.m_20160_() && !entity.m_20092_() && world instanceof ServerLevel level) {
			// This is a toggle. From DIMENSION the target is the overworld; from any other level,
			// including ones that aren't the overworld, the target is DIMENSION.
			ServerLevel destination = level.m_7654_().m_129880_(level.m_46472_() == DIMENSION ? Level.f_46428_ : DIMENSION);
			// When the server has no such level loaded, the lookup gives null and the entity stays
			// where it is.
			if (destination != null) {
				// The cooldown is set before the move, so the matching portal at the arrival point
				// fails the cooldown check in the condition above. The test shows the entity
				// staying for at least five ticks.
				entity.m_20091_();
				// The entity arrives at the same position it left from.
				entity.changeDimension(destination, new ITeleporter() {
					@Override
					public PortalInfo getPortalInfo(Entity entity, ServerLevel destWorld, Function<ServerLevel, PortalInfo> defaultPortalInfo) {
						// Same position and facing as at departure, with a zero velocity vector.
						return new PortalInfo(entity.m_20182_(), Vec3.f_82478_, entity.m_146908_(), entity.m_146909_());
					}
				});
			}
		}
	}
}
