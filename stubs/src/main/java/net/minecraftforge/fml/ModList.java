// Stand-in for Forge 1.20.1 (net.minecraftforge), not the real class: only the members this project calls.
package net.minecraftforge.fml;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.eventbus.api.IEventBus;

/** The mods actually loaded, in load order, each with its mod event bus and its @Mod instance. */
public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final Map<String, ModContainer> mods = new LinkedHashMap<>();

	public record ModContainer(String modId, IEventBus bus, Object instance) {
	}

	public static ModList get() {
		return INSTANCE;
	}

	public boolean isLoaded(String modId) {
		return mods.containsKey(modId);
	}

	public Map<String, ModContainer> mods() {
		return Collections.unmodifiableMap(mods);
	}

	public void add(ModContainer container) {
		mods.put(container.modId(), container);
	}
}
