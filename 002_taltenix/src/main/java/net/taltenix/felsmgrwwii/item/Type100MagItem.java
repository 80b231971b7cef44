package net.taltenix.felsmgrwwii.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Keeps its rounds in the "bullets" tag like the belts, but has no tooltip line.
 */
public class Type100MagItem extends Item {
	public Type100MagItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
