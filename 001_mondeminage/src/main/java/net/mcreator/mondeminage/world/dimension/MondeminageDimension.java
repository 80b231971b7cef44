/*
 * On the client, registers custom sky rendering effects for the "monde_minage:mondeminage"
 * dimension when Forge fires the special-effects registration event on the mod bus.
 */
package net.mcreator.mondeminage.world.dimension;

import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RegisterDimensionSpecialEffectsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MondeminageDimension {
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	public static class MondeminageSpecialEffectsHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public static void registerDimensionSpecialEffects(RegisterDimensionSpecialEffectsEvent event) {
			// Sets cloud height 192, marks the dimension as having ground, and uses a normal sky,
			// with no forced bright lightmap or constant ambient light.
			DimensionSpecialEffects customEffect = new DimensionSpecialEffects(192, true, DimensionSpecialEffects.SkyType.NORMAL, false, false) {
				// Returns the incoming colour unchanged, whatever sunHeight is.
				public Vec3 m_5927_(Vec3 color, float sunHeight) {
					return color;
				}

				// Reports false for every x, z column.
				public boolean m_5781_(int x, int z) {
					return false;
				}
			};
			event.register(ResourceLocation.parse("monde_minage:mondeminage"), customEffect);
		}
	}
}
