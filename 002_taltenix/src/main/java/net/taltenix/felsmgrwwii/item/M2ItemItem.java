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

public class M2ItemItem extends Item {
	public M2ItemItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Keeping super first preserves the base Item's lines above these. Each added line is a
		// literal with the same §9 prefix, so the values are display text and nothing computes
		// them.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§9Damage: 23"));
		list.add(Component.m_237113_("§9Range: 80 "));
		list.add(Component.m_237113_("§9Bullet Power: 3"));
		list.add(Component.m_237113_("§9Ammo: 12,7 x 99mm Nato"));
		list.add(Component.m_237113_("§9Max Ammo: No Limit"));
		list.add(Component.m_237113_("§9Rpm: 600 "));
	}
}
