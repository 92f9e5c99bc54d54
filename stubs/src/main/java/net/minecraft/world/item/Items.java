// Stand-in for the Minecraft host.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/** The vanilla items the mod's data and the host use. */
public final class Items {
    public static final Item STONE = block(Blocks.STONE);
    public static final Item DIRT = block(Blocks.DIRT);
    public static final Item GRASS_BLOCK = block(Blocks.GRASS_BLOCK);
    public static final Item IRON_INGOT = register("iron_ingot", new Item.Properties());
    public static final Item IRON_NUGGET = register("iron_nugget", new Item.Properties());
    public static final Item GOLD_INGOT = register("gold_ingot", new Item.Properties());
    public static final Item COPPER_INGOT = register("copper_ingot", new Item.Properties());
    public static final Item DIAMOND = register("diamond", new Item.Properties());
    public static final Item EMERALD = register("emerald", new Item.Properties());
    public static final Item GUNPOWDER = register("gunpowder", new Item.Properties());
    public static final Item STICK = register("stick", new Item.Properties());
    /**
     * These raw meats and fish carry no food component in this stub, so they cannot be eaten,
     * unlike in Minecraft.
     */
    public static final Item BEEF = register("beef", new Item.Properties());
    public static final Item PORKCHOP = register("porkchop", new Item.Properties());
    public static final Item CHICKEN = register("chicken", new Item.Properties());
    public static final Item MUTTON = register("mutton", new Item.Properties());
    public static final Item RABBIT = register("rabbit", new Item.Properties());
    public static final Item COD = register("cod", new Item.Properties());
    public static final Item SALMON = register("salmon", new Item.Properties());
    public static final Item TROPICAL_FISH = register("tropical_fish", new Item.Properties());
    public static final Item PUFFERFISH = register("pufferfish", new Item.Properties());


    private static Item block(Block block) {
        Identifier id = BuiltInRegistries.BLOCK.getKey(block);
        Item item = new BlockItem(block, new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id)).useBlockDescriptionPrefix());
        BuiltInRegistries.ITEM.register(id, item);
        return item;
    }

    private static Item register(String name, Item.Properties properties) {
        Identifier id = Identifier.withDefaultNamespace(name);
        Item item = new Item(properties.setId(ResourceKey.create(Registries.ITEM, id)));
        BuiltInRegistries.ITEM.register(id, item);
        return item;
    }
}
