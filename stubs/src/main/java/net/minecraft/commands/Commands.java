// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class: only the members this project calls.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.network.chat.Component;

/** Runs the commands mods registered; every line run is kept, and an unknown one is answered as such. */
public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	public final List<String> run = new ArrayList<>();

	public CommandDispatcher<CommandSourceStack> m_82094_() {
		return dispatcher;
	}

	public int m_230957_(CommandSourceStack source, String command) {
		String line = command.startsWith("/") ? command.substring(1) : command;
		run.add(line);
		int result = dispatcher.execute(line, source);
		if (result < 0) {
			source.m_81352_(Component.m_237113_("Unknown or incomplete command: " + line));
			return 0;
		}
		return result;
	}
}
