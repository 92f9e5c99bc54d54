// Stand-in for the Minecraft host.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String text;
    private final String key;
    private final Object[] args;
    private final List<ChatFormatting> style = new ArrayList<>();

    MutableComponent(String text, String key, Object[] args) {
        this.text = text;
        this.key = key;
        this.args = args;
    }

    public String getKey() { return key; }

    @Override
    public MutableComponent withStyle(ChatFormatting format) {
        style.add(format);
        return this;
    }

    @Override
    public String getString() {
        if (key == null) return text;
        Object[] resolved = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            resolved[i] = args[i] instanceof Component c ? c.getString() : args[i];
        }
        String pattern = Language.getInstance().getOrDefault(key);
        try {
            // String.format takes any Java conversion such as %d, whereas Minecraft's translatable
            // text handles only %s, %n$s and %%.
            return String.format(pattern, resolved);
        } catch (java.util.IllegalFormatException e) {
            return pattern;
        }
    }

    @Override public String toString() { return getString(); }
}
