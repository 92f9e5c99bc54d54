/*
 * Declares the mod's COMMON config: a dirt-logging flag, a non-negative number, an introduction
 * string and a list of item ids. Every value is defined on one shared builder, and SPEC is built
 * from it at the end, so any new entry has to be defined above SPEC.
 */
package com.lorvofen.sian;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.common.ModConfigSpec;

// The COMMON config SianMod registers and logs in its common setup.
public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.BooleanValue LOG_DIRT_BLOCK = BUILDER
            .comment("Whether to log the dirt block on common setup")
            .define("logDirtBlock", true);

    /**
     * Accepted range is 0 to Integer.MAX_VALUE; the default of 42 lies inside it.
     */
    public static final ModConfigSpec.IntValue MAGIC_NUMBER = BUILDER
            .comment("A magic number")
            .defineInRange("magicNumber", 42, 0, Integer.MAX_VALUE);

    public static final ModConfigSpec.ConfigValue<String> MAGIC_NUMBER_INTRODUCTION = BUILDER
            .comment("What you want the introduction message to be for the magic number")
            .define("magicNumberIntroduction", "The magic number is... ");

    // a list of strings that are treated as item ids
    public static final ModConfigSpec.ConfigValue<List<? extends String>> ITEM_STRINGS = BUILDER
            .comment("A list of items to log on common setup.")
            .defineListAllowEmpty("items", List.of("minecraft:iron_ingot"), () -> "", Config::validateItemName);

    static final ModConfigSpec SPEC = BUILDER.build();

    /**
     * An entry passes only when it is a String that parses as an identifier and that identifier is
     * a registered item key. A malformed id gives an empty parse result, so orElse turns it into
     * false.
     */
    private static boolean validateItemName(final Object obj) {
        return obj instanceof String itemName
                && Identifier.read(itemName).result().map(BuiltInRegistries.ITEM::containsKey).orElse(false);
    }
}
