/*
 * Plays the bullet_ric sound and spawns particles at a point. The sound plays on any Level, client
 * or server, at the block that contains the point. Both particle bursts are sent only from a
 * ServerLevel.
 */
package net.taltenix.felsmgrwwii.procedures;

import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class BulletEffectsProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof Level _level)
			_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fels_mgrwwii:bullet_ric")), SoundSource.NEUTRAL,
					1, 1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123762_, x, y, z, 1, 0, 0, 0, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(FelsMgrwwiiModParticleTypes.TRACERL.get(), x, y, z, 2, 0.1, 0.1, 0.1, 1);
	}
}
