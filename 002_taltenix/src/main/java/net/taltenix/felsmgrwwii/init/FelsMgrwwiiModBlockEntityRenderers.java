/*
 * Runs on the client's mod bus only. When renderers are registered, it binds the reloading table
 * block entity type to ReloadingTableTileRenderer.
 */
package net.taltenix.felsmgrwwii.init;

import net.taltenix.felsmgrwwii.block.renderer.ReloadingTableTileRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FelsMgrwwiiModBlockEntityRenderers {
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The factory ignores the context and builds a new renderer each time it is called.
		event.registerBlockEntityRenderer(FelsMgrwwiiModBlockEntities.RELOADING_TABLE.get(), context -> new ReloadingTableTileRenderer());
	}
}
