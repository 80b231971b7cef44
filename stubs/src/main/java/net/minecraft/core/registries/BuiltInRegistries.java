// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class: only the members this project calls.
package net.minecraft.core.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

/** Every registry of the game, by its key; filled by the vanilla entries and the mods' RegisterEvents. */
public class BuiltInRegistries {
	private static final Map<ResourceLocation, MappedRegistry<?>> REGISTRIES = new LinkedHashMap<>();
	public static final MappedRegistry<Block> f_256975_ = create(Registries.f_256747_);
	public static final MappedRegistry<Item> f_257033_ = create(Registries.f_256913_);
	public static final MappedRegistry<EntityType<?>> f_256780_ = create(Registries.f_256939_);
	public static final MappedRegistry<SoundEvent> f_256894_ = create(Registries.f_256840_);
	public static final MappedRegistry<MenuType<?>> f_256818_ = create(Registries.f_256798_);
	public static final MappedRegistry<ParticleType<?>> f_257034_ = create(Registries.f_256890_);
	public static final MappedRegistry<BlockEntityType<?>> f_257049_ = create(Registries.f_256922_);
	public static final MappedRegistry<CreativeModeTab> f_279662_ = create(Registries.f_279569_);
	/**
	 * The game keeps damage types in a data-driven registry rather than a built-in one; here they
	 * sit with the built-ins so that ACCESS can answer them.
	 */
	public static final MappedRegistry<DamageType> DAMAGE_TYPE = create(Registries.f_268580_);
	/** The registries and the data registries, as a level's registryAccess answers them. */
	public static final RegistryAccess ACCESS = BuiltInRegistries::registry;

	public static <T> MappedRegistry<T> create(ResourceKey<? extends Registry<T>> key) {
		MappedRegistry<T> registry = new MappedRegistry<>(key);
		REGISTRIES.put(key.m_135782_(), registry);
		return registry;
	}

	/**
	 * The game's class has no such lookup; in this stub an unknown registry key throws
	 * IllegalStateException.
	 */
	@SuppressWarnings("unchecked")
	public static <T> MappedRegistry<T> registry(ResourceKey<? extends Registry<? extends T>> key) {
		MappedRegistry<?> registry = REGISTRIES.get(key.m_135782_());
		if (registry == null)
			throw new IllegalStateException("Missing registry: " + key);
		return (MappedRegistry<T>) registry;
	}

	public static Map<ResourceLocation, MappedRegistry<?>> all() {
		return REGISTRIES;
	}
}
