/*
 * Clears the key_detect_shot capability flag and syncs it, undoing the true value set by
 * KeyDetectShotActionProcedure; null entities or ones without the capability are skipped.
 */
package net.taltenix.felsmgrwwii.procedures;

import net.taltenix.felsmgrwwii.network.FelsMgrwwiiModVariables;
import net.minecraft.world.entity.Entity;

public class KeyDetectShotReleaseProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = false;
			entity.getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.key_detect_shot = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
