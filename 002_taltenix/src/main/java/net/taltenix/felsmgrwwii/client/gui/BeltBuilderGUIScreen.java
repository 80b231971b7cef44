/*
 * Client-side container screen for the belt builder that takes its level, block position and
 * player from the menu. It draws a fixed-size textured panel with two translated labels, closes on
 * Escape, and on every tick sends action 0 with a text map to the server while running the same
 * handler locally.
 */
package net.taltenix.felsmgrwwii.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.taltenix.felsmgrwwii.FelsMgrwwiiMod;
import net.taltenix.felsmgrwwii.world.inventory.BeltBuilderGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BeltBuilderGUIScreen extends AbstractContainerScreen<BeltBuilderGUIMenu> {
	/**
	 * This is the menu's own static map, so every screen and menu instance shares one state
	 * object.
	 */
	private final static HashMap<String, Object> guistate = BeltBuilderGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public BeltBuilderGUIScreen(BeltBuilderGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is 176 by 166, and the background draw uses these values as both drawn size
		// and texture size.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("fels_mgrwwii:textures/screens/belt_builder_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The first call draws before the parent's render and the last call after it. The parent's
		// content therefore layers above the first and below the last.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The white shader colour keeps tint from earlier draws off the panel. Blending is
		// switched on for the texture's transparency and off again afterwards, so later rendering
		// is unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW Escape key. Returning true consumes it after closing through the
		// client's player.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Static and empty here, so the same empty map goes out with every tick's message.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();

	@Override
	public void m_181908_() {
		super.m_181908_();
		// This runs once per client tick for as long as the screen is open. Action 0 is sent to
		// the server and is also run directly on the client through the same handler.
		FelsMgrwwiiMod.PACKET_HANDLER.sendToServer(new BeltBuilderGUIMenu.BeltBuilderGUIOtherMessage(0, x, y, z, textstate));
		BeltBuilderGUIMenu.BeltBuilderGUIOtherMessage.handleOtherAction(entity, 0, x, y, z, textstate);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the panel's top-left corner, and false disables the text
		// shadow.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.fels_mgrwwii.belt_builder_gui.label_compatible_bullet"), 47, 12, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.fels_mgrwwii.belt_builder_gui.label_belt"), 49, 44, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
