/*
 * Sets key_detect_bolt to true in the entity's player-variables capability and syncs it. It then
 * queues a task that sets the flag to false and syncs again, so the flag reads true only until
 * that task runs.
 */
package net.taltenix.felsmgrwwii.procedures;

import net.taltenix.felsmgrwwii.FelsMgrwwiiMod;
import net.taltenix.felsmgrwwii.network.FelsMgrwwiiModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class KeyDetectBoltAProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// Each change is synced right after it is set. An entity without the capability is
			// skipped by ifPresent, for both the set and the reset.
			boolean _setval = true;
			entity.getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.key_detect_bolt = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The reset runs from the queued task, not here. The flag stays true from now until
		// queueServerWork runs the task it was given with an argument of 1.
		FelsMgrwwiiMod.queueServerWork(1, () -> {
			{
				boolean _setval = false;
				entity.getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.key_detect_bolt = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		});
	}
}
