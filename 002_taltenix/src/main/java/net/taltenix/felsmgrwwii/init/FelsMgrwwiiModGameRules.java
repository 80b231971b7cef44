/*
 * Declares the boolean game rule "mGcanShootTracer" in the MISC category, false by default, for
 * the mod's code to read per world.
 */
package net.taltenix.felsmgrwwii.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class FelsMgrwwiiModGameRules {
	public static final GameRules.Key<GameRules.BooleanValue> M_GCAN_SHOOT_TRACER = GameRules.m_46189_("mGcanShootTracer", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(false));
}
