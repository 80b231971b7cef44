/*
 * A client-side handler that runs before the game's GUI is drawn each frame. When
 * CheckPlayerSittingProcedure accepts the local player, it draws three text rows, from the ammo,
 * heat and angle procedures, one above another near the bottom of the screen.
 */
package net.taltenix.felsmgrwwii.client.screens;

import net.taltenix.felsmgrwwii.procedures.CheckPlayerSittingProcedure;
import net.taltenix.felsmgrwwii.procedures.GetMgAmmoProcedure;
import net.taltenix.felsmgrwwii.procedures.GetMgHeatProcedure;
import net.taltenix.felsmgrwwii.procedures.RadiansToDegreesProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * While the local player sits at a gun, shows its ammo, heat and elevation beside the hotbar.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class MgHudOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Player entity = Minecraft.m_91087_().f_91074_;
		// The check runs every frame, so the rows appear and vanish together with the sitting
		// state, without any stored flag.
		if (CheckPlayerSittingProcedure.execute(entity)) {
			// The rows share x = w/2 + 100 and sit 40, 30 and 20 above the bottom edge, ammo on
			// top. For a 480 by 270 window that gives x = 340 and y = 230, 240 and 250. The colour
			// -1 has all bits set.
			event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237113_(GetMgAmmoProcedure.execute(entity)), w / 2 + 100, h - 40, -1, false);
			event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237113_(GetMgHeatProcedure.execute(entity)), w / 2 + 100, h - 30, -1, false);
			event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237113_(RadiansToDegreesProcedure.execute(entity)), w / 2 + 100, h - 20, -1, false);
		}
	}
}
