/*
 * Builds the deferred item register for the "sian" namespace and fills it with animal materials,
 * foods with optional consume effects, swords and armor pieces. Each entry is a factory that
 * receives prepared item properties and wraps them in a plain Item or one of the gear subclasses.
 * The register stores these factories and runs them only during registration, so field order does
 * not decide when items are constructed. Swords take durability, enchantability and a repair tag
 * from private ToolMaterial fields built by one helper, and armor takes its materials from
 * ModArmorMaterials. None of this reaches the game until register is called with the mod event
 * bus.
 */
package com.lorvofen.sian.registry;

import java.util.List;

import com.lorvofen.sian.gear.HealingHoneyItem;
import com.lorvofen.sian.gear.HornetHelmetItem;
import com.lorvofen.sian.gear.PoisonSwordItem;
import com.lorvofen.sian.gear.WhipSwordItem;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.component.Consumables;
import net.minecraft.world.item.consume_effects.ApplyStatusEffectsConsumeEffect;
import net.minecraft.world.item.equipment.ArmorType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static state. Each public DeferredItem field is a handle that resolves to its item
 * once registration has run, so code must not call get on one before the item registry is filled.
 */
public class ModItems {

    /**
     * Because the register is created with the "sian" namespace, each name passed below becomes an
     * id such as sian:venom_fang. Names must be unique within this register, and reusing one makes
     * the second registration fail.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("sian");

    // ═══════════════════════════════════════════════════════
    //  Natural Materials
    // ═══════════════════════════════════════════════════════

    public static final DeferredItem<Item> SCORPION_TAIL = ITEMS.registerSimpleItem("scorpion_tail");
    /**
     * registerSimpleItem builds a plain Item from default properties, so these materials have no
     * food, durability or behaviour of their own and stack like ordinary items.
     */
    public static final DeferredItem<Item> VENOM_FANG = ITEMS.registerSimpleItem("venom_fang");
    public static final DeferredItem<Item> TARANTULA_HAIR = ITEMS.registerSimpleItem("tarantula_hair");
    public static final DeferredItem<Item> STAG_BEETLE_JAW = ITEMS.registerSimpleItem("stag_beetle_jaw");
    public static final DeferredItem<Item> RHINO_BEETLE_HORN = ITEMS.registerSimpleItem("rhino_beetle_horn");
    /**
     * The factory passes the prepared properties, which already carry the id, to HealingHoneyItem
     * after adding food data. Saturation is nutrition times modifier times two, so 4 × 0.3 × 2
     * gives 2.4. alwaysEdible lets the honey be eaten even when the hunger bar is full.
     */
    public static final DeferredItem<Item> HEALING_HONEY = ITEMS.registerItem("healing_honey",
        properties -> new HealingHoneyItem(properties
            .food(new FoodProperties.Builder()
                .nutrition(4).saturationModifier(0.3f).alwaysEdible().build())));
    public static final DeferredItem<Item> HORNET_HEAD = ITEMS.registerSimpleItem("hornet_head");
    public static final DeferredItem<Item> HORNET_STINGER = ITEMS.registerSimpleItem("hornet_stinger");
    public static final DeferredItem<Item> FIRE_ANT_ACID = ITEMS.registerSimpleItem("fire_ant_acid");
    public static final DeferredItem<Item> MANTIS_FORELEG = ITEMS.registerSimpleItem("mantis_foreleg");
    public static final DeferredItem<Item> GRASSHOPPER_LEG = ITEMS.registerSimpleItem("grasshopper_leg");
    public static final DeferredItem<Item> BUTTERFLY_WING = ITEMS.registerSimpleItem("butterfly_wing");
    public static final DeferredItem<Item> LADYBUG_ELYTRA = ITEMS.registerSimpleItem("ladybug_elytra");
    public static final DeferredItem<Item> COBRA_VENOM_FANG = ITEMS.registerSimpleItem("cobra_venom_fang");
    public static final DeferredItem<Item> ANACONDA_FANG = ITEMS.registerSimpleItem("anaconda_fang");
    public static final DeferredItem<Item> AMMONITE_SHELL = ITEMS.registerSimpleItem("ammonite_shell");
    public static final DeferredItem<Item> DUNKLEOSTEUS_JAW = ITEMS.registerSimpleItem("dunkleosteus_jaw");
    public static final DeferredItem<Item> PTERYGOTUS_PINCER = ITEMS.registerSimpleItem("pterygotus_pincer");
    public static final DeferredItem<Item> EURYPTERUS_SPINE = ITEMS.registerSimpleItem("eurypterus_spine");
    public static final DeferredItem<Item> ANOMALOCARIS_TOOTH = ITEMS.registerSimpleItem("anomalocaris_tooth");

    // ── Aquatic Materials ──
    public static final DeferredItem<Item> WATER_BUG_FORELEG = ITEMS.registerSimpleItem("water_bug_foreleg");
    public static final DeferredItem<Item> WATER_BUG_BARB = ITEMS.registerSimpleItem("water_bug_barb");
    public static final DeferredItem<Item> DIVING_BEETLE_LEG = ITEMS.registerSimpleItem("diving_beetle_leg");
    public static final DeferredItem<Item> SHARK_HIDE = ITEMS.registerSimpleItem("shark_hide"); // 鼠鮫
    public static final DeferredItem<Item> SAWSHARK_SAW = ITEMS.registerSimpleItem("sawshark_saw");
    public static final DeferredItem<Item> GREAT_WHITE_TOOTH = ITEMS.registerSimpleItem("great_white_tooth"); // 白鮫
    public static final DeferredItem<Item> HAMMERHEAD_CREST = ITEMS.registerSimpleItem("hammerhead_crest"); // 槌頭
    public static final DeferredItem<Item> THRESHER_TAIL = ITEMS.registerSimpleItem("thresher_tail"); // 長尾
    public static final DeferredItem<Item> MANTA_MEMBRANE = ITEMS.registerSimpleItem("manta_membrane"); // 魔鬼
    public static final DeferredItem<Item> STINGRAY_BARB = ITEMS.registerSimpleItem("stingray_barb");
    public static final DeferredItem<Item> ELECTRIC_ORGAN = ITEMS.registerSimpleItem("electric_organ"); // 電鰩
    public static final DeferredItem<Item> SAILFISH_BILL = ITEMS.registerSimpleItem("sailfish_bill"); // 旗魚
    public static final DeferredItem<Item> SWORDFISH_BILL = ITEMS.registerSimpleItem("swordfish_bill");
    public static final DeferredItem<Item> MARLIN_BILL = ITEMS.registerSimpleItem("marlin_bill"); // 黑皮旗魚

    // ── Fish Food ──
    public static final DeferredItem<Item> TUNA_FILLET = ITEMS.registerItem("tuna_fillet",
        p -> new Item(p.food(new FoodProperties.Builder()
            .nutrition(2).saturationModifier(0.1f).build())));
    /**
     * Cooked tuna restores 6 hunger with 6 × 0.8 × 2 = 9.6 saturation, against 2 and 0.4 for the
     * raw fillet above. Neither has a consume effect, so the one-argument food overload supplies
     * the default eating behaviour.
     */
    public static final DeferredItem<Item> COOKED_TUNA = ITEMS.registerItem("cooked_tuna",
        p -> new Item(p.food(new FoodProperties.Builder()
            .nutrition(6).saturationModifier(0.8f).build())));
    /**
     * The two-argument food call replaces the default consumable with one built from
     * Consumables.defaultFood plus an effect applied on eating. Durations are in ticks and
     * amplifiers count from zero, so 200 ticks at amplifier 1 is ten seconds of Regeneration II.
     * Saturation works out to 8 × 1.2 × 2 = 19.2.
     */
    public static final DeferredItem<Item> TUNA_BELLY = ITEMS.registerItem("tuna_belly",
        p -> new Item(p.food(new FoodProperties.Builder()
            .nutrition(8).saturationModifier(1.2f).alwaysEdible().build(),
            Consumables.defaultFood()
                .onConsume(new ApplyStatusEffectsConsumeEffect(
                    new MobEffectInstance(
                        MobEffects.REGENERATION, 200, 1)))
                .build())));
    /**
     * Follows the tuna belly pattern: 400 ticks at amplifier 0 gives twenty seconds of Speed I,
     * and 4 × 0.6 × 2 gives 4.8 saturation. Without alwaysEdible it can only be eaten while the
     * player is hungry.
     */
    public static final DeferredItem<Item> JACK_SASHIMI = ITEMS.registerItem("jack_sashimi",
        p -> new Item(p.food(new FoodProperties.Builder()
            .nutrition(4).saturationModifier(0.6f).build(),
            Consumables.defaultFood()
                .onConsume(new ApplyStatusEffectsConsumeEffect(
                    new MobEffectInstance(
                        MobEffects.SPEED, 400, 0)))
                .build())));

    // ═══════════════════════════════════════════════════════
    //  Weapon Tier Factory
    // ═══════════════════════════════════════════════════════
    // All repairs use Sian item tags ("sian:repairs/<name>").

    private static ToolMaterial weaponTier(int uses, String tagName) {
        // Only durability and the repair tag differ between tiers. The block tag, the 6.0 speed,
        // the zero attack damage bonus and enchantability 14 are the same for every tier made
        // here. With a zero bonus, the damage number given to each sword below is its entire added
        // damage. The tag key only names the repair tag, so weaponTier(400, "venom_fang") makes a
        // sword repairable with whatever the data tag sian:repairs/venom_fang holds.
        return new ToolMaterial(BlockTags.INCORRECT_FOR_IRON_TOOL, uses, 6.0F, 0.0F, 14,
            TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("sian", "repairs/" + tagName)));
    }

    // Venom
    private static final ToolMaterial SCORPION_TAIL_TIER = weaponTier(400, "scorpion_tail");
    /**
     * These fields are computed during class initialisation but are read only inside the item
     * factories, which run later at registration. The venom tiers sit at the low end with 400
     * uses, while durability across this file reaches 1800 for the anaconda tier.
     */
    private static final ToolMaterial VENOM_FANG_TIER = weaponTier(400, "venom_fang");
    private static final ToolMaterial HORNET_STINGER_TIER = weaponTier(400, "hornet_stinger");
    // Insect
    private static final ToolMaterial STAG_JAW_TIER = weaponTier(700, "stag_beetle_jaw");
    private static final ToolMaterial RHINO_HORN_TIER = weaponTier(700, "rhino_beetle_horn");
    /**
     * At 1561 uses this is the longest-lasting insect tier, equal to vanilla diamond durability.
     */
    private static final ToolMaterial MANTIS_FORELEG_TIER = weaponTier(1561, "mantis_foreleg");
    // Reptile
    private static final ToolMaterial COBRA_FANG_TIER = weaponTier(600, "cobra_venom_fang");
    private static final ToolMaterial ANACONDA_FANG_TIER = weaponTier(1800, "anaconda_fang");
    // Paleozoic
    private static final ToolMaterial DUNKLEOSTEUS_TIER = weaponTier(1400, "dunkleosteus_jaw");
    private static final ToolMaterial ANOMALOCARIS_TIER = weaponTier(800, "anomalocaris_tooth");
    private static final ToolMaterial PTERYGOTUS_TIER = weaponTier(700, "pterygotus_pincer");
    private static final ToolMaterial EURYPTERUS_TIER = weaponTier(500, "eurypterus_spine");

    // ═══════════════════════════════════════════════════════
    //  💀 Venom Weapons
    // ═══════════════════════════════════════════════════════

    public static final DeferredItem<Item> SCORPION_TAIL_SWORD = ITEMS.registerItem("scorpion_tail_sword",
        p -> new PoisonSwordItem(p.sword(SCORPION_TAIL_TIER, 2.0F, -1.8F),
            MobEffects.POISON, 100, 0)); // Poison 5s I

    /**
     * sword(material, damage, speed) adds damage to the player's base of 1 and speed to the base
     * of 4 attacks per second. So 2.0 and -1.8 give 3 damage at 2.2 attacks per second, faster but
     * weaker than a sword using -2.4. The resulting properties go to PoisonSwordItem together with
     * the effect, its duration in ticks and its zero-based amplifier.
     */
    public static final DeferredItem<Item> VENOM_FANG_SWORD = ITEMS.registerItem("venom_fang_sword",
        p -> new PoisonSwordItem(p.sword(VENOM_FANG_TIER, 2.0F, -1.8F),
            MobEffects.POISON, 100, 0)); // Poison 5s I

    /**
     * This is the only weapon in this file that passes an effect from ModEffects rather than a
     * vanilla one. Its stats work out to 4 damage at 2.0 attacks per second.
     */
    public static final DeferredItem<Item> HORNET_STINGER_SWORD = ITEMS.registerItem("hornet_stinger_sword",
        p -> new PoisonSwordItem(p.sword(HORNET_STINGER_TIER, 3.0F, -2.0F),
            ModEffects.DEADLY_VENOM, 100, 0)); // Deadly Venom 5s I

    /**
     * At 5 damage and 2.0 attacks per second it is the heaviest of the four venom blades. It is
     * also the only one of them whose effect amplifier is above zero.
     */
    public static final DeferredItem<Item> COBRA_VENOM_FANG_SWORD = ITEMS.registerItem("cobra_venom_fang_sword",
        p -> new PoisonSwordItem(p.sword(COBRA_FANG_TIER, 4.0F, -2.0F),
            MobEffects.POISON, 100, 1)); // Poison 5s II

    // ═══════════════════════════════════════════════════════
    //  🐛 Insect Weapons
    // ═══════════════════════════════════════════════════════

    public static final DeferredItem<Item> STAG_BEETLE_JAW_SWORD = ITEMS.registerItem("stag_beetle_jaw_sword",
        p -> new Item(p.sword(STAG_JAW_TIER, 5.0F, -2.4F)));

    /**
     * A plain Item with sword properties, so it has no on-hit effect, only the attributes,
     * durability and repair tag from its tier. It deals 6 damage at 1.6 attacks per second, the
     * same speed the vanilla sword uses.
     */
    public static final DeferredItem<Item> RHINO_BEETLE_HORN_SWORD = ITEMS.registerItem("rhino_beetle_horn_sword",
        p -> new Item(p.sword(RHINO_HORN_TIER, 5.0F, -2.4F)));

    /**
     * 9.0 gives 10 total damage, the highest damage value passed to any sword in this file.
     */
    public static final DeferredItem<Item> MANTIS_FORELEG_SWORD = ITEMS.registerItem("mantis_foreleg_sword",
        p -> new Item(p.sword(MANTIS_FORELEG_TIER, 9.0F, -2.4F)));

    // ═══════════════════════════════════════════════════════
    //  🦖 Reptile Weapons
    // ═══════════════════════════════════════════════════════

    // Cobra → Poison Sword (above); Anaconda → normal sword below

    public static final DeferredItem<Item> ANACONDA_FANG_SWORD = ITEMS.registerItem("anaconda_fang_sword",
        p -> new Item(p.sword(ANACONDA_FANG_TIER, 7.0F, -2.4F)));

    // ═══════════════════════════════════════════════════════
    //  🦑 Paleozoic Weapons
    // ═══════════════════════════════════════════════════════

    public static final DeferredItem<Item> DUNKLEOSTEUS_JAW_SWORD = ITEMS.registerItem("dunkleosteus_jaw_sword",
        p -> new Item(p.sword(DUNKLEOSTEUS_TIER, 7.0F, -2.4F)));

    /**
     * The anomalocaris and pterygotus swords share 5.0 and -2.4, so they differ only through their
     * tiers, 800 against 700 uses.
     */
    public static final DeferredItem<Item> ANOMALOCARIS_TOOTH_SWORD = ITEMS.registerItem("anomalocaris_tooth_sword",
        p -> new Item(p.sword(ANOMALOCARIS_TIER, 5.0F, -2.4F)));

    public static final DeferredItem<Item> PTERYGOTUS_PINCER_SWORD = ITEMS.registerItem("pterygotus_pincer_sword",
        p -> new Item(p.sword(PTERYGOTUS_TIER, 5.0F, -2.4F)));

    /**
     * -2.2 gives 1.8 attacks per second at 4 damage, trading a point of damage for speed compared
     * with the 5.0 and -2.4 blades.
     */
    public static final DeferredItem<Item> EURYPTERUS_SPINE_SWORD = ITEMS.registerItem("eurypterus_spine_sword",
        p -> new Item(p.sword(EURYPTERUS_TIER, 3.0F, -2.2F)));

    // ═══════════════════════════════════════════════════════
    //  Armor
    // ═══════════════════════════════════════════════════════

    public static final DeferredItem<Item> HORNET_HELMET = ITEMS.registerItem("hornet_helmet",
        p -> new HornetHelmetItem(ModArmorMaterials.HORNET, p));

    // Insect
    public static final DeferredItem<Item> GRASSHOPPER_CHESTPLATE = ITEMS.registerItem("grasshopper_chestplate",
        p -> new Item(p.humanoidArmor(ModArmorMaterials.GRASSHOPPER, ArmorType.CHESTPLATE)));
    public static final DeferredItem<Item> GRASSHOPPER_LEGGINGS = ITEMS.registerItem("grasshopper_leggings",
        p -> new Item(p.humanoidArmor(ModArmorMaterials.GRASSHOPPER, ArmorType.LEGGINGS)));
    public static final DeferredItem<Item> GRASSHOPPER_BOOTS = ITEMS.registerItem("grasshopper_boots",
        p -> new Item(p.humanoidArmor(ModArmorMaterials.GRASSHOPPER, ArmorType.BOOTS)));
    /**
     * Registered for the chest slot, so these wings cannot be worn together with any chestplate.
     * Their defense and durability come from the INSECT_WINGS material.
     */
    public static final DeferredItem<Item> INSECT_WINGS = ITEMS.registerItem("insect_wings",
        p -> new Item(p.humanoidArmor(ModArmorMaterials.INSECT_WINGS, ArmorType.CHESTPLATE)));

    // Reptile
    public static final DeferredItem<Item> COBRA_HELMET = ITEMS.registerItem("cobra_helmet",
        p -> new Item(p.humanoidArmor(ModArmorMaterials.COBRA, ArmorType.HELMET)));
    /**
     * humanoidArmor takes each piece's durability, defense and equip slot from the shared material
     * and the ArmorType. One material therefore covers all four cobra pieces, with values that
     * differ by slot.
     */
    public static final DeferredItem<Item> COBRA_CHESTPLATE = ITEMS.registerItem("cobra_chestplate",
        p -> new Item(p.humanoidArmor(ModArmorMaterials.COBRA, ArmorType.CHESTPLATE)));
    public static final DeferredItem<Item> COBRA_LEGGINGS = ITEMS.registerItem("cobra_leggings",
        p -> new Item(p.humanoidArmor(ModArmorMaterials.COBRA, ArmorType.LEGGINGS)));
    public static final DeferredItem<Item> COBRA_BOOTS = ITEMS.registerItem("cobra_boots",
        p -> new Item(p.humanoidArmor(ModArmorMaterials.COBRA, ArmorType.BOOTS)));
    public static final DeferredItem<Item> ANACONDA_HELMET = ITEMS.registerItem("anaconda_helmet",
        p -> new Item(p.humanoidArmor(ModArmorMaterials.ANACONDA, ArmorType.HELMET)));
    public static final DeferredItem<Item> ANACONDA_CHESTPLATE = ITEMS.registerItem("anaconda_chestplate",
        p -> new Item(p.humanoidArmor(ModArmorMaterials.ANACONDA, ArmorType.CHESTPLATE)));
    public static final DeferredItem<Item> ANACONDA_LEGGINGS = ITEMS.registerItem("anaconda_leggings",
        p -> new Item(p.humanoidArmor(ModArmorMaterials.ANACONDA, ArmorType.LEGGINGS)));
    public static final DeferredItem<Item> ANACONDA_BOOTS = ITEMS.registerItem("anaconda_boots",
        p -> new Item(p.humanoidArmor(ModArmorMaterials.ANACONDA, ArmorType.BOOTS)));

    // Paleozoic
    public static final DeferredItem<Item> AMMONITE_HELMET = ITEMS.registerItem("ammonite_helmet",
        p -> new Item(p.humanoidArmor(ModArmorMaterials.AMMONITE, ArmorType.HELMET)));
    public static final DeferredItem<Item> AMMONITE_CHESTPLATE = ITEMS.registerItem("ammonite_chestplate",
        p -> new Item(p.humanoidArmor(ModArmorMaterials.AMMONITE, ArmorType.CHESTPLATE)));
    public static final DeferredItem<Item> AMMONITE_LEGGINGS = ITEMS.registerItem("ammonite_leggings",
        p -> new Item(p.humanoidArmor(ModArmorMaterials.AMMONITE, ArmorType.LEGGINGS)));
    public static final DeferredItem<Item> AMMONITE_BOOTS = ITEMS.registerItem("ammonite_boots",
        p -> new Item(p.humanoidArmor(ModArmorMaterials.AMMONITE, ArmorType.BOOTS)));

    // Aquatic tiers
    private static final ToolMaterial WATER_BUG_TIER = weaponTier(800, "water_bug_foreleg");
    /**
     * Declared after the armor, but like the earlier tiers these are read only when the aquatic
     * weapon factories run at registration. Their position here therefore has no effect on the
     * swords that use them.
     */
    private static final ToolMaterial WATER_BUG_BARB_TIER = weaponTier(500, "water_bug_barb");
    private static final ToolMaterial SAWSHARK_TIER = weaponTier(900, "sawshark_saw");
    /**
     * At 1600 uses this is the longest-lasting aquatic tier, and only the great white sword uses
     * it.
     */
    private static final ToolMaterial GREAT_WHITE_TIER = weaponTier(1600, "great_white_tooth");
    private static final ToolMaterial THRESHER_TIER = weaponTier(800, "thresher_tail");
    private static final ToolMaterial STINGRAY_TIER = weaponTier(500, "stingray_barb");
    private static final ToolMaterial ELECTRIC_TIER = weaponTier(700, "electric_organ");
    private static final ToolMaterial SAILFISH_TIER = weaponTier(700, "sailfish_bill");
    private static final ToolMaterial SWORDFISH_TIER = weaponTier(900, "swordfish_bill");
    private static final ToolMaterial MARLIN_TIER = weaponTier(1100, "marlin_bill");

    // ── Water Bug ──
    public static final DeferredItem<Item> WATER_BUG_FORELEG_SWORD = ITEMS.registerItem("water_bug_foreleg_sword",
        p -> new PoisonSwordItem(p.sword(WATER_BUG_TIER, 5.0F, -2.2F),
            MobEffects.SLOWNESS, 60, 2)); // 緩速 3s III
    /**
     * Amplifier 4 is the highest passed to any effect in this file. It comes on a blade of 4
     * damage at 2.2 attacks per second.
     */
    public static final DeferredItem<Item> WATER_BUG_BARB_DAGGER = ITEMS.registerItem("water_bug_barb_dagger",
        p -> new PoisonSwordItem(p.sword(WATER_BUG_BARB_TIER, 3.0F, -1.8F),
            MobEffects.SLOWNESS, 80, 4)); // 緩速 4s V

    // ── Shark ──
    public static final DeferredItem<Item> SAWSHARK_SAW_SWORD = ITEMS.registerItem("sawshark_saw_sword",
        p -> new Item(p.sword(SAWSHARK_TIER, 6.0F, -1.8F)));
    /**
     * Deals 9 damage at 1.6 attacks per second and adds Wither. Unlike Poison, which stops at half
     * a heart, Wither damage can kill.
     */
    public static final DeferredItem<Item> GREAT_WHITE_TOOTH_SWORD = ITEMS.registerItem("great_white_tooth_sword",
        p -> new PoisonSwordItem(p.sword(GREAT_WHITE_TIER, 8.0F, -2.4F),
            MobEffects.WITHER, 80, 0)); // 凋零 4s I
    /**
     * The 1.6 is passed straight to WhipSwordItem alongside the sword properties, and that class
     * decides how it is used. The sword stats give 6 damage at 1.8 attacks per second.
     */
    public static final DeferredItem<Item> THRESHER_TAIL_WHIP = ITEMS.registerItem("thresher_tail_whip",
        p -> new WhipSwordItem(p.sword(THRESHER_TIER, 5.0F, -2.2F), 1.6));
    /**
     * At 160 ticks this is the longest effect duration passed to any weapon here.
     */
    public static final DeferredItem<Item> STINGRAY_BARB_SWORD = ITEMS.registerItem("stingray_barb_sword",
        p -> new PoisonSwordItem(p.sword(STINGRAY_TIER, 3.0F, -2.0F),
            MobEffects.POISON, 160, 0)); // 中毒 8s I
    /**
     * Uses the list overload of PoisonSwordItem, passing three Spec entries of effect, ticks and
     * amplifier, and List.of keeps them in the given order. Each lasts 100 ticks, or five seconds.
     * The amplifiers 3, 1 and 0 give Slowness IV, Mining Fatigue II and Weakness I.
     */
    public static final DeferredItem<Item> ELECTRIC_ORGAN_SWORD = ITEMS.registerItem("electric_organ_sword",
        p -> new PoisonSwordItem(p.sword(ELECTRIC_TIER, 4.0F, -2.2F),
            List.of(
                new PoisonSwordItem.Spec(MobEffects.SLOWNESS, 100, 3),
                new PoisonSwordItem.Spec(MobEffects.MINING_FATIGUE, 100, 1),
                new PoisonSwordItem.Spec(MobEffects.WEAKNESS, 100, 0))));
    /**
     * -1.6 gives 2.4 attacks per second at 6 damage, the fastest swing among the weapons in this
     * file.
     */
    public static final DeferredItem<Item> SAILFISH_BILL_SPEAR = ITEMS.registerItem("sailfish_bill_spear",
        p -> new Item(p.sword(SAILFISH_TIER, 5.0F, -1.6F)));
    /**
     * The swordfish and marlin swords both swing at 1.6 attacks per second. The marlin's extra
     * point of damage and its 1100 against 900 uses come from its own values and tier.
     */
    public static final DeferredItem<Item> SWORDFISH_BILL_SWORD = ITEMS.registerItem("swordfish_bill_sword",
        p -> new Item(p.sword(SWORDFISH_TIER, 7.0F, -2.4F))); // 劍
    public static final DeferredItem<Item> MARLIN_BILL_SWORD = ITEMS.registerItem("marlin_bill_sword",
        p -> new Item(p.sword(MARLIN_TIER, 8.0F, -2.4F))); // 劍

    // ── Shark Armor ──
    public static final DeferredItem<Item> SHARK_HIDE_HELMET = ITEMS.registerItem("shark_hide_helmet",
        p -> new Item(p.humanoidArmor(ModArmorMaterials.SHARK_HIDE, ArmorType.HELMET)));
    public static final DeferredItem<Item> SHARK_HIDE_CHESTPLATE = ITEMS.registerItem("shark_hide_chestplate",
        p -> new Item(p.humanoidArmor(ModArmorMaterials.SHARK_HIDE, ArmorType.CHESTPLATE)));
    public static final DeferredItem<Item> SHARK_HIDE_LEGGINGS = ITEMS.registerItem("shark_hide_leggings",
        p -> new Item(p.humanoidArmor(ModArmorMaterials.SHARK_HIDE, ArmorType.LEGGINGS)));
    public static final DeferredItem<Item> SHARK_HIDE_BOOTS = ITEMS.registerItem("shark_hide_boots",
        p -> new Item(p.humanoidArmor(ModArmorMaterials.SHARK_HIDE, ArmorType.BOOTS)));

    /**
     * This helmet is the only item using the hammerhead material, so that material's values are
     * applied only to the helmet slot.
     */
    public static final DeferredItem<Item> HAMMERHEAD_HELMET = ITEMS.registerItem("hammerhead_helmet",
        p -> new Item(p.humanoidArmor(ModArmorMaterials.HAMMERHEAD, ArmorType.HELMET)));

    // ── Diving Beetle ──
    public static final DeferredItem<Item> DIVING_BEETLE_BOOTS = ITEMS.registerItem("diving_beetle_boots",
        p -> new Item(p.humanoidArmor(ModArmorMaterials.DIVING_BEETLE, ArmorType.BOOTS)));

    // ── Manta ──
    public static final DeferredItem<Item> MANTA_CLOAK = ITEMS.registerItem("manta_cloak",
        p -> new Item(p.humanoidArmor(ModArmorMaterials.MANTA, ArmorType.CHESTPLATE)));

    /**
     * Call this once, with the mod's own event bus during mod construction, so the register can
     * take part in the registry event. Without this call none of the handles above resolve, and
     * calling get on them fails. Attaching the same register to a second bus throws.
     */
    public static void register(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
    }
}
