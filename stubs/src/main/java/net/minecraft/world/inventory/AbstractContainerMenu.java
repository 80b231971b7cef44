// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class: only the members this project calls.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final List<Slot> f_38839_ = new ArrayList<>();
	public final int f_38840_;
	@Nullable
	private final MenuType<?> menuType;
	/** Where the server's menu sends its slots' contents: the client's copy of the menu. */
	@Nullable
	private Consumer<List<ItemStack>> synchronizer;
	private List<ItemStack> lastSent = List.of();

	protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.f_38840_ = containerId;
	}

	public MenuType<?> m_6772_() {
		return menuType;
	}

	protected Slot m_38897_(Slot slot) {
		slot.f_40219_ = f_38839_.size();
		f_38839_.add(slot);
		return slot;
	}

	public Slot m_38853_(int index) {
		return f_38839_.get(index);
	}

	public abstract boolean m_6875_(Player player);

	public abstract ItemStack m_7648_(Player player, int index);

	public void m_150399_(Consumer<List<ItemStack>> synchronizer) {
		this.synchronizer = synchronizer;
		lastSent = List.of();
		m_38946_();
	}

	/** Sends the slots to the client's copy when any changed since the last time. */
	public void m_38946_() {
		if (synchronizer == null)
			return;
		List<ItemStack> now = new ArrayList<>();
		f_38839_.forEach(slot -> now.add(slot.m_7993_().m_41777_()));
		boolean changed = now.size() != lastSent.size();
		for (int i = 0; !changed && i < now.size(); i++)
			changed = now.get(i).m_41613_() != lastSent.get(i).m_41613_() || !ItemStack.m_150942_(now.get(i), lastSent.get(i));
		if (changed) {
			lastSent = now;
			List<ItemStack> copies = new ArrayList<>();
			now.forEach(stack -> copies.add(stack.m_41777_()));
			synchronizer.accept(copies);
		}
	}

	public void broadcastChanges() {
		m_38946_();
	}

	/** The client's copy takes the contents the server sent. */
	public void m_182410_(List<ItemStack> items) {
		for (int i = 0; i < items.size() && i < f_38839_.size(); i++)
			f_38839_.get(i).f_40218_.m_6836_(f_38839_.get(i).m_150661_(), items.get(i));
	}

	public void m_6877_(Player player) {
	}

	/** Gives what the container holds back to a player on the server; on the client nothing moves. */
	protected void m_150411_(Player player, Container container) {
		if (!(player instanceof ServerPlayer))
			return;
		for (int i = 0; i < container.m_6643_(); i++) {
			ItemStack stack = container.m_8016_(i);
			if (!stack.m_41619_() && !player.m_150109_().m_36054_(stack))
				player.m_36176_(stack, false);
		}
	}
}
