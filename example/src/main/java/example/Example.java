package example;

import host.Game;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModList;

/** Plays the host: starts a single-player game with every mod on the classpath, logs a player in, ticks, lists what each mod registered. */
public class Example {
	public static void main(String[] args) {
		Game game = Game.start();
		game.join("Dev");
		game.tick(20);
		for (String modId : ModList.get().mods().keySet()) {
			System.out.println(modId);
			for (MappedRegistry<?> registry : BuiltInRegistries.all().values())
				for (ResourceLocation id : registry.m_6566_())
					if (id.m_135827_().equals(modId))
						System.out.println("  " + registry.m_123023_().m_135782_().m_135815_() + " " + id);
		}
		game.stop();
	}
}
