/*
 * Reports the player_sitting capability flag and returns false for a null entity; without the
 * capability, a fresh PlayerVariables supplies the flag.
 */
package net.taltenix.felsmgrwwii.procedures;

import net.taltenix.felsmgrwwii.network.FelsMgrwwiiModVariables;
import net.minecraft.world.entity.Entity;

public class CheckPlayerSittingProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FelsMgrwwiiModVariables.PlayerVariables())).player_sitting) {
			return true;
		}
		return false;
	}
}
