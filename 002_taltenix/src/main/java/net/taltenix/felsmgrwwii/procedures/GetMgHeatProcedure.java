/*
 * Formats the entity's current gun heat as a percentage of its maximum gun heat, reading both from
 * the player-variables capability and using a new default variables object when the capability is
 * absent.
 */
package net.taltenix.felsmgrwwii.procedures;

import java.text.DecimalFormat;

import net.taltenix.felsmgrwwii.network.FelsMgrwwiiModVariables;
import net.minecraft.world.entity.Entity;

public class GetMgHeatProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// A null entity gives an empty string; otherwise the pattern shows at most two decimals,
		// so a ratio of 0.375 becomes "37.5%".
		return new DecimalFormat("##.##")
				.format(((entity.getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FelsMgrwwiiModVariables.PlayerVariables())).currentGunHeat
						/ (entity.getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FelsMgrwwiiModVariables.PlayerVariables())).currentGunMaxHeat)
								* 100.0)
				+ "%";
	}
}
