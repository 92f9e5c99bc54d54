// Stand-in for the Minecraft host.
package net.minecraft.world.item.enchantment;

public record Enchantment(String name, int maxLevel) {}
