/*
 * Defines a plain Item with no overrides, using m_41487_(50) and Rarity.COMMON.
 */
package net.taltenix.felsmgrwwii.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BMG50Item extends Item {
	public BMG50Item() {
		super(new Item.Properties().m_41487_(50).m_41497_(Rarity.COMMON));
	}
}
