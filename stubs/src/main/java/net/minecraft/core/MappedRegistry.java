// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class: only the members this project calls.
package net.minecraft.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** A registry keyed by ResourceLocation, in registration order. */
public class MappedRegistry<T> implements DefaultedRegistry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, T> byName = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> byValue = new LinkedHashMap<>();

	public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	/**
	 * Unlike the game's MappedRegistry, which can be frozen and then refuses new entries, this
	 * stub never freezes, so registering works at any time.
	 */
	public <V extends T> V register(ResourceLocation name, V value) {
		if (byName.containsKey(name))
			throw new IllegalStateException("Duplicate registration " + name + " in " + key);
		byName.put(name, value);
		byValue.put(value, name);
		return value;
	}

	@Override
	public ResourceKey<? extends Registry<T>> m_123023_() {
		return key;
	}

	@Override
	public T m_7745_(ResourceLocation name) {
		return byName.get(name);
	}

	@Override
	public ResourceLocation m_7981_(T value) {
		return byValue.get(value);
	}

	@Override
	public boolean m_7804_(ResourceLocation name) {
		return byName.containsKey(name);
	}

	@Override
	public Set<ResourceLocation> m_6566_() {
		return byName.keySet();
	}

	@Override
	@SuppressWarnings("unchecked")
	public Holder.Reference<T> m_246971_(ResourceKey<T> resourceKey) {
		T value = byName.get(resourceKey.m_135782_());
		if (value == null)
			throw new IllegalStateException("Missing key in " + key + ": " + resourceKey);
		return new Holder.Reference<>(resourceKey, value);
	}

	@Override
	public Iterator<T> iterator() {
		return byName.values().iterator();
	}
}
