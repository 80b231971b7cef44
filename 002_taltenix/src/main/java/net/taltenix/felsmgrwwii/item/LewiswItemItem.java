/*
 * Defines an Item built with m_41487_(64) and Rarity.COMMON that overrides m_7373_. The override
 * adds six fixed stat lines after the superclass's entries.
 */
package net.taltenix.felsmgrwwii.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class LewiswItemItem extends Item {
	public LewiswItemItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Super runs first, so its entries precede these. Unlike several sibling items, the "Max
		// Ammo" line here gives a number (97) rather than "No Limit", but it is still literal
		// text.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§9Damage: 9"));
		list.add(Component.m_237113_("§9Range: 70"));
		list.add(Component.m_237113_("§9Bullet Power: 1"));
		list.add(Component.m_237113_("§9Ammo: .303 British"));
		list.add(Component.m_237113_("§9Max Ammo: 97"));
		list.add(Component.m_237113_("§9Rpm: 720"));
	}
}
