// Stand-in for Forge 1.20.1 (net.minecraftforge), not the real class: only the members this project calls.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** Forge's view of one of the game's registries. */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final ResourceKey<Registry<V>> key;

	public ForgeRegistry(ResourceKey<Registry<V>> key) {
		this.key = key;
	}

	MappedRegistry<V> vanilla() {
		return BuiltInRegistries.registry(key);
	}

	@Override
	public ResourceKey<Registry<V>> getRegistryKey() {
		return key;
	}

	@Override
	public V getValue(ResourceLocation name) {
		return vanilla().m_7745_(name);
	}

	@Override
	public ResourceLocation getKey(V value) {
		return vanilla().m_7981_(value);
	}

	@Override
	public boolean containsKey(ResourceLocation name) {
		return vanilla().m_7804_(name);
	}

	@Override
	public Set<ResourceLocation> getKeys() {
		return vanilla().m_6566_();
	}

	@Override
	public Collection<V> getValues() {
		// Unlike Forge, which returns a read-only view of its values, this stub copies them into a
		// new modifiable list on each call, so later registrations are not seen.
		Collection<V> values = new ArrayList<>();
		vanilla().forEach(values::add);
		return values;
	}

	@Override
	public Iterator<V> iterator() {
		return getValues().iterator();
	}
}
