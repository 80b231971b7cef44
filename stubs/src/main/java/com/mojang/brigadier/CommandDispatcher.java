// Stand-in for Mojang's brigadier, not the real library (not served here): a command is a name and what it runs.
package com.mojang.brigadier;

import java.util.LinkedHashMap;
import java.util.Map;

public class CommandDispatcher<S> {
	private final Map<String, Command<S>> commands = new LinkedHashMap<>();

	@FunctionalInterface
	public interface Command<S> {
		int run(S source, String[] arguments);
	}

	public void register(String name, Command<S> command) {
		commands.put(name, command);
	}

	/** Runs the command the line names, or -1 when no such command is registered. */
	public int execute(String line, S source) {
		String[] words = line.trim().split("\\s+");
		Command<S> command = commands.get(words[0]);
		if (command == null)
			return -1;
		return command.run(source, java.util.Arrays.copyOfRange(words, 1, words.length));
	}
}
