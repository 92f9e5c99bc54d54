// Stand-in for the Minecraft host: plain, only what the mod calls.
package net.minecraft.world.item.enchantment;

/** An enchantment definition (host data). */
public record Enchantment(String name, int maxLevel) {}
