// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class: only the members this project calls.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.world.inventory.AbstractContainerMenu;

/** A screen showing a menu. */
public interface MenuAccess<T extends AbstractContainerMenu> {
	T m_6262_();
}
