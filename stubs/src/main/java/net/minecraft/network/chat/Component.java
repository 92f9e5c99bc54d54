// Stand-in for the Minecraft host.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

/** Chat text: literal or translatable, resolved through the loaded language. */
public interface Component {
    String getString();
    static MutableComponent literal(String text) { return new MutableComponent(text, null, new Object[0]); }
    static MutableComponent translatable(String key, Object... args) { return new MutableComponent(null, key, args); }
    static MutableComponent empty() { return literal(""); }
    default MutableComponent withStyle(ChatFormatting format) { return (MutableComponent) this; }
}
