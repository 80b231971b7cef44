/*
 * Plain item of common rarity that stacks up to 64.
 */
package net.taltenix.felsmgrwwii.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class DS39BItem extends Item {
	public DS39BItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
