/*
 * Checks whether an item belongs to a fixed set of gun ids by looking up the item's id in a
 * built-in registry and matching its string form against a hard-coded set.
 */
package net.taltenix.felsfirearmswwi.utils;

import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class GunInteractionRegistry {

    /**
     * Set.of builds an unmodifiable set and throws at class load on a duplicate entry. Entries
     * must be full "namespace:path" strings, because the lookup compares against the id's
     * toString.
     */
    public static final Set<String> SUPPRESSING_ITEMS = Set.of(
            "fels_firearms_wwi:luger_p_08",
            "fels_firearms_wwi:gewehr_98",
            "fels_firearms_wwi:mp_18",
            "fels_firearms_wwi:selbstlader_1916",
            "fels_firearms_wwi:nagant_1895",
            "fels_firearms_wwi:c_96",
            "fels_firearms_wwi:mosin_1891",
            "fels_firearms_wwi:fedorov_1916",
            "fels_firearms_wwi:winchester_1907",
            "fels_firearms_wwi:c_93",
            "fels_firearms_wwi:bergmann_1910",
            "fels_firearms_wwi:shg_1915"
    );

    public static boolean isSuppressingItem(Item item) {
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(item);
        // A null id yields false rather than an exception.
        return id != null && SUPPRESSING_ITEMS.contains(id.toString());
    }
}
