package net.taltenix.felsmgrwwii.item;

import java.util.List;
import java.util.function.Function;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * A belt or magazine: its rounds live in the stack's "bullets" tag, so it stacks to one. The
 * tooltip adds the line its Count procedure gives for the stack.
 */
public class BeltItem extends Item {
	private final Function<ItemStack, String> count;

	public BeltItem(Function<ItemStack, String> count) {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
		this.count = count;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_(count.apply(itemstack)));
	}
}
