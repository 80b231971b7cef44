/*
 * Defines an Item built with m_41487_(64) and Rarity.COMMON that overrides m_7373_. The override
 * appends six fixed stat lines to the given list.
 */
package net.taltenix.felsmgrwwii.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class Type92ItemItem extends Item {
	public Type92ItemItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// The base Item's lines are kept first. Each of the six following strings shares the §9
		// prefix, and the numbers in them are fixed literals rather than values read from the
		// item.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§9Damage: 12"));
		list.add(Component.m_237113_("§9Range: 83"));
		list.add(Component.m_237113_("§9Bullet Power: 2"));
		list.add(Component.m_237113_("§9Ammo: 7,70 x 58 SR Arisaka"));
		list.add(Component.m_237113_("§9Max Ammo: 30"));
		list.add(Component.m_237113_("§9Rpm: 520"));
	}
}
