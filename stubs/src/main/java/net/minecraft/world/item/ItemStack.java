// Stand-in for the Minecraft host.
package net.minecraft.world.item;

import java.util.*;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

/** A count of one item, with its own component changes over the item's defaults. */
public final class ItemStack {
    public static final Codec<Item> ITEM_CODEC = Identifier.CODEC.comapFlatMap(
            id -> BuiltInRegistries.ITEM.containsKey(id) ? DataResult.success(BuiltInRegistries.ITEM.getValue(id))
                    : DataResult.error(() -> "Unknown item: " + id),
            item -> BuiltInRegistries.ITEM.getKey(item));
    /**
     * Only id and count are encoded in this stub; Minecraft's item stack codec also carries the
     * stack's component changes.
     */
    public static final Codec<ItemStack> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            ITEM_CODEC.fieldOf("id").forGetter(ItemStack::getItem),
            Codec.intRange(1, 99).optionalFieldOf("count", 1).forGetter(ItemStack::getCount)
    ).apply(instance, ItemStack::new));
    /**
     * The empty stack holds a null item here, so getItem on it returns null, unlike Minecraft,
     * which returns the air item.
     */
    public static final ItemStack EMPTY = new ItemStack((Item) null, 0);
    private final Item item;
    private int count;
    private final Map<DataComponentType<?>, Optional<Object>> patch = new LinkedHashMap<>();
    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public boolean isEmpty() { return item == null || count <= 0; }
    public Item getItem() { return isEmpty() ? null : item; }
    public int getCount() { return isEmpty() ? 0 : count; }
    public void setCount(int count) { this.count = count; }
    public void grow(int n) { count += n; }
    public void shrink(int n) { count -= n; }
    public int getMaxStackSize() { return getOrDefault(DataComponents.MAX_STACK_SIZE, 1); }
    public boolean is(Item other) { return !isEmpty() && item == other; }
    public boolean is(TagKey<Item> tag) { return !isEmpty() && BuiltInRegistries.ITEM.isInTag(tag, item); }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) {
        if (isEmpty()) return null;
        Optional<Object> changed = patch.get(type);
        if (changed != null) return (T) changed.orElse(null);
        return (T) item.components().get(type);
    }

    public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) {
        T value = get(type);
        return value != null ? value : fallback;
    }

    public boolean has(DataComponentType<?> type) { return get(type) != null; }
    public <T> void set(DataComponentType<T> type, T value) { patch.put(type, Optional.ofNullable(value)); }
    public void remove(DataComponentType<?> type) { patch.put(type, Optional.empty()); }

    public ItemStack copy() {
        ItemStack copy = new ItemStack(item, count);
        copy.patch.putAll(patch);
        return copy;
    }

    public ItemStack copyWithCount(int n) {
        ItemStack copy = copy();
        copy.count = n;
        return copy;
    }

    public boolean isDamageableItem() { return has(DataComponents.MAX_DAMAGE) && has(DataComponents.DAMAGE); }
    public int getDamageValue() { return getOrDefault(DataComponents.DAMAGE, 0); }
    /**
     * Damage is only kept from going below zero in this stub, while Minecraft also caps it at the
     * item's maximum damage.
     */
    public void setDamageValue(int damage) { set(DataComponents.DAMAGE, Math.max(0, damage)); }

    public void enchant(Holder<Enchantment> enchantment, int level) {
        set(DataComponents.ENCHANTMENTS, getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).upgrade(enchantment, level));
    }

    public boolean isValidRepairItem(ItemStack repair) {
        Repairable repairable = get(DataComponents.REPAIRABLE);
        return repairable != null && repair.is(repairable.items());
    }

    public InteractionResult use(Level level, Player player, InteractionHand hand) { return item.use(level, player, hand); }
    public InteractionResult useOn(UseOnContext context) { return item.useOn(context); }
    public ItemStack finishUsingItem(Level level, LivingEntity entity) { return item.finishUsingItem(this, level, entity); }
    public int getUseDuration(LivingEntity entity) { return isEmpty() ? 0 : item.getUseDuration(this, entity); }

    public void postHurtEnemy(LivingEntity target, LivingEntity attacker) {
        if (!isEmpty()) item.postHurtEnemy(this, target, attacker);
    }

    /**
     * A custom name component is not consulted in this stub, unlike Minecraft, which shows it in
     * place of the translated name.
     */
    public Component getHoverName() { return Component.translatable(item.getDescriptionId()); }

    public List<Component> getTooltipLines(Item.TooltipContext context, Player player, TooltipFlag flag) {
        List<Component> lines = new ArrayList<>();
        lines.add(getHoverName());
        item.appendHoverText(this, context, TooltipDisplay.DEFAULT, lines::add, flag);
        return lines;
    }

    @Override public String toString() { return isEmpty() ? "EMPTY" : count + " " + item; }
}
