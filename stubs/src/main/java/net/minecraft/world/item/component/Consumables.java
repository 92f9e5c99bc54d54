// Stand-in for the Minecraft host.
package net.minecraft.world.item.component;

public final class Consumables {
    public static final Consumable DEFAULT_FOOD = defaultFood().build();
    public static Consumable.Builder defaultFood() { return Consumable.builder().consumeSeconds(1.6F); }
}
