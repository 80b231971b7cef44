/*
 * Checks that loading registered the expected number of the mod's entries in each of eight
 * registries. It also checks that every one of the mod's entity types got default attributes, and
 * reads the game rule from the fixture's level.
 */
package net.taltenix.felsmgrwwii;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.taltenix.felsmgrwwii.init.FelsMgrwwiiModGameRules;

/** The mod loads, every register filled, attributes and the game rule. */
class ModLoadTest {
	final Fixture w = new Fixture();

	static long ours(MappedRegistry<?> registry) {
		// Counts the registry ids in the fels_mgrwwii namespace, leaving out entries of other mods
		// and of the game.
		return registry.m_6566_().stream().filter(id -> id.m_135827_().equals("fels_mgrwwii")).count();
	}

	@Test
	void everyRegisterIsFilledWithAttributesAndTheGameRule() {
		Map<MappedRegistry<?>, Long> expected = Map.of(BuiltInRegistries.f_257033_, 47L, BuiltInRegistries.f_256975_, 1L, BuiltInRegistries.f_256780_, 18L,
				BuiltInRegistries.f_256894_, 36L, BuiltInRegistries.f_256818_, 1L, BuiltInRegistries.f_257034_, 2L, BuiltInRegistries.f_279662_, 1L, BuiltInRegistries.f_257049_, 1L);
		// The registry's key is the failure message, so a wrong count names its registry.
		expected.forEach((registry, count) -> assertEquals(count, ours(registry), registry.m_123023_().toString()));
		for (EntityType<?> type : BuiltInRegistries.f_256780_) {
			ResourceLocation id = BuiltInRegistries.f_256780_.m_7981_(type);
			// Only the mod's own entity types are checked; the game's are skipped.
			if (id.m_135827_().equals("fels_mgrwwii"))
				assertTrue(DefaultAttributes.m_22301_(type), id.toString());
		}
		assertFalse(w.level.m_46469_().m_46207_(FelsMgrwwiiModGameRules.M_GCAN_SHOOT_TRACER));
	}
}
