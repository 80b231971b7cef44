/*
 * Defines a plain Item with no overrides, built with m_41487_(64) and Rarity.COMMON settings.
 */
package net.taltenix.felsmgrwwii.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class SpecializedBarrelItem extends Item {
	public SpecializedBarrelItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
