// Stand-in for Forge 1.20.1 (net.minecraftforge), not the real class: only the members this project calls.
package net.minecraftforge.client.event;

import java.util.Arrays;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Options;
import net.minecraftforge.eventbus.api.Event;

/** Posted on the mod buses at client start-up: mods add their key mappings to the options. */
public class RegisterKeyMappingsEvent extends Event {
	private final Options options;

	public RegisterKeyMappingsEvent(Options options) {
		this.options = options;
	}

	public void register(KeyMapping key) {
		KeyMapping[] mappings = Arrays.copyOf(options.f_92059_, options.f_92059_.length + 1);
		mappings[mappings.length - 1] = key;
		options.f_92059_ = mappings;
	}
}
