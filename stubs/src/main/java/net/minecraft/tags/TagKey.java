// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class: only the members this project calls.
package net.minecraft.tags;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** A tag's key; the ids each tag holds are read from data/<ns>/tags/<registry>s/<name>.json at start. */
public record TagKey<T>(ResourceKey<? extends Registry<T>> f_203867_, ResourceLocation f_203868_) {
	private static final Map<String, Set<ResourceLocation>> CONTENTS = new ConcurrentHashMap<>();

	public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return new TagKey<>(registry, location);
	}

	/** Whether the tag holds the id; a tag no file names is empty. */
	public boolean contains(ResourceLocation id) {
		return CONTENTS.getOrDefault(f_203867_.m_135782_() + "#" + f_203868_, Set.of()).contains(id);
	}

	public static void bind(ResourceLocation registry, ResourceLocation tag, Set<ResourceLocation> ids) {
		CONTENTS.put(registry + "#" + tag, ids);
	}
}
