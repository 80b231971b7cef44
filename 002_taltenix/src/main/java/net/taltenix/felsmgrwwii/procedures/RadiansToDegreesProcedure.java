/*
 * Builds a "Gun Elevation: " label from the player_elevation capability value, falling back to a
 * new PlayerVariables when the capability is absent and returning "" for a null entity.
 */
package net.taltenix.felsmgrwwii.procedures;

import net.taltenix.felsmgrwwii.network.FelsMgrwwiiModVariables;
import net.minecraft.world.entity.Entity;

public class RadiansToDegreesProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		double degrees = 0;
		double num = 0;
		return ("Gun Elevation: " + (entity.getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FelsMgrwwiiModVariables.PlayerVariables()).player_elevation));
	}
}
