/*
 * During client setup, binds the BELT_BUILDER_GUI menu type to the BeltBuilderGUIScreen
 * constructor through MenuScreens.m_96206_.
 */
package net.taltenix.felsmgrwwii.init;

import net.taltenix.felsmgrwwii.client.gui.BeltBuilderGUIScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FelsMgrwwiiModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork moves the binding off the parallel setup worker onto the main thread. get()
		// runs then, after the menu registry is filled.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(FelsMgrwwiiModMenus.BELT_BUILDER_GUI.get(), BeltBuilderGUIScreen::new);
		});
	}
}
