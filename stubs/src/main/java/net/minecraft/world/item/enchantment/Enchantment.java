// Stand-in for the Minecraft host.
package net.minecraft.world.item.enchantment;

/** An enchantment definition (host data). */
public record Enchantment(String name, int maxLevel) {}
