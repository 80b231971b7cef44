/*
 * Raises the player_elevation capability value by 1 on each call and holds it at 10 or below,
 * syncing after every write. It does nothing for a null entity.
 */
package net.taltenix.felsmgrwwii.procedures;

import net.taltenix.felsmgrwwii.network.FelsMgrwwiiModVariables;
import net.minecraft.world.entity.Entity;

public class ElevationUpAProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FelsMgrwwiiModVariables.PlayerVariables())).player_elevation < 10) {
			{
				// Without the capability nothing is written, though the default PlayerVariables is
				// still read for both checks.
				double _setval = (entity.getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new FelsMgrwwiiModVariables.PlayerVariables())).player_elevation + 1;
				entity.getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_elevation = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The clamp reads the value after the increment, so 9.5 becomes 10.5 and then 10; a value
		// already above 10, such as 12, is lowered straight to 10.
		if ((entity.getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FelsMgrwwiiModVariables.PlayerVariables())).player_elevation >= 10) {
			{
				double _setval = 10;
				entity.getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_elevation = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
