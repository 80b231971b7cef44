// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class: only the members this project calls.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Slot {
	private final int slot;
	public final Container f_40218_;
	public int f_40219_;
	public final int f_40220_;
	public final int f_40221_;

	public Slot(Container container, int slot, int x, int y) {
		this.f_40218_ = container;
		this.slot = slot;
		this.f_40220_ = x;
		this.f_40221_ = y;
	}

	public int m_150661_() {
		return slot;
	}

	public ItemStack m_7993_() {
		return f_40218_.m_8020_(slot);
	}

	/** The plain name that some procedures call, answering as m_7993_. */
	public ItemStack getItem() {
		return m_7993_();
	}

	public void m_5852_(ItemStack stack) {
		f_40218_.m_6836_(slot, stack);
		m_6654_();
	}

	public void m_6654_() {
		f_40218_.m_6596_();
	}

	/** Takes up to amount from the slot's stack and gives it back as a stack of its own. */
	public ItemStack m_6201_(int amount) {
		ItemStack stack = m_7993_();
		if (stack.m_41619_())
			return ItemStack.f_41583_;
		ItemStack taken = stack.m_41777_();
		taken.m_41764_(Math.min(amount, stack.m_41613_()));
		stack.m_41774_(taken.m_41613_());
		if (stack.m_41619_())
			f_40218_.m_6836_(slot, ItemStack.f_41583_);
		m_6654_();
		return taken;
	}

	public ItemStack remove(int amount) {
		return m_6201_(amount);
	}
}
