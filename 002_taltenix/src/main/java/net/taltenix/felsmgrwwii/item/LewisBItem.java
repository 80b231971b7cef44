/*
 * Plain item of common rarity that stacks up to 64 and adds no tooltip.
 */
package net.taltenix.felsmgrwwii.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class LewisBItem extends Item {
	public LewisBItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
