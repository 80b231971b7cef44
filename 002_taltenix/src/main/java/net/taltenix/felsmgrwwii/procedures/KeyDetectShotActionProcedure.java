/*
 * Sets the entity's key_detect_shot capability flag to true and calls syncPlayerVariables; a null
 * entity or one without the capability is left alone.
 */
package net.taltenix.felsmgrwwii.procedures;

import net.taltenix.felsmgrwwii.network.FelsMgrwwiiModVariables;
import net.minecraft.world.entity.Entity;

public class KeyDetectShotActionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = true;
			entity.getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.key_detect_shot = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
