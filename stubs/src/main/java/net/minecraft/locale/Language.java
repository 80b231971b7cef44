// Stand-in for Minecraft 1.20.1 (net.minecraft), not the real class: only the members this project calls.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

/** en_us: the entries of every loaded assets/<ns>/lang/en_us.json. */
public class Language {
	private static final Language INSTANCE = new Language();
	private final Map<String, String> entries = new HashMap<>();

	public static Language m_128107_() {
		return INSTANCE;
	}

	public String m_6834_(String key) {
		return entries.getOrDefault(key, key);
	}

	public void putAll(Map<String, String> values) {
		entries.putAll(values);
	}
}
