// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class: only the members this project calls.
package net.minecraft.world.entity.player;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/** 36 slots, 0 to 8 the hotbar; the selected one is what the main hand holds. */
public class Inventory implements Container {
	public final ItemStack[] f_35974_ = new ItemStack[36];
	public int f_35977_;
	public final Player f_35978_;

	public Inventory(Player player) {
		this.f_35978_ = player;
		java.util.Arrays.fill(f_35974_, ItemStack.f_41583_);
	}

	@Override
	public int m_6643_() {
		return f_35974_.length;
	}

	@Override
	public ItemStack m_8020_(int slot) {
		return f_35974_[slot];
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		f_35974_[slot] = stack;
	}

	public ItemStack m_36056_() {
		return f_35974_[f_35977_];
	}

	/** Puts the stack into a slot holding the same item with room, else the first empty one. */
	public boolean m_36054_(ItemStack stack) {
		for (int i = 0; i < f_35974_.length && !stack.m_41619_(); i++) {
			ItemStack here = f_35974_[i];
			if (!here.m_41619_() && ItemStack.m_150942_(here, stack) && here.m_41613_() < here.m_41741_()) {
				int moved = Math.min(stack.m_41613_(), here.m_41741_() - here.m_41613_());
				here.m_41769_(moved);
				stack.m_41774_(moved);
			}
		}
		for (int i = 0; i < f_35974_.length && !stack.m_41619_(); i++) {
			if (f_35974_[i].m_41619_()) {
				f_35974_[i] = stack.m_41777_();
				stack.m_41764_(0);
			}
		}
		return stack.m_41619_();
	}
}
