/*
 * Entry point of the "sian" mod: it builds the spawn-egg items and the mod's one creative tab,
 * then connects every registry, event listener and the config to the mod loader. Static fields run
 * first and queue entries on the deferred registers. The constructor then hands those registers
 * and the registry classes to the mod event bus and adds listeners to both the mod bus and the
 * game bus. Later the mod bus calls back into commonSetup, registerEntityAttributes and
 * registerSpawnPlacements. Each of the 53 entity types appears once in each of four lists: spawn
 * eggs, tab contents, attributes and spawn placements.
 */
package com.lorvofen.sian;

import com.mojang.logging.LogUtils;
import com.lorvofen.sian.entity.AsianForestScorpion;
import com.lorvofen.sian.entity.Beetle;
import com.lorvofen.sian.entity.Butterfly;
import com.lorvofen.sian.entity.Deathstalker;
import com.lorvofen.sian.entity.ElectricRay;
import com.lorvofen.sian.entity.EmperorScorpion;
import com.lorvofen.sian.entity.FireAnt;
import com.lorvofen.sian.entity.GiantWaterBug;
import com.lorvofen.sian.entity.Grasshopper;
import com.lorvofen.sian.entity.GreenAnaconda;
import com.lorvofen.sian.entity.Honeybee;
import com.lorvofen.sian.entity.Hornet;
import com.lorvofen.sian.entity.KingCobra;
import com.lorvofen.sian.entity.Ladybug;
import com.lorvofen.sian.entity.Mantis;
import com.lorvofen.sian.entity.MonocledCobra;
import com.lorvofen.sian.entity.PeacefulSeaCreature;
import com.lorvofen.sian.entity.SeaCreature;
import com.lorvofen.sian.entity.SpittingCobra;
import com.lorvofen.sian.entity.Stingray;
import com.lorvofen.sian.entity.Tarantula;
import com.lorvofen.sian.entity.Trilobite;
import com.lorvofen.sian.event.EnchantMaterialEvents;
import com.lorvofen.sian.event.GearEvents;
import com.lorvofen.sian.event.GunEvents;
import com.lorvofen.sian.gun.GunTradeLoader;
import com.lorvofen.sian.network.ModNetwork;
import com.lorvofen.sian.registry.ModBlocks;
import com.lorvofen.sian.registry.ModDataComponents;
import com.lorvofen.sian.registry.ModEffects;
import com.lorvofen.sian.registry.ModEntities;
import com.lorvofen.sian.registry.ModGuns;
import com.lorvofen.sian.registry.ModItems;
import com.lorvofen.sian.registry.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

/**
 * The loader finds this class by this id. The literal is separate from MODID, so the two must stay
 * equal or the registers below will use a different namespace from the mod.
 */
@Mod("sian")
public class SianMod {

    /**
     * Namespace for every entry queued on the three deferred registers below, so item ids come out
     * as "sian:<name>".
     */
    public static final String MODID = "sian";
    /**
     * One shared logger. Any class can write through it, but in this class only commonSetup and
     * onServerStarting use it.
     */
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * A deferred register only takes effect once the constructor passes it to the mod event bus.
     * Entries queued on it before then are created during the block registry event.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(MODID);
    /**
     * Must stay declared above the spawn-egg fields. Static fields initialise top to bottom, so
     * each spawnEgg call below would otherwise find ITEMS still null and throw while the class
     * loads.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);
    /**
     * Holds the creative tab. It is built the same deferred way as blocks and items, so
     * EXAMPLE_TAB below has no value until the tab registry event has run.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(
        Registries.CREATIVE_MODE_TAB,
        MODID
    );

    /**
     * Queues one spawn egg item under the given name. type.get() sits inside the factory lambda,
     * so the entity type is looked up only when the item registry builds the item, not while this
     * class loads. That lookup needs the holder from ModEntities to be bound by then.
     */
    private static DeferredItem<Item> spawnEgg(String name, DeferredHolder<EntityType<?>, ? extends EntityType<?>> type) {
        return ITEMS.registerItem(name, props -> new SpawnEggItem(props.spawnEgg(type.get())));
    }

    /**
     * Each of these 53 eggs has a matching attribute entry in registerEntityAttributes, a
     * placement in registerSpawnPlacements and a line in the tab. A new creature needs all four,
     * and its attributes are the part the game reads when the mob is created.
     */
    public static final DeferredItem<Item> DEATHSTALKER_SPAWN_EGG = spawnEgg("deathstalker_spawn_egg", ModEntities.DEATHSTALKER);
    public static final DeferredItem<Item> EMPEROR_SCORPION_SPAWN_EGG = spawnEgg("emperor_scorpion_spawn_egg", ModEntities.EMPEROR_SCORPION);
    public static final DeferredItem<Item> ASIAN_FOREST_SCORPION_SPAWN_EGG = spawnEgg("asian_forest_scorpion_spawn_egg", ModEntities.ASIAN_FOREST_SCORPION);
    public static final DeferredItem<Item> COBALT_BLUE_TARANTULA_SPAWN_EGG = spawnEgg("cobalt_blue_tarantula_spawn_egg", ModEntities.COBALT_BLUE_TARANTULA);
    public static final DeferredItem<Item> MEXICAN_REDKNEE_TARANTULA_SPAWN_EGG = spawnEgg("mexican_redknee_tarantula_spawn_egg", ModEntities.MEXICAN_REDKNEE_TARANTULA);
    public static final DeferredItem<Item> BLACK_TARANTULA_SPAWN_EGG = spawnEgg("black_tarantula_spawn_egg", ModEntities.BLACK_TARANTULA);
    public static final DeferredItem<Item> FIRE_ANT_SPAWN_EGG = spawnEgg("fire_ant_spawn_egg", ModEntities.FIRE_ANT);
    public static final DeferredItem<Item> GIANT_MANTIS_SPAWN_EGG = spawnEgg("giant_mantis_spawn_egg", ModEntities.GIANT_MANTIS);
    public static final DeferredItem<Item> WIDE_BELLY_MANTIS_SPAWN_EGG = spawnEgg("wide_belly_mantis_spawn_egg", ModEntities.WIDE_BELLY_MANTIS);
    public static final DeferredItem<Item> FLAT_STAG_BEETLE_SPAWN_EGG = spawnEgg("flat_stag_beetle_spawn_egg", ModEntities.FLAT_STAG_BEETLE);
    public static final DeferredItem<Item> GIANT_STAG_BEETLE_SPAWN_EGG = spawnEgg("giant_stag_beetle_spawn_egg", ModEntities.GIANT_STAG_BEETLE);
    public static final DeferredItem<Item> GIRAFFE_STAG_BEETLE_SPAWN_EGG = spawnEgg("giraffe_stag_beetle_spawn_egg", ModEntities.GIRAFFE_STAG_BEETLE);
    public static final DeferredItem<Item> HERCULES_BEETLE_SPAWN_EGG = spawnEgg("hercules_beetle_spawn_egg", ModEntities.HERCULES_BEETLE);
    public static final DeferredItem<Item> GIDEON_BEETLE_SPAWN_EGG = spawnEgg("gideon_beetle_spawn_egg", ModEntities.GIDEON_BEETLE);
    public static final DeferredItem<Item> RHINOCEROS_BEETLE_SPAWN_EGG = spawnEgg("rhinoceros_beetle_spawn_egg", ModEntities.RHINOCEROS_BEETLE);
    public static final DeferredItem<Item> CAUCASUS_BEETLE_SPAWN_EGG = spawnEgg("caucasus_beetle_spawn_egg", ModEntities.CAUCASUS_BEETLE);
    public static final DeferredItem<Item> HONEYBEE_SPAWN_EGG = spawnEgg("honeybee_spawn_egg", ModEntities.HONEYBEE);
    public static final DeferredItem<Item> HORNET_SPAWN_EGG = spawnEgg("hornet_spawn_egg", ModEntities.HORNET);
    public static final DeferredItem<Item> SWALLOWTAIL_BUTTERFLY_SPAWN_EGG = spawnEgg("swallowtail_butterfly_spawn_egg", ModEntities.SWALLOWTAIL_BUTTERFLY);
    public static final DeferredItem<Item> CABBAGE_WHITE_BUTTERFLY_SPAWN_EGG = spawnEgg("cabbage_white_butterfly_spawn_egg", ModEntities.CABBAGE_WHITE_BUTTERFLY);
    public static final DeferredItem<Item> LADYBUG_SPAWN_EGG = spawnEgg("ladybug_spawn_egg", ModEntities.LADYBUG);
    public static final DeferredItem<Item> GRASSHOPPER_SPAWN_EGG = spawnEgg("grasshopper_spawn_egg", ModEntities.GRASSHOPPER);
    public static final DeferredItem<Item> KING_COBRA_SPAWN_EGG = spawnEgg("king_cobra_spawn_egg", ModEntities.KING_COBRA);
    public static final DeferredItem<Item> SPITTING_COBRA_SPAWN_EGG = spawnEgg("spitting_cobra_spawn_egg", ModEntities.SPITTING_COBRA);
    public static final DeferredItem<Item> MONOCLED_COBRA_SPAWN_EGG = spawnEgg("monocled_cobra_spawn_egg", ModEntities.MONOCLED_COBRA);
    public static final DeferredItem<Item> GREEN_ANACONDA_SPAWN_EGG = spawnEgg("green_anaconda_spawn_egg", ModEntities.GREEN_ANACONDA);
    public static final DeferredItem<Item> AMMONITE_SPAWN_EGG = spawnEgg("ammonite_spawn_egg", ModEntities.AMMONITE);
    public static final DeferredItem<Item> DUNKLEOSTEUS_SPAWN_EGG = spawnEgg("dunkleosteus_spawn_egg", ModEntities.DUNKLEOSTEUS);
    public static final DeferredItem<Item> PTERYGOTUS_SPAWN_EGG = spawnEgg("pterygotus_spawn_egg", ModEntities.PTERYGOTUS);
    public static final DeferredItem<Item> EURYPTERUS_SPAWN_EGG = spawnEgg("eurypterus_spawn_egg", ModEntities.EURYPTERUS);
    public static final DeferredItem<Item> ANOMALOCARIS_SPAWN_EGG = spawnEgg("anomalocaris_spawn_egg", ModEntities.ANOMALOCARIS);
    public static final DeferredItem<Item> TRILOBITE_SPAWN_EGG = spawnEgg("trilobite_spawn_egg", ModEntities.TRILOBITE);
    public static final DeferredItem<Item> GIANT_WATER_BUG_SPAWN_EGG = spawnEgg("giant_water_bug_spawn_egg", ModEntities.GIANT_WATER_BUG);
    public static final DeferredItem<Item> LARGE_WATER_BUG_NYMPH_SPAWN_EGG = spawnEgg("large_water_bug_nymph_spawn_egg", ModEntities.LARGE_WATER_BUG_NYMPH);
    public static final DeferredItem<Item> SMALL_WATER_BUG_NYMPH_SPAWN_EGG = spawnEgg("small_water_bug_nymph_spawn_egg", ModEntities.SMALL_WATER_BUG_NYMPH);
    public static final DeferredItem<Item> DIVING_BEETLE_SPAWN_EGG = spawnEgg("diving_beetle_spawn_egg", ModEntities.DIVING_BEETLE);
    public static final DeferredItem<Item> STRIPED_DIVING_BEETLE_SPAWN_EGG = spawnEgg("striped_diving_beetle_spawn_egg", ModEntities.STRIPED_DIVING_BEETLE);
    public static final DeferredItem<Item> BLACK_DIVING_BEETLE_SPAWN_EGG = spawnEgg("black_diving_beetle_spawn_egg", ModEntities.BLACK_DIVING_BEETLE);
    public static final DeferredItem<Item> SAWSHARK_SPAWN_EGG = spawnEgg("sawshark_spawn_egg", ModEntities.SAWSHARK);
    public static final DeferredItem<Item> GREAT_WHITE_SHARK_SPAWN_EGG = spawnEgg("great_white_shark_spawn_egg", ModEntities.GREAT_WHITE_SHARK);
    public static final DeferredItem<Item> HAMMERHEAD_SHARK_SPAWN_EGG = spawnEgg("hammerhead_shark_spawn_egg", ModEntities.HAMMERHEAD_SHARK);
    public static final DeferredItem<Item> THRESHER_SHARK_SPAWN_EGG = spawnEgg("thresher_shark_spawn_egg", ModEntities.THRESHER_SHARK);
    public static final DeferredItem<Item> MANTA_RAY_SPAWN_EGG = spawnEgg("manta_ray_spawn_egg", ModEntities.MANTA_RAY);
    public static final DeferredItem<Item> STINGRAY_SPAWN_EGG = spawnEgg("stingray_spawn_egg", ModEntities.STINGRAY);
    public static final DeferredItem<Item> ELECTRIC_RAY_SPAWN_EGG = spawnEgg("electric_ray_spawn_egg", ModEntities.ELECTRIC_RAY);
    public static final DeferredItem<Item> SAILFISH_SPAWN_EGG = spawnEgg("sailfish_spawn_egg", ModEntities.SAILFISH);
    public static final DeferredItem<Item> SWORDFISH_SPAWN_EGG = spawnEgg("swordfish_spawn_egg", ModEntities.SWORDFISH);
    public static final DeferredItem<Item> BLUE_MARLIN_SPAWN_EGG = spawnEgg("blue_marlin_spawn_egg", ModEntities.BLUE_MARLIN);
    public static final DeferredItem<Item> BLACK_MARLIN_SPAWN_EGG = spawnEgg("black_marlin_spawn_egg", ModEntities.BLACK_MARLIN);
    public static final DeferredItem<Item> SKIPJACK_TUNA_SPAWN_EGG = spawnEgg("skipjack_tuna_spawn_egg", ModEntities.SKIPJACK_TUNA);
    public static final DeferredItem<Item> BLUEFIN_TUNA_SPAWN_EGG = spawnEgg("bluefin_tuna_spawn_egg", ModEntities.BLUEFIN_TUNA);
    public static final DeferredItem<Item> STRIPED_JACK_SPAWN_EGG = spawnEgg("striped_jack_spawn_egg", ModEntities.STRIPED_JACK);
    public static final DeferredItem<Item> GIANT_TREVALLY_SPAWN_EGG = spawnEgg("giant_trevally_spawn_egg", ModEntities.GIANT_TREVALLY);

    /**
     * The tab's id is "example_tab". Its title comes from the translation key "itemGroup.sian",
     * and it is placed after the vanilla combat tab. The icon supplier reads the mantis sword only
     * when the icon is drawn, after items exist.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> EXAMPLE_TAB = CREATIVE_MODE_TABS.register(
        "example_tab",
        () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.sian"))
            .withTabsBefore(CreativeModeTabs.COMBAT)
            .icon(() -> ModItems.MANTIS_FORELEG_SWORD.get().getDefaultInstance())
            .displayItems((parameters, output) -> {
                // The order of these accept calls is the order items appear in the tab. The lambda
                // runs each time the tab's contents are built, so every .get() here resolves an
                // item that has already been registered.
                output.accept(ModItems.SCORPION_TAIL.get());
                output.accept(ModItems.VENOM_FANG.get());
                output.accept(ModItems.TARANTULA_HAIR.get());
                output.accept(ModItems.STAG_BEETLE_JAW.get());
                output.accept(ModItems.RHINO_BEETLE_HORN.get());
                output.accept(ModItems.HEALING_HONEY.get());
                output.accept(ModItems.HORNET_HEAD.get());
                output.accept(ModItems.HORNET_STINGER.get());
                output.accept(ModItems.FIRE_ANT_ACID.get());
                output.accept(ModItems.MANTIS_FORELEG.get());
                output.accept(ModItems.GRASSHOPPER_LEG.get());
                output.accept(ModItems.BUTTERFLY_WING.get());
                output.accept(ModItems.LADYBUG_ELYTRA.get());
                output.accept(ModItems.COBRA_VENOM_FANG.get());
                output.accept(ModItems.ANACONDA_FANG.get());
                output.accept(ModItems.AMMONITE_SHELL.get());
                output.accept(ModItems.DUNKLEOSTEUS_JAW.get());
                output.accept(ModItems.PTERYGOTUS_PINCER.get());
                output.accept(ModItems.EURYPTERUS_SPINE.get());
                output.accept(ModItems.ANOMALOCARIS_TOOTH.get());
                output.accept(ModItems.SCORPION_TAIL_SWORD.get());
                output.accept(ModItems.VENOM_FANG_SWORD.get());
                output.accept(ModItems.HORNET_STINGER_SWORD.get());
                output.accept(ModItems.STAG_BEETLE_JAW_SWORD.get());
                output.accept(ModItems.RHINO_BEETLE_HORN_SWORD.get());
                output.accept(ModItems.MANTIS_FORELEG_SWORD.get());
                output.accept(ModItems.COBRA_VENOM_FANG_SWORD.get());
                output.accept(ModItems.ANACONDA_FANG_SWORD.get());
                output.accept(ModItems.DUNKLEOSTEUS_JAW_SWORD.get());
                output.accept(ModItems.ANOMALOCARIS_TOOTH_SWORD.get());
                output.accept(ModItems.PTERYGOTUS_PINCER_SWORD.get());
                output.accept(ModItems.EURYPTERUS_SPINE_SWORD.get());
                output.accept(ModItems.HORNET_HELMET.get());
                output.accept(ModItems.GRASSHOPPER_CHESTPLATE.get());
                output.accept(ModItems.GRASSHOPPER_LEGGINGS.get());
                output.accept(ModItems.GRASSHOPPER_BOOTS.get());
                output.accept(ModItems.INSECT_WINGS.get());
                output.accept(ModItems.COBRA_HELMET.get());
                output.accept(ModItems.COBRA_CHESTPLATE.get());
                output.accept(ModItems.COBRA_LEGGINGS.get());
                output.accept(ModItems.COBRA_BOOTS.get());
                output.accept(ModItems.ANACONDA_HELMET.get());
                output.accept(ModItems.ANACONDA_CHESTPLATE.get());
                output.accept(ModItems.ANACONDA_LEGGINGS.get());
                output.accept(ModItems.ANACONDA_BOOTS.get());
                output.accept(ModItems.AMMONITE_HELMET.get());
                output.accept(ModItems.AMMONITE_CHESTPLATE.get());
                output.accept(ModItems.AMMONITE_LEGGINGS.get());
                output.accept(ModItems.AMMONITE_BOOTS.get());
                output.accept(ModItems.WATER_BUG_FORELEG.get());
                output.accept(ModItems.WATER_BUG_BARB.get());
                output.accept(ModItems.DIVING_BEETLE_LEG.get());
                output.accept(ModItems.SHARK_HIDE.get());
                output.accept(ModItems.SAWSHARK_SAW.get());
                output.accept(ModItems.GREAT_WHITE_TOOTH.get());
                output.accept(ModItems.HAMMERHEAD_CREST.get());
                output.accept(ModItems.THRESHER_TAIL.get());
                output.accept(ModItems.MANTA_MEMBRANE.get());
                output.accept(ModItems.STINGRAY_BARB.get());
                output.accept(ModItems.ELECTRIC_ORGAN.get());
                output.accept(ModItems.SAILFISH_BILL.get());
                output.accept(ModItems.SWORDFISH_BILL.get());
                output.accept(ModItems.MARLIN_BILL.get());
                output.accept(ModItems.TUNA_FILLET.get());
                output.accept(ModItems.COOKED_TUNA.get());
                output.accept(ModItems.TUNA_BELLY.get());
                output.accept(ModItems.JACK_SASHIMI.get());
                output.accept(ModItems.WATER_BUG_FORELEG_SWORD.get());
                output.accept(ModItems.WATER_BUG_BARB_DAGGER.get());
                output.accept(ModItems.SAWSHARK_SAW_SWORD.get());
                output.accept(ModItems.GREAT_WHITE_TOOTH_SWORD.get());
                output.accept(ModItems.THRESHER_TAIL_WHIP.get());
                output.accept(ModItems.STINGRAY_BARB_SWORD.get());
                output.accept(ModItems.ELECTRIC_ORGAN_SWORD.get());
                output.accept(ModItems.SAILFISH_BILL_SPEAR.get());
                output.accept(ModItems.SWORDFISH_BILL_SWORD.get());
                output.accept(ModItems.MARLIN_BILL_SWORD.get());
                output.accept(ModItems.SHARK_HIDE_HELMET.get());
                output.accept(ModItems.SHARK_HIDE_CHESTPLATE.get());
                output.accept(ModItems.SHARK_HIDE_LEGGINGS.get());
                output.accept(ModItems.SHARK_HIDE_BOOTS.get());
                output.accept(ModItems.HAMMERHEAD_HELMET.get());
                output.accept(ModItems.MANTA_CLOAK.get());
                output.accept(ModItems.DIVING_BEETLE_BOOTS.get());
                // The block item for the gun workbench comes from ModBlocks rather than ModItems,
                // so it is resolved the same way as the other entries.
                output.accept(ModBlocks.GUN_WORKBENCH_ITEM.get());
                // Every gun is added in the iteration order of ModGuns.ALL, so that collection
                // sets the order of the guns in the tab. Items added to it later appear here
                // without editing this list.
                ModGuns.ALL.forEach(item -> output.accept(item.get()));
                // The spawn eggs are listed last, in the same order as their fields above.
                output.accept(DEATHSTALKER_SPAWN_EGG.get());
                output.accept(EMPEROR_SCORPION_SPAWN_EGG.get());
                output.accept(ASIAN_FOREST_SCORPION_SPAWN_EGG.get());
                output.accept(COBALT_BLUE_TARANTULA_SPAWN_EGG.get());
                output.accept(MEXICAN_REDKNEE_TARANTULA_SPAWN_EGG.get());
                output.accept(BLACK_TARANTULA_SPAWN_EGG.get());
                output.accept(FIRE_ANT_SPAWN_EGG.get());
                output.accept(GIANT_MANTIS_SPAWN_EGG.get());
                output.accept(WIDE_BELLY_MANTIS_SPAWN_EGG.get());
                output.accept(FLAT_STAG_BEETLE_SPAWN_EGG.get());
                output.accept(GIANT_STAG_BEETLE_SPAWN_EGG.get());
                output.accept(GIRAFFE_STAG_BEETLE_SPAWN_EGG.get());
                output.accept(HERCULES_BEETLE_SPAWN_EGG.get());
                output.accept(GIDEON_BEETLE_SPAWN_EGG.get());
                output.accept(RHINOCEROS_BEETLE_SPAWN_EGG.get());
                output.accept(CAUCASUS_BEETLE_SPAWN_EGG.get());
                output.accept(HONEYBEE_SPAWN_EGG.get());
                output.accept(HORNET_SPAWN_EGG.get());
                output.accept(SWALLOWTAIL_BUTTERFLY_SPAWN_EGG.get());
                output.accept(CABBAGE_WHITE_BUTTERFLY_SPAWN_EGG.get());
                output.accept(LADYBUG_SPAWN_EGG.get());
                output.accept(GRASSHOPPER_SPAWN_EGG.get());
                output.accept(KING_COBRA_SPAWN_EGG.get());
                output.accept(SPITTING_COBRA_SPAWN_EGG.get());
                output.accept(MONOCLED_COBRA_SPAWN_EGG.get());
                output.accept(GREEN_ANACONDA_SPAWN_EGG.get());
                output.accept(AMMONITE_SPAWN_EGG.get());
                output.accept(DUNKLEOSTEUS_SPAWN_EGG.get());
                output.accept(PTERYGOTUS_SPAWN_EGG.get());
                output.accept(EURYPTERUS_SPAWN_EGG.get());
                output.accept(ANOMALOCARIS_SPAWN_EGG.get());
                output.accept(TRILOBITE_SPAWN_EGG.get());
                output.accept(GIANT_WATER_BUG_SPAWN_EGG.get());
                output.accept(LARGE_WATER_BUG_NYMPH_SPAWN_EGG.get());
                output.accept(SMALL_WATER_BUG_NYMPH_SPAWN_EGG.get());
                output.accept(DIVING_BEETLE_SPAWN_EGG.get());
                output.accept(STRIPED_DIVING_BEETLE_SPAWN_EGG.get());
                output.accept(BLACK_DIVING_BEETLE_SPAWN_EGG.get());
                output.accept(SAWSHARK_SPAWN_EGG.get());
                output.accept(GREAT_WHITE_SHARK_SPAWN_EGG.get());
                output.accept(HAMMERHEAD_SHARK_SPAWN_EGG.get());
                output.accept(THRESHER_SHARK_SPAWN_EGG.get());
                output.accept(MANTA_RAY_SPAWN_EGG.get());
                output.accept(STINGRAY_SPAWN_EGG.get());
                output.accept(ELECTRIC_RAY_SPAWN_EGG.get());
                output.accept(SAILFISH_SPAWN_EGG.get());
                output.accept(SWORDFISH_SPAWN_EGG.get());
                output.accept(BLUE_MARLIN_SPAWN_EGG.get());
                output.accept(BLACK_MARLIN_SPAWN_EGG.get());
                output.accept(SKIPJACK_TUNA_SPAWN_EGG.get());
                output.accept(BLUEFIN_TUNA_SPAWN_EGG.get());
                output.accept(STRIPED_JACK_SPAWN_EGG.get());
                output.accept(GIANT_TREVALLY_SPAWN_EGG.get());
            }).build()
    );

    // FML will recognize some parameter types like IEventBus or ModContainer and pass them in automatically.
    public SianMod(IEventBus modEventBus, ModContainer modContainer) {
        // Register the commonSetup method for modloading
        modEventBus.addListener(this::commonSetup);

        // Register the Deferred Register to the mod event bus so blocks get registered
        BLOCKS.register(modEventBus);
        // Register the Deferred Register to the mod event bus so items get registered
        ITEMS.register(modEventBus);
        // Register the Deferred Register to the mod event bus so tabs get registered
        CREATIVE_MODE_TABS.register(modEventBus);
        // Entity types are handed to the bus here. Their holders feed the spawn eggs above and the
        // attribute and placement handlers below.
        ModEntities.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModGuns.register(modEventBus);
        ModDataComponents.register(modEventBus);
        ModSounds.register(modEventBus);
        // A method reference passed to addListener has its event type taken from the method's
        // parameter. ModNetwork::register therefore runs on whatever mod-bus event that parameter
        // names.
        modEventBus.addListener(ModNetwork::register);
        ModEffects.register(modEventBus);

        // Attribute creation and spawn placement are mod-bus events. They fire once during
        // loading, and the handlers below must cover every living type registered in ModEntities.
        modEventBus.addListener(this::registerEntityAttributes);
        modEventBus.addListener(this::registerSpawnPlacements);

        // These listeners go on the game bus, not the mod bus, because they handle in-game events
        // rather than loading events. Each one's event type again comes from its parameter.
        NeoForge.EVENT_BUS.addListener(GearEvents::onPlayerTick);
        NeoForge.EVENT_BUS.addListener(GearEvents::onLivingFall);
        NeoForge.EVENT_BUS.addListener(EnchantMaterialEvents::onAnvilUpdate);
        NeoForge.EVENT_BUS.addListener(GunEvents::onPlayerTick);
        NeoForge.EVENT_BUS.addListener(GunEvents::onPlayerLoggedOut);
        // Hooked to the game bus like the listeners above it. When it runs depends on the event
        // type in GunTradeLoader's method signature.
        NeoForge.EVENT_BUS.addListener(GunTradeLoader::onAddReloadListeners);

        // Register ourselves for server and other game events we are interested in.
        NeoForge.EVENT_BUS.register(this);

        // Register our mod's ModConfigSpec so that FML can create and load the config file for us
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    /**
     * Runs on the mod bus after registration. It only logs, and reads Config values that must
     * already be loaded, so it must not run before the config file is read.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
        // Some common setup code
        LOGGER.info("HELLO FROM COMMON SETUP");

        // Logs the registry key of the vanilla dirt block only when this boolean option is on.
        if (Config.LOG_DIRT_BLOCK.getAsBoolean()) {
            LOGGER.info("DIRT BLOCK >> {}", BuiltInRegistries.BLOCK.getKey(Blocks.DIRT));
        }

        // The two placeholders sit next to each other, so any space between the text and the
        // number must come from the introduction value itself.
        LOGGER.info("{}{}", Config.MAGIC_NUMBER_INTRODUCTION.get(), Config.MAGIC_NUMBER.getAsInt());

        // Logs one line per configured string. An empty list logs nothing.
        Config.ITEM_STRINGS.get().forEach((item) -> LOGGER.info("ITEM >> {}", item));
    }

    /**
     * Gives each entity type its attribute set. Several types share one factory, and some
     * factories take numbers that are passed through unchanged. Their meaning is defined inside
     * each entity class, not here.
     */
    private void registerEntityAttributes(EntityAttributeCreationEvent event) {
        event.put(ModEntities.DEATHSTALKER.get(), Deathstalker.createAttributes().build());
        event.put(ModEntities.EMPEROR_SCORPION.get(), EmperorScorpion.createAttributes().build());
        event.put(ModEntities.ASIAN_FOREST_SCORPION.get(), AsianForestScorpion.createAttributes().build());
        // All three tarantula types use the same factory with no arguments, so they share
        // identical attributes. The two mantis types below do the same.
        event.put(ModEntities.COBALT_BLUE_TARANTULA.get(), Tarantula.createAttributes().build());
        event.put(ModEntities.MEXICAN_REDKNEE_TARANTULA.get(), Tarantula.createAttributes().build());
        event.put(ModEntities.BLACK_TARANTULA.get(), Tarantula.createAttributes().build());
        event.put(ModEntities.FIRE_ANT.get(), FireAnt.createAttributes().build());
        event.put(ModEntities.GIANT_MANTIS.get(), Mantis.createAttributes().build());
        event.put(ModEntities.WIDE_BELLY_MANTIS.get(), Mantis.createAttributes().build());
        // The seven beetle types share Beetle.createAttributes and differ only in the number
        // passed. Caucasus is the one entry that uses a two-argument form.
        event.put(ModEntities.FLAT_STAG_BEETLE.get(), Beetle.createAttributes(25.0).build());
        event.put(ModEntities.GIANT_STAG_BEETLE.get(), Beetle.createAttributes(30.0).build());
        event.put(ModEntities.GIRAFFE_STAG_BEETLE.get(), Beetle.createAttributes(35.0).build());
        event.put(ModEntities.HERCULES_BEETLE.get(), Beetle.createAttributes(50.0).build());
        event.put(ModEntities.GIDEON_BEETLE.get(), Beetle.createAttributes(40.0).build());
        event.put(ModEntities.RHINOCEROS_BEETLE.get(), Beetle.createAttributes(30.0).build());
        // The two-argument Beetle overload. Its second value is used only by this type.
        event.put(ModEntities.CAUCASUS_BEETLE.get(), Beetle.createAttributes(48.0, 4.0).build());
        event.put(ModEntities.HONEYBEE.get(), Honeybee.createAttributes().build());
        event.put(ModEntities.HORNET.get(), Hornet.createAttributes().build());
        // The two butterfly types share one factory and differ only by this single argument, 9.0
        // here and 10.0 for the cabbage white.
        event.put(ModEntities.SWALLOWTAIL_BUTTERFLY.get(), Butterfly.createAttributes(9.0).build());
        event.put(ModEntities.CABBAGE_WHITE_BUTTERFLY.get(), Butterfly.createAttributes(10.0).build());
        event.put(ModEntities.LADYBUG.get(), Ladybug.createAttributes().build());
        event.put(ModEntities.GRASSHOPPER.get(), Grasshopper.createAttributes().build());
        event.put(ModEntities.KING_COBRA.get(), KingCobra.createAttributes().build());
        event.put(ModEntities.SPITTING_COBRA.get(), SpittingCobra.createAttributes().build());
        event.put(ModEntities.MONOCLED_COBRA.get(), MonocledCobra.createAttributes().build());
        event.put(ModEntities.GREEN_ANACONDA.get(), GreenAnaconda.createAttributes().build());
        // SeaCreature.createAttributes is shared by the ancient creatures, sharks, billfish, tuna
        // and jacks, each with its own pair of numbers. Duplicate pairs are allowed: sawshark and
        // sailfish both pass 30.0 and 8.0.
        event.put(ModEntities.AMMONITE.get(), SeaCreature.createAttributes(20.0, 11.0).build());
        event.put(ModEntities.DUNKLEOSTEUS.get(), SeaCreature.createAttributes(50.0, 20.0).build());
        event.put(ModEntities.PTERYGOTUS.get(), SeaCreature.createAttributes(30.0, 9.0).build());
        event.put(ModEntities.EURYPTERUS.get(), SeaCreature.createAttributes(30.0, 5.0).build());
        event.put(ModEntities.ANOMALOCARIS.get(), SeaCreature.createAttributes(19.0, 11.0).build());
        event.put(ModEntities.TRILOBITE.get(), Trilobite.createAttributes().build());
        // The three water bug types pass the same first argument, 25.0, and differ only in the
        // second: 11.0, 5.0 and 3.0.
        event.put(ModEntities.GIANT_WATER_BUG.get(), GiantWaterBug.createAttributes(25.0, 11.0).build());
        event.put(ModEntities.LARGE_WATER_BUG_NYMPH.get(), GiantWaterBug.createAttributes(25.0, 5.0).build());
        event.put(ModEntities.SMALL_WATER_BUG_NYMPH.get(), GiantWaterBug.createAttributes(25.0, 3.0).build());
        // The diving beetles and the manta ray use PeacefulSeaCreature's factory. Its second
        // arguments here are small fractions, such as 1.1 and 1.3, not whole numbers like
        // SeaCreature's.
        event.put(ModEntities.DIVING_BEETLE.get(), PeacefulSeaCreature.createAttributes(25.0, 1.1).build());
        event.put(ModEntities.STRIPED_DIVING_BEETLE.get(), PeacefulSeaCreature.createAttributes(25.0, 1.0).build());
        event.put(ModEntities.BLACK_DIVING_BEETLE.get(), PeacefulSeaCreature.createAttributes(25.0, 1.0).build());
        event.put(ModEntities.SAWSHARK.get(), SeaCreature.createAttributes(30.0, 8.0).build());
        event.put(ModEntities.GREAT_WHITE_SHARK.get(), SeaCreature.createAttributes(60.0, 16.0).build());
        event.put(ModEntities.HAMMERHEAD_SHARK.get(), SeaCreature.createAttributes(40.0, 10.0).build());
        event.put(ModEntities.THRESHER_SHARK.get(), SeaCreature.createAttributes(35.0, 9.0).build());
        event.put(ModEntities.MANTA_RAY.get(), PeacefulSeaCreature.createAttributes(40.0, 1.3).build());
        event.put(ModEntities.STINGRAY.get(), Stingray.createAttributes().build());
        event.put(ModEntities.ELECTRIC_RAY.get(), ElectricRay.createAttributes().build());
        event.put(ModEntities.SAILFISH.get(), SeaCreature.createAttributes(30.0, 8.0).build());
        event.put(ModEntities.SWORDFISH.get(), SeaCreature.createAttributes(32.0, 9.0).build());
        event.put(ModEntities.BLUE_MARLIN.get(), SeaCreature.createAttributes(35.0, 10.0).build());
        event.put(ModEntities.BLACK_MARLIN.get(), SeaCreature.createAttributes(38.0, 11.0).build());
        event.put(ModEntities.SKIPJACK_TUNA.get(), SeaCreature.createAttributes(18.0, 3.0).build());
        event.put(ModEntities.BLUEFIN_TUNA.get(), SeaCreature.createAttributes(28.0, 5.0).build());
        event.put(ModEntities.STRIPED_JACK.get(), SeaCreature.createAttributes(16.0, 3.0).build());
        event.put(ModEntities.GIANT_TREVALLY.get(), SeaCreature.createAttributes(24.0, 6.0).build());
    }

    /**
     * Sorts every type into one of five placement groups, one helper for each group. A type
     * belongs in exactly one group. All helpers use REPLACE, so a second call for the same type
     * would override the first.
     */
    private void registerSpawnPlacements(RegisterSpawnPlacementsEvent event) {
        // Ground monsters: the scorpions, tarantulas and land beetles use the vanilla hostile-mob
        // spawn rules.
        registerGroundMonster(event, ModEntities.DEATHSTALKER.get());
        registerGroundMonster(event, ModEntities.EMPEROR_SCORPION.get());
        registerGroundMonster(event, ModEntities.ASIAN_FOREST_SCORPION.get());
        registerGroundMonster(event, ModEntities.COBALT_BLUE_TARANTULA.get());
        registerGroundMonster(event, ModEntities.MEXICAN_REDKNEE_TARANTULA.get());
        registerGroundMonster(event, ModEntities.BLACK_TARANTULA.get());
        registerGroundMonster(event, ModEntities.FLAT_STAG_BEETLE.get());
        registerGroundMonster(event, ModEntities.GIANT_STAG_BEETLE.get());
        registerGroundMonster(event, ModEntities.GIRAFFE_STAG_BEETLE.get());
        registerGroundMonster(event, ModEntities.HERCULES_BEETLE.get());
        registerGroundMonster(event, ModEntities.GIDEON_BEETLE.get());
        registerGroundMonster(event, ModEntities.RHINOCEROS_BEETLE.get());
        registerGroundMonster(event, ModEntities.CAUCASUS_BEETLE.get());

        // Bright-ground group: fire ant, mantises, hornet, honeybee, butterflies, ladybug and
        // grasshopper.
        registerDaySurface(event, ModEntities.FIRE_ANT.get());
        registerDaySurface(event, ModEntities.GIANT_MANTIS.get());
        registerDaySurface(event, ModEntities.WIDE_BELLY_MANTIS.get());
        registerDaySurface(event, ModEntities.HORNET.get());
        registerDaySurface(event, ModEntities.HONEYBEE.get());
        registerDaySurface(event, ModEntities.SWALLOWTAIL_BUTTERFLY.get());
        registerDaySurface(event, ModEntities.CABBAGE_WHITE_BUTTERFLY.get());
        registerDaySurface(event, ModEntities.LADYBUG.get());
        registerDaySurface(event, ModEntities.GRASSHOPPER.get());

        // Dark-ground group: the three cobras and the anaconda.
        registerNightSurface(event, ModEntities.KING_COBRA.get());
        registerNightSurface(event, ModEntities.SPITTING_COBRA.get());
        registerNightSurface(event, ModEntities.MONOCLED_COBRA.get());
        registerNightSurface(event, ModEntities.GREEN_ANACONDA.get());

        // Dark-water group for the ancient sea creatures and the trilobite.
        registerWaterNight(event, ModEntities.AMMONITE.get());
        registerWaterNight(event, ModEntities.DUNKLEOSTEUS.get());
        registerWaterNight(event, ModEntities.PTERYGOTUS.get());
        registerWaterNight(event, ModEntities.EURYPTERUS.get());
        registerWaterNight(event, ModEntities.ANOMALOCARIS.get());
        registerWaterNight(event, ModEntities.TRILOBITE.get());

        // Water group with no light rule, covering all the remaining aquatic types.
        registerWaterAny(event, ModEntities.GIANT_WATER_BUG.get());
        registerWaterAny(event, ModEntities.LARGE_WATER_BUG_NYMPH.get());
        registerWaterAny(event, ModEntities.SMALL_WATER_BUG_NYMPH.get());
        registerWaterAny(event, ModEntities.DIVING_BEETLE.get());
        registerWaterAny(event, ModEntities.STRIPED_DIVING_BEETLE.get());
        registerWaterAny(event, ModEntities.BLACK_DIVING_BEETLE.get());
        registerWaterAny(event, ModEntities.SAWSHARK.get());
        registerWaterAny(event, ModEntities.GREAT_WHITE_SHARK.get());
        registerWaterAny(event, ModEntities.HAMMERHEAD_SHARK.get());
        registerWaterAny(event, ModEntities.THRESHER_SHARK.get());
        registerWaterAny(event, ModEntities.MANTA_RAY.get());
        registerWaterAny(event, ModEntities.STINGRAY.get());
        registerWaterAny(event, ModEntities.ELECTRIC_RAY.get());
        registerWaterAny(event, ModEntities.SAILFISH.get());
        registerWaterAny(event, ModEntities.SWORDFISH.get());
        registerWaterAny(event, ModEntities.BLUE_MARLIN.get());
        registerWaterAny(event, ModEntities.BLACK_MARLIN.get());
        registerWaterAny(event, ModEntities.SKIPJACK_TUNA.get());
        registerWaterAny(event, ModEntities.BLUEFIN_TUNA.get());
        registerWaterAny(event, ModEntities.STRIPED_JACK.get());
        registerWaterAny(event, ModEntities.GIANT_TREVALLY.get());
    }

    /**
     * The Monster bound is needed because Monster::checkMonsterSpawnRules only accepts monster
     * types. Passing any other mob type here is a compile error. Spawns go on solid ground, found
     * with the heightmap that skips leaves.
     */
    private static <T extends Monster> void registerGroundMonster(RegisterSpawnPlacementsEvent event, EntityType<T> type) {
        event.register(type, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::checkMonsterSpawnRules, RegisterSpawnPlacementsEvent.Operation.REPLACE);
    }

    /**
     * Ground placement like registerGroundMonster, but it accepts any Mob and uses
     * checkDaySurfaceSpawn instead of the monster rules.
     */
    private static <T extends Mob> void registerDaySurface(RegisterSpawnPlacementsEvent event, EntityType<T> type) {
        event.register(type, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, SianMod::checkDaySurfaceSpawn, RegisterSpawnPlacementsEvent.Operation.REPLACE);
    }

    /**
     * Passes only if the spot is bright enough and the block underneath is in the
     * animals_spawnable_on tag. The EntityType and RandomSource arguments are not used.
     */
    private static boolean checkDaySurfaceSpawn(EntityType<? extends Mob> type, ServerLevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random) {
        // Passing 0 as the second argument removes no sky darkening. The value is the larger of
        // stored sky light and block light, so it does not change with time of day. Values 9 to 15
        // pass. Spawn reasons that ignore light requirements skip this test.
        boolean bright = EntitySpawnReason.ignoresLightRequirements(reason) || level.getRawBrightness(pos, 0) > 8;
        // The block checked is the one below the spawn position, because the mob stands on top of
        // it.
        return bright && level.getBlockState(pos.below()).is(BlockTags.ANIMALS_SPAWNABLE_ON);
    }

    /**
     * Same ground placement as the bright group, but checked with checkNightSurfaceSpawn.
     */
    private static <T extends Mob> void registerNightSurface(RegisterSpawnPlacementsEvent event, EntityType<T> type) {
        event.register(type, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, SianMod::checkNightSurfaceSpawn, RegisterSpawnPlacementsEvent.Operation.REPLACE);
    }

    /**
     * Mirror of checkDaySurfaceSpawn with the light test reversed. Only the light condition
     * differs between the two.
     */
    private static boolean checkNightSurfaceSpawn(EntityType<? extends Mob> type, ServerLevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random) {
        // Passes at light 7 or below, where the bright check needs above 8. A spot at exactly 8
        // fails both checks, so neither group spawns there. Under open sky the stored sky light is
        // 15 and this fails.
        boolean dark = EntitySpawnReason.ignoresLightRequirements(reason) || level.getRawBrightness(pos, 0) <= 7;
        return dark && level.getBlockState(pos.below()).is(BlockTags.ANIMALS_SPAWNABLE_ON);
    }

    /**
     * Water placement using the dark-water predicate.
     */
    private static <T extends Mob> void registerWaterNight(RegisterSpawnPlacementsEvent event, EntityType<T> type) {
        event.register(type, SpawnPlacementTypes.IN_WATER, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, SianMod::checkNightWaterSpawn, RegisterSpawnPlacementsEvent.Operation.REPLACE);
    }

    /**
     * Requires water at the spot, light of 7 or less and a position below sea level with water
     * directly above.
     */
    private static boolean checkNightWaterSpawn(EntityType<? extends Mob> type, ServerLevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random) {
        // Checking the fluid first returns false early, so the light reading and the block above
        // are only looked at for spots that are already water.
        if (!level.getFluidState(pos).is(FluidTags.WATER)) {
            return false;
        }
        // Same light rule as the dark-ground check. Reasons that ignore light requirements bypass
        // it.
        boolean dark = EntitySpawnReason.ignoresLightRequirements(reason) || level.getRawBrightness(pos, 0) <= 7;
        // With sea level 63, water at Y 62 with water at 63 above it passes. A spot at Y 63 fails
        // the sea-level test even when it is water.
        return dark && pos.getY() < level.getSeaLevel() && level.getFluidState(pos.above()).is(FluidTags.WATER);
    }

    /**
     * Water placement for the group with no light rule.
     */
    private static <T extends Mob> void registerWaterAny(RegisterSpawnPlacementsEvent event, EntityType<T> type) {
        event.register(type, SpawnPlacementTypes.IN_WATER, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, SianMod::checkWaterSpawn, RegisterSpawnPlacementsEvent.Operation.REPLACE);
    }

    /**
     * Keeps only the water, below-sea-level and water-above tests. It never looks at the spawn
     * reason or light, so these three conditions apply to every reason that runs this check.
     */
    private static boolean checkWaterSpawn(EntityType<? extends Mob> type, ServerLevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random) {
        // Requiring water directly above keeps spawns at least one block under the surface.
        // Together with the sea-level test, the topmost water block at sea level is rejected.
        return level.getFluidState(pos).is(FluidTags.WATER)
                && pos.getY() < level.getSeaLevel()
                && level.getFluidState(pos.above()).is(FluidTags.WATER);
    }

    // You can use SubscribeEvent and let the Event Bus discover methods to call
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        // Found because the constructor registered this instance on the game bus. The
        // @SubscribeEvent instance method is matched to ServerStartingEvent by its parameter type,
        // and it only writes one log line.
        LOGGER.info("HELLO from server starting");
    }
}
