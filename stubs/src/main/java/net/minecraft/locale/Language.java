// Stand-in for the Minecraft host.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

/** The client's English strings, filled from every assets/<ns>/lang/en_us.json the host loads. */
public final class Language {
    private static final Language INSTANCE = new Language();
    private final Map<String, String> strings = new HashMap<>();
    public static Language getInstance() { return INSTANCE; }
    public void putAll(Map<String, String> entries) { strings.putAll(entries); }
    public String getOrDefault(String key) { return strings.getOrDefault(key, key); }
}
