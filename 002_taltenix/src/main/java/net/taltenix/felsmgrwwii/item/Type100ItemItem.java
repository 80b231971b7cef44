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

public class Type100ItemItem extends Item {
	public Type100ItemItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Super runs first so its lines come before these. The "Max Ammo" value here is the
		// literal 100, not "No Limit", and like the others it is text only.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§9Damage: 16"));
		list.add(Component.m_237113_("§9Range: 70"));
		list.add(Component.m_237113_("§9Bullet Power: 1"));
		list.add(Component.m_237113_("§9Ammo: 7,92 x 57 Mauser Type 100"));
		list.add(Component.m_237113_("§9Max Ammo: 100"));
		list.add(Component.m_237113_("§9Rpm: 780"));
	}
}
