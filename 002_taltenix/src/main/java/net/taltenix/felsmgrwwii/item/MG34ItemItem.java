/*
 * Defines an Item built with m_41487_(64) and Rarity.COMMON that overrides m_7373_. The override
 * adds six fixed stat lines to the given list.
 */
package net.taltenix.felsmgrwwii.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class MG34ItemItem extends Item {
	public MG34ItemItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// The superclass contributes its lines before these six are appended in order. Editing a
		// value string changes only the shown text, since none is taken from a field or computed.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§9Damage: 9"));
		list.add(Component.m_237113_("§9Range: 75"));
		list.add(Component.m_237113_("§9Bullet Power: 1"));
		list.add(Component.m_237113_("§9Ammo: 7,92 x 57 Mauser"));
		list.add(Component.m_237113_("§9Max Ammo: No Limit"));
		list.add(Component.m_237113_("§9Rpm: 780"));
	}
}
