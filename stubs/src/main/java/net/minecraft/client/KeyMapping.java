// Stand-in for the Minecraft host.
package net.minecraft.client;

import net.minecraft.resources.Identifier;

/** A key binding: held state and queued presses. */
public class KeyMapping {
    /** A group of keys on the controls screen. */
    public record Category(Identifier id) {
        public static final Category GAMEPLAY = new Category(Identifier.withDefaultNamespace("gameplay"));
    }

    private final Category category;
    private boolean down;
    private int clickCount;

    /**
     * Name and default key are ignored, unlike Minecraft.
     */
    public KeyMapping(String name, int defaultKey, Category category) {
        this.category = category;
    }

    public Category getCategory() { return category; }
    public boolean isDown() { return down; }

    public void setDown(boolean down) {
        if (down && !this.down) clickCount++;
        this.down = down;
    }

    public boolean consumeClick() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }
}
