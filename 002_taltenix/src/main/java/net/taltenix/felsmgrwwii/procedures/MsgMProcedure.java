/*
 * Sends a fixed machine-gun reloading guide to a player's chat, as an intro line, four numbered
 * steps and a closing note, in source order.
 */
package net.taltenix.felsmgrwwii.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class MsgMProcedure {
	public static void execute(Entity entity) {
		// A null entity gets no messages.
		if (entity == null)
			return;
		// Every line repeats the same Player and world check on its own and is sent as literal
		// text with false as the second argument.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("How to reload a machine gun?"), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("1- Get a belt filled with bullets using reloading table."), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("2- Sneak-Right click gun with belt in hand to open"), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("3- Do another click without sneaking, you will mount automatically"), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("4- Then press B and Ta-dah"), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Note: Set the shooting keybind to your preference key"), false);
	}
}
