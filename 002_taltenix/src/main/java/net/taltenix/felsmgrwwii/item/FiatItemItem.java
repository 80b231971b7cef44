/*
 * Defines an Item built with m_41487_(64) and Rarity.COMMON that overrides m_7373_. The override
 * adds six fixed stat lines to the supplied list.
 */
package net.taltenix.felsmgrwwii.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class FiatItemItem extends Item {
	public FiatItemItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// The base lines are added first and these six follow in order. The numbers are text only,
		// so changing them here alters no behaviour beyond what is displayed.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§9Damage: 12"));
		list.add(Component.m_237113_("§9Range: 60"));
		list.add(Component.m_237113_("§9Bullet Power: 1"));
		list.add(Component.m_237113_("§9Ammo: 8 x 59 RB Breda"));
		list.add(Component.m_237113_("§9Max Ammo: No Limit"));
		list.add(Component.m_237113_("§9Rpm: 650"));
	}
}
