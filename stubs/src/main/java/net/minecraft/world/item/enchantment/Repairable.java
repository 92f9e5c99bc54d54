// Stand-in for the Minecraft host.
package net.minecraft.world.item.enchantment;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public record Repairable(TagKey<Item> items) {}
