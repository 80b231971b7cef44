/*
 * Defines a plain Item with no overrides; it differs from similar items by passing 60 to m_41487_.
 */
package net.taltenix.felsmgrwwii.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BArisakaType92Item extends Item {
	public BArisakaType92Item() {
		super(new Item.Properties().m_41487_(60).m_41497_(Rarity.COMMON));
	}
}
