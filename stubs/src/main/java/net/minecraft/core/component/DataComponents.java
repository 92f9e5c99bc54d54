// Stand-in for the Minecraft host.
package net.minecraft.core.component;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.item.enchantment.Repairable;
import net.minecraft.world.item.equipment.Equippable;

/** The vanilla item components the mod and the host use. */
public final class DataComponents {
    public static final DataComponentType<Integer> MAX_STACK_SIZE = register("max_stack_size");
    public static final DataComponentType<Integer> MAX_DAMAGE = register("max_damage");
    public static final DataComponentType<Integer> DAMAGE = register("damage");
    public static final DataComponentType<ItemEnchantments> ENCHANTMENTS = register("enchantments");
    public static final DataComponentType<ItemAttributeModifiers> ATTRIBUTE_MODIFIERS = register("attribute_modifiers");
    public static final DataComponentType<FoodProperties> FOOD = register("food");
    public static final DataComponentType<Consumable> CONSUMABLE = register("consumable");
    public static final DataComponentType<Equippable> EQUIPPABLE = register("equippable");
    public static final DataComponentType<Repairable> REPAIRABLE = register("repairable");
    public static final DataComponentType<EntityType<?>> ENTITY_DATA = register("entity_data");

    /**
     * Every type here is built without persistent or network codecs, while Minecraft gives most of
     * these components both.
     */
    private static <T> DataComponentType<T> register(String name) {
        DataComponentType<T> type = DataComponentType.<T>builder().build();
        BuiltInRegistries.DATA_COMPONENT_TYPE.register(Identifier.withDefaultNamespace(name), type);
        return type;
    }
}
