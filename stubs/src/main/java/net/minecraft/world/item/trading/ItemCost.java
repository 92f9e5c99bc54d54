// Stand-in for the Minecraft host.
package net.minecraft.world.item.trading;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public record ItemCost(Item item, int count) {
    public static final Codec<ItemCost> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            ItemStack.ITEM_CODEC.fieldOf("id").forGetter(ItemCost::item),
            Codec.intRange(1, 99).optionalFieldOf("count", 1).forGetter(ItemCost::count)
    ).apply(instance, ItemCost::new));
    public ItemStack itemStack() { return new ItemStack(item, count); }
    /**
     * Only the item is compared in this stub; Minecraft's item cost also checks its component
     * predicate.
     */
    public boolean test(ItemStack stack) { return stack.is(item); }
}
