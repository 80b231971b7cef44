/*
 * Defines an Item built with m_41487_(64) and Rarity.COMMON that overrides m_7373_. The override
 * adds six fixed stat lines to the list it is given.
 */
package net.taltenix.felsmgrwwii.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class DS39ItemItem extends Item {
	public DS39ItemItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// The superclass runs first, so its entries stay above these six lines. The values are
		// literal strings, not read from any field, so editing one changes only the text added.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§9Damage: 8"));
		list.add(Component.m_237113_("§9Range: 75"));
		list.add(Component.m_237113_("§9Bullet Power: 1"));
		list.add(Component.m_237113_("§9Ammo: 7,62 x 54 R"));
		list.add(Component.m_237113_("§9Max Ammo: No Limit"));
		list.add(Component.m_237113_("§9Rpm: 685"));
	}
}
