/*
 * Defines the mod's armor materials as static ArmorMaterial constants. Each material is built from
 * a durability multiplier, per-slot defense, enchantability, an equip sound, toughness, knockback
 * resistance, a repair item tag and an equipment asset key. Three private helpers turn one name
 * into the defense map, the repair tag and the asset key, so each material's tag and asset share
 * that string. Nothing is registered here; the constants are plain values for other code to pass
 * to its armor items.
 */
package com.lorvofen.sian.registry;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAsset;
import net.minecraft.world.item.equipment.EquipmentAssets;

public class ModArmorMaterials {

    /**
     * Argument order is durability multiplier, defense map, enchantment value, equip sound,
     * toughness, knockback resistance, repair tag and asset key. GRASSHOPPER gives 0 on the helmet
     * and 5 on every other slot.
     */
    public static final ArmorMaterial GRASSHOPPER = new ArmorMaterial(
            20,
            defense(0, 5, 5, 5),
            12,
            SoundEvents.ARMOR_EQUIP_GENERIC,
            0.0f,
            0.0f,
            repairs("grasshopper"),
            asset("grasshopper")
    );

    /**
     * Only the helmet has defense (8), backed by toughness 2.0.
     */
    public static final ArmorMaterial HORNET = new ArmorMaterial(
            25,
            defense(8, 0, 0, 0),
            12,
            SoundEvents.ARMOR_EQUIP_GENERIC,
            2.0f,
            0.0f,
            repairs("hornet"),
            asset("hornet")
    );

    public static final ArmorMaterial COBRA = new ArmorMaterial(
            15,
            defense(2, 6, 5, 2),
            12,
            SoundEvents.ARMOR_EQUIP_GENERIC,
            0.0f,
            0.0f,
            repairs("cobra"),
            asset("cobra")
    );

    /**
     * ANACONDA, AMMONITE and SHARK_HIDE share the 3/8/6/3 spread and toughness 2.0, and differ
     * only in durability, enchantability and equip sound.
     */
    public static final ArmorMaterial ANACONDA = new ArmorMaterial(
            33,
            defense(3, 8, 6, 3),
            10,
            SoundEvents.ARMOR_EQUIP_GENERIC,
            2.0f,
            0.0f,
            repairs("anaconda"),
            asset("anaconda")
    );

    public static final ArmorMaterial AMMONITE = new ArmorMaterial(
            28,
            defense(3, 8, 6, 3),
            12,
            SoundEvents.ARMOR_EQUIP_GENERIC,
            2.0f,
            0.0f,
            repairs("ammonite"),
            asset("ammonite")
    );

    public static final ArmorMaterial SHARK_HIDE = new ArmorMaterial(
            30,
            defense(3, 8, 6, 3),
            14,
            SoundEvents.ARMOR_EQUIP_LEATHER,
            2.0f,
            0.0f,
            repairs("shark_hide"),
            asset("shark_hide")
    );

    /**
     * As with HORNET, only the helmet slot gets defense, here 3 with toughness 1.0.
     */
    public static final ArmorMaterial HAMMERHEAD = new ArmorMaterial(
            25,
            defense(3, 0, 0, 0),
            12,
            SoundEvents.ARMOR_EQUIP_GENERIC,
            1.0f,
            0.0f,
            repairs("hammerhead"),
            asset("hammerhead")
    );

    public static final ArmorMaterial DIVING_BEETLE = new ArmorMaterial(
            20,
            defense(0, 0, 0, 2),
            12,
            SoundEvents.ARMOR_EQUIP_GENERIC,
            0.0f,
            0.0f,
            repairs("diving_beetle"),
            asset("diving_beetle")
    );

    public static final ArmorMaterial MANTA = new ArmorMaterial(
            20,
            defense(0, 3, 0, 0),
            15,
            SoundEvents.ARMOR_EQUIP_LEATHER,
            0.0f,
            0.0f,
            repairs("manta"),
            asset("manta")
    );

    /**
     * Every slot is 0, so pieces of this material add no armor points through the material itself.
     */
    public static final ArmorMaterial INSECT_WINGS = new ArmorMaterial(
            15,
            defense(0, 0, 0, 0),
            10,
            SoundEvents.ARMOR_EQUIP_GENERIC,
            0.0f,
            0.0f,
            repairs("insect_wings"),
            asset("insect_wings")
    );

    // Maps each ArmorType to its defense value; BODY uses the chest value
    private static Map<ArmorType, Integer> defense(int helmet, int chest, int legs, int boots) {
        // An EnumMap keeps entries in ArmorType declaration order, and each of the five types gets
        // exactly one value below.
        var map = new EnumMap<ArmorType, Integer>(ArmorType.class);
        map.put(ArmorType.HELMET,      helmet);
        map.put(ArmorType.CHESTPLATE,  chest);
        map.put(ArmorType.LEGGINGS,    legs);
        map.put(ArmorType.BOOTS,       boots);
        // For example, COBRA's defense(2, 6, 5, 2) gives BODY 6.
        map.put(ArmorType.BODY,        chest);
        return map;
    }

    // Item tag sian:repairs/<name>
    private static TagKey<Item> repairs(String name) {
        return TagKey.create(Registries.ITEM,
                Identifier.fromNamespaceAndPath("sian", "repairs/" + name));
    }

    private static ResourceKey<EquipmentAsset> asset(String name) {
        // Key sian:<name> under the equipment asset root; for example, asset("manta") gives
        // sian:manta, the asset used to render worn pieces.
        return ResourceKey.create(EquipmentAssets.ROOT_ID,
                Identifier.fromNamespaceAndPath("sian", name));
    }
}
