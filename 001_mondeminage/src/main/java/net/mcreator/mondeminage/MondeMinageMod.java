/*
 * Entry point for the monde_minage mod. Its constructor attaches the block and item deferred
 * registries to the mod event bus, so Forge fills both while the mod loads.
 */
package net.mcreator.mondeminage;

import net.mcreator.mondeminage.init.MondeMinageModBlocks;
import net.mcreator.mondeminage.init.MondeMinageModItems;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("monde_minage")
public class MondeMinageMod {
	public MondeMinageMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		MondeMinageModBlocks.REGISTRY.register(bus);
		MondeMinageModItems.REGISTRY.register(bus);
	}
}
