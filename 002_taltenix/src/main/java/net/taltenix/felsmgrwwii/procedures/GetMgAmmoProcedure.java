/*
 * Returns the entity's currentGunAmmo from the player-variables capability as text, or an empty
 * string for a null entity.
 */
package net.taltenix.felsmgrwwii.procedures;

import java.text.DecimalFormat;

import net.taltenix.felsmgrwwii.network.FelsMgrwwiiModVariables;
import net.minecraft.world.entity.Entity;

public class GetMgAmmoProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Without the capability, a newly built PlayerVariables supplies the value. ##.## turns
		// 12.0 into 12 and 12.5 into 12.5.
		return ("" + new DecimalFormat("##.##")
				.format((entity.getCapability(FelsMgrwwiiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FelsMgrwwiiModVariables.PlayerVariables()))
						.currentGunAmmo));
	}
}
