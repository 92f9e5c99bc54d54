/*
 * Registers mob types under the "sian" namespace with the game's entity-type registry through one
 * deferred register. Each public static holder queues a supplier that builds an EntityType from an
 * entity constructor, a mob category, a hitbox size and a client tracking range. The supplier runs
 * only when the registry event fires, and only then does the holder resolve to the built type. The
 * class's static initializer queues the entries as soon as the class loads. register must then
 * hand the deferred register to the mod event bus before that event, or no holder is bound.
 * Several names share one entity class and differ only in size, category or name.
 */
package com.lorvofen.sian.registry;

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

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * All members are static, and the holders are queued as a side effect of the static initializer.
 * That initializer runs the first time any member, such as register, is touched.
 */
public class ModEntities {

    /**
     * Must stay declared above every holder field. Static fields initialize top to bottom, and
     * each holder's initializer calls ENTITY_TYPES.register, so moving this line lower would leave
     * it null at that moment and the class would fail to load. The namespace here must equal the
     * one in key, because entries are registered under this namespace plus the path given to
     * register.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(Registries.ENTITY_TYPE, "sian");

    /**
     * Builds the registry key that EntityType.Builder.build needs to name the finished type. Each
     * caller passes the same path it gave to ENTITY_TYPES.register, so keep the two strings
     * identical and the key given to the type names the same entry it is registered as.
     */
    private static ResourceKey<EntityType<?>> key(String name) {
        // Identifier.fromNamespaceAndPath validates both parts. Because key is called inside each
        // supplier lambda, a path with uppercase letters or spaces would throw during
        // registration, not when this class loads.
        return ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("sian", name));
    }

    // ── Arachnids ─────────────────────────────────────────────────────────────
    // Deathstalker scorpion — 0.7 × 0.4 blocks.
    public static final DeferredHolder<EntityType<?>, EntityType<Deathstalker>> DEATHSTALKER =
            ENTITY_TYPES.register("deathstalker", () -> EntityType.Builder.of(Deathstalker::new, MobCategory.MONSTER)
                    .sized(0.7f, 0.4f).clientTrackingRange(8)
                    .build(key("deathstalker")));

    // Emperor scorpion — 1.1 × 0.6 blocks.
    public static final DeferredHolder<EntityType<?>, EntityType<EmperorScorpion>> EMPEROR_SCORPION =
            ENTITY_TYPES.register("emperor_scorpion", () -> EntityType.Builder.of(EmperorScorpion::new, MobCategory.MONSTER)
                    .sized(1.1f, 0.6f).clientTrackingRange(8)
                    .build(key("emperor_scorpion")));

    // Asian forest scorpion — 0.9 × 0.5 blocks.
    public static final DeferredHolder<EntityType<?>, EntityType<AsianForestScorpion>> ASIAN_FOREST_SCORPION =
            ENTITY_TYPES.register("asian_forest_scorpion", () -> EntityType.Builder.of(AsianForestScorpion::new, MobCategory.MONSTER)
                    .sized(0.9f, 0.5f).clientTrackingRange(8)
                    .build(key("asian_forest_scorpion")));

    // Tarantulas — 0.9 × 0.5 blocks.
    public static final DeferredHolder<EntityType<?>, EntityType<Tarantula>> COBALT_BLUE_TARANTULA =
            ENTITY_TYPES.register("cobalt_blue_tarantula", () -> EntityType.Builder.of(Tarantula::new, MobCategory.MONSTER)
                    .sized(0.9f, 0.5f).clientTrackingRange(8)
                    .build(key("cobalt_blue_tarantula")));

    /**
     * Shares the Tarantula constructor and the 0.9 × 0.5 box with COBALT_BLUE_TARANTULA, yet this
     * registration still yields a separate EntityType. Builder.of passes that type to the
     * constructor, so each spawned instance carries its own variant's type even though the class
     * is the same.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<Tarantula>> MEXICAN_REDKNEE_TARANTULA =
            ENTITY_TYPES.register("mexican_redknee_tarantula", () -> EntityType.Builder.of(Tarantula::new, MobCategory.MONSTER)
                    .sized(0.9f, 0.5f).clientTrackingRange(8)
                    .build(key("mexican_redknee_tarantula")));

    /**
     * clientTrackingRange is counted in chunks. The 8 here lets clients receive this mob's updates
     * up to about 8 × 16 = 128 blocks away, while the snakes and larger sea creatures below use
     * 10, about 160 blocks.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<Tarantula>> BLACK_TARANTULA =
            ENTITY_TYPES.register("black_tarantula", () -> EntityType.Builder.of(Tarantula::new, MobCategory.MONSTER)
                    .sized(0.9f, 0.5f).clientTrackingRange(8)
                    .build(key("black_tarantula")));

    // ── Insects ───────────────────────────────────────────────────────────────
    // Fire Ant — 0.5 × 0.4 blocks.
    public static final DeferredHolder<EntityType<?>, EntityType<FireAnt>> FIRE_ANT =
            ENTITY_TYPES.register("fire_ant", () -> EntityType.Builder.of(FireAnt::new, MobCategory.MONSTER)
                    .sized(0.5f, 0.4f).clientTrackingRange(8)
                    .build(key("fire_ant")));

    // Mantis — 0.7 × 1.0 blocks.
    public static final DeferredHolder<EntityType<?>, EntityType<Mantis>> GIANT_MANTIS =
            ENTITY_TYPES.register("giant_mantis", () -> EntityType.Builder.of(Mantis::new, MobCategory.MONSTER)
                    .sized(0.7f, 1.0f).clientTrackingRange(8)
                    .build(key("giant_mantis")));

    /**
     * Uses the same constructor and box as GIANT_MANTIS. At 1.0 tall and 0.7 wide, the box is
     * taller than it is wide and reaches 0.35 blocks either side of the mob's position on each
     * horizontal axis.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<Mantis>> WIDE_BELLY_MANTIS =
            ENTITY_TYPES.register("wide_belly_mantis", () -> EntityType.Builder.of(Mantis::new, MobCategory.MONSTER)
                    .sized(0.7f, 1.0f).clientTrackingRange(8)
                    .build(key("wide_belly_mantis")));

    // ── Beetles ───────────────────────────────────────────────────────────────
    // Sizes range 0.8×0.5 → 1.2×0.75 blocks.
    public static final DeferredHolder<EntityType<?>, EntityType<Beetle>> FLAT_STAG_BEETLE =
            ENTITY_TYPES.register("flat_stag_beetle", () -> EntityType.Builder.of(Beetle::new, MobCategory.MONSTER)
                    .sized(0.8f, 0.5f).clientTrackingRange(8)
                    .build(key("flat_stag_beetle")));

    /**
     * The Beetle entries differ only in their two floats. Width applies to both horizontal axes,
     * so the 0.9 here gives a 0.9 × 0.9 footprint with a half-extent of 0.45 around the mob's
     * position. The height of 0.5 is measured upward from its feet.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<Beetle>> GIANT_STAG_BEETLE =
            ENTITY_TYPES.register("giant_stag_beetle", () -> EntityType.Builder.of(Beetle::new, MobCategory.MONSTER)
                    .sized(0.9f, 0.5f).clientTrackingRange(8)
                    .build(key("giant_stag_beetle")));

    /**
     * A width of 1.0 makes the box exactly one block across. HERCULES_BEETLE at 1.1 and
     * CAUCASUS_BEETLE at 1.2 are wider than a one-block passage, so they cannot fit through one.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<Beetle>> GIRAFFE_STAG_BEETLE =
            ENTITY_TYPES.register("giraffe_stag_beetle", () -> EntityType.Builder.of(Beetle::new, MobCategory.MONSTER)
                    .sized(1.0f, 0.5f).clientTrackingRange(8)
                    .build(key("giraffe_stag_beetle")));

    /**
     * Has a half-extent of 0.55 on each horizontal axis and stands 0.7 tall. Like every entry in
     * this group it uses MONSTER, so it counts against the hostile spawn cap rather than the
     * passive CREATURE cap used by HONEYBEE and the butterflies.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<Beetle>> HERCULES_BEETLE =
            ENTITY_TYPES.register("hercules_beetle", () -> EntityType.Builder.of(Beetle::new, MobCategory.MONSTER)
                    .sized(1.1f, 0.7f).clientTrackingRange(8)
                    .build(key("hercules_beetle")));

    /**
     * The beetle sizes are not in size order, and they do not need to be. Declaration order only
     * decides the order in which suppliers are queued, while each id comes from its own name
     * string.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<Beetle>> GIDEON_BEETLE =
            ENTITY_TYPES.register("gideon_beetle", () -> EntityType.Builder.of(Beetle::new, MobCategory.MONSTER)
                    .sized(1.0f, 0.6f).clientTrackingRange(8)
                    .build(key("gideon_beetle")));

    /**
     * Has the same 0.9 width as GIANT_STAG_BEETLE but is taller, 0.6 against 0.5. Changing only
     * these two floats resizes the hitbox without touching the shared Beetle class.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<Beetle>> RHINOCEROS_BEETLE =
            ENTITY_TYPES.register("rhinoceros_beetle", () -> EntityType.Builder.of(Beetle::new, MobCategory.MONSTER)
                    .sized(0.9f, 0.6f).clientTrackingRange(8)
                    .build(key("rhinoceros_beetle")));

    /**
     * The largest beetle box, and the upper end of this section's stated range. Its footprint is
     * 1.2 × 1.2 = 1.44 square blocks, against 0.8 × 0.8 = 0.64 for FLAT_STAG_BEETLE.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<Beetle>> CAUCASUS_BEETLE =
            ENTITY_TYPES.register("caucasus_beetle", () -> EntityType.Builder.of(Beetle::new, MobCategory.MONSTER)
                    .sized(1.2f, 0.75f).clientTrackingRange(8)
                    .build(key("caucasus_beetle")));

    // ── Bees / Hornets ────────────────────────────────────────────────────────
    // Honeybee — 0.5 × 0.5 blocks.
    public static final DeferredHolder<EntityType<?>, EntityType<Honeybee>> HONEYBEE =
            ENTITY_TYPES.register("honeybee", () -> EntityType.Builder.of(Honeybee::new, MobCategory.CREATURE)
                    .sized(0.5f, 0.5f).clientTrackingRange(8)
                    .build(key("honeybee")));

    // Hornet — 0.6 × 0.5 blocks.
    public static final DeferredHolder<EntityType<?>, EntityType<Hornet>> HORNET =
            ENTITY_TYPES.register("hornet", () -> EntityType.Builder.of(Hornet::new, MobCategory.MONSTER)
                    .sized(0.6f, 0.5f).clientTrackingRange(8)
                    .build(key("hornet")));

    // ── Butterflies ───────────────────────────────────────────────────────────
    // 0.5 × 0.4 blocks.
    public static final DeferredHolder<EntityType<?>, EntityType<Butterfly>> SWALLOWTAIL_BUTTERFLY =
            ENTITY_TYPES.register("swallowtail_butterfly", () -> EntityType.Builder.of(Butterfly::new, MobCategory.CREATURE)
                    .sized(0.5f, 0.4f).clientTrackingRange(8)
                    .build(key("swallowtail_butterfly")));

    /**
     * Has the same Butterfly constructor, CREATURE category and 0.5 × 0.4 box as
     * SWALLOWTAIL_BUTTERFLY. Only the registry name sets this type apart, giving it the id
     * sian:cabbage_white_butterfly.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<Butterfly>> CABBAGE_WHITE_BUTTERFLY =
            ENTITY_TYPES.register("cabbage_white_butterfly", () -> EntityType.Builder.of(Butterfly::new, MobCategory.CREATURE)
                    .sized(0.5f, 0.4f).clientTrackingRange(8)
                    .build(key("cabbage_white_butterfly")));

    // Ladybug — 0.5 × 0.4 blocks.
    public static final DeferredHolder<EntityType<?>, EntityType<Ladybug>> LADYBUG =
            ENTITY_TYPES.register("ladybug", () -> EntityType.Builder.of(Ladybug::new, MobCategory.CREATURE)
                    .sized(0.5f, 0.4f).clientTrackingRange(8)
                    .build(key("ladybug")));

    // Grasshopper — 0.5 × 0.5 blocks.
    public static final DeferredHolder<EntityType<?>, EntityType<Grasshopper>> GRASSHOPPER =
            ENTITY_TYPES.register("grasshopper", () -> EntityType.Builder.of(Grasshopper::new, MobCategory.CREATURE)
                    .sized(0.5f, 0.5f).clientTrackingRange(8)
                    .build(key("grasshopper")));

    // ── Reptiles ──────────────────────────────────────────────────────────────
    // King Cobra — 0.9 × 1.4 blocks.
    public static final DeferredHolder<EntityType<?>, EntityType<KingCobra>> KING_COBRA =
            ENTITY_TYPES.register("king_cobra", () -> EntityType.Builder.of(KingCobra::new, MobCategory.CREATURE)
                    .sized(0.9f, 1.4f).clientTrackingRange(10)
                    .build(key("king_cobra")));

    // Spitting Cobra — 0.7 × 1.1 blocks.
    public static final DeferredHolder<EntityType<?>, EntityType<SpittingCobra>> SPITTING_COBRA =
            ENTITY_TYPES.register("spitting_cobra", () -> EntityType.Builder.of(SpittingCobra::new, MobCategory.CREATURE)
                    .sized(0.7f, 1.1f).clientTrackingRange(10)
                    .build(key("spitting_cobra")));

    // Monocled Cobra — 0.7 × 1.1 blocks.
    public static final DeferredHolder<EntityType<?>, EntityType<MonocledCobra>> MONOCLED_COBRA =
            ENTITY_TYPES.register("monocled_cobra", () -> EntityType.Builder.of(MonocledCobra::new, MobCategory.CREATURE)
                    .sized(0.7f, 1.1f).clientTrackingRange(10)
                    .build(key("monocled_cobra")));

    // Green Anaconda — 1.6 × 1.1 blocks.
    public static final DeferredHolder<EntityType<?>, EntityType<GreenAnaconda>> GREEN_ANACONDA =
            ENTITY_TYPES.register("green_anaconda", () -> EntityType.Builder.of(GreenAnaconda::new, MobCategory.CREATURE)
                    .sized(1.6f, 1.1f).clientTrackingRange(10)
                    .build(key("green_anaconda")));

    // ── Sea Creatures ─────────────────────────────────────────────────────────

    // Ammonite — 3.1 × 3.2 blocks.
    public static final DeferredHolder<EntityType<?>, EntityType<SeaCreature>> AMMONITE =
            ENTITY_TYPES.register("ammonite", () -> EntityType.Builder.of(SeaCreature::new, MobCategory.WATER_CREATURE)
                    .sized(3.1f, 3.2f).clientTrackingRange(10)
                    .build(key("ammonite")));

    // Dunkleosteus — 3.6 × 1.4 blocks.
    public static final DeferredHolder<EntityType<?>, EntityType<SeaCreature>> DUNKLEOSTEUS =
            ENTITY_TYPES.register("dunkleosteus", () -> EntityType.Builder.of(SeaCreature::new, MobCategory.WATER_CREATURE)
                    .sized(3.6f, 1.4f).clientTrackingRange(10)
                    .build(key("dunkleosteus")));

    // Pterygotus — 6.3 × 0.8 blocks.
    public static final DeferredHolder<EntityType<?>, EntityType<SeaCreature>> PTERYGOTUS =
            ENTITY_TYPES.register("pterygotus", () -> EntityType.Builder.of(SeaCreature::new, MobCategory.WATER_CREATURE)
                    .sized(6.3f, 0.8f).clientTrackingRange(10)
                    .build(key("pterygotus")));

    // Eurypterus — 4.9 × 0.8 blocks.
    public static final DeferredHolder<EntityType<?>, EntityType<SeaCreature>> EURYPTERUS =
            ENTITY_TYPES.register("eurypterus", () -> EntityType.Builder.of(SeaCreature::new, MobCategory.WATER_CREATURE)
                    .sized(4.9f, 0.8f).clientTrackingRange(10)
                    .build(key("eurypterus")));

    // Anomalocaris — 4.9 × 1.0 blocks.
    public static final DeferredHolder<EntityType<?>, EntityType<SeaCreature>> ANOMALOCARIS =
            ENTITY_TYPES.register("anomalocaris", () -> EntityType.Builder.of(SeaCreature::new, MobCategory.WATER_CREATURE)
                    .sized(4.9f, 1.0f).clientTrackingRange(10)
                    .build(key("anomalocaris")));

    // Trilobite — 2.4 × 0.5 blocks.
    public static final DeferredHolder<EntityType<?>, EntityType<Trilobite>> TRILOBITE =
            ENTITY_TYPES.register("trilobite", () -> EntityType.Builder.of(Trilobite::new, MobCategory.WATER_CREATURE)
                    .sized(2.4f, 0.5f).clientTrackingRange(8)
                    .build(key("trilobite")));

    // ── Sea Creatures: Water Bugs ─────────────────────────────────────────────

    // Giant Water Bug — 1.0 × 0.5 blocks.
    public static final DeferredHolder<EntityType<?>, EntityType<GiantWaterBug>> GIANT_WATER_BUG =
            ENTITY_TYPES.register("giant_water_bug", () -> EntityType.Builder.of(GiantWaterBug::new, MobCategory.WATER_CREATURE)
                    .sized(1.0f, 0.5f).clientTrackingRange(8)
                    .build(key("giant_water_bug")));

    // Large Water Bug Nymph — 0.7 × 0.4 blocks.
    public static final DeferredHolder<EntityType<?>, EntityType<GiantWaterBug.Nymph>> LARGE_WATER_BUG_NYMPH =
            ENTITY_TYPES.register("large_water_bug_nymph", () -> EntityType.Builder.of(GiantWaterBug.Nymph::new, MobCategory.WATER_CREATURE)
                    .sized(0.7f, 0.4f).clientTrackingRange(8)
                    .build(key("large_water_bug_nymph")));

    // Small Water Bug Nymph — 0.5 × 0.3 blocks.
    public static final DeferredHolder<EntityType<?>, EntityType<GiantWaterBug.Nymph>> SMALL_WATER_BUG_NYMPH =
            ENTITY_TYPES.register("small_water_bug_nymph", () -> EntityType.Builder.of(GiantWaterBug.Nymph::new, MobCategory.WATER_CREATURE)
                    .sized(0.5f, 0.3f).clientTrackingRange(8)
                    .build(key("small_water_bug_nymph")));

    // ── Sea Creatures: Diving Beetles ─────────────────────────────────────────
    // All PeacefulSeaCreature.

    // Diving Beetle — 0.9 × 0.45 blocks.
    public static final DeferredHolder<EntityType<?>, EntityType<PeacefulSeaCreature>> DIVING_BEETLE =
            ENTITY_TYPES.register("diving_beetle", () -> EntityType.Builder.of(PeacefulSeaCreature::new, MobCategory.WATER_CREATURE)
                    .sized(0.9f, 0.45f).clientTrackingRange(8)
                    .build(key("diving_beetle")));

    // Striped Diving Beetle — 0.6 × 0.35 blocks.
    public static final DeferredHolder<EntityType<?>, EntityType<PeacefulSeaCreature>> STRIPED_DIVING_BEETLE =
            ENTITY_TYPES.register("striped_diving_beetle", () -> EntityType.Builder.of(PeacefulSeaCreature::new, MobCategory.WATER_CREATURE)
                    .sized(0.6f, 0.35f).clientTrackingRange(8)
                    .build(key("striped_diving_beetle")));

    // Black Diving Beetle — 0.6 × 0.35 blocks.
    public static final DeferredHolder<EntityType<?>, EntityType<PeacefulSeaCreature>> BLACK_DIVING_BEETLE =
            ENTITY_TYPES.register("black_diving_beetle", () -> EntityType.Builder.of(PeacefulSeaCreature::new, MobCategory.WATER_CREATURE)
                    .sized(0.6f, 0.35f).clientTrackingRange(8)
                    .build(key("black_diving_beetle")));

    // ── Sea Creatures: Sharks & Rays ──────────────────────────────────────────

    // Sawshark — 1.4 × 0.7 blocks.
    public static final DeferredHolder<EntityType<?>, EntityType<SeaCreature>> SAWSHARK =
            ENTITY_TYPES.register("sawshark", () -> EntityType.Builder.of(SeaCreature::new, MobCategory.WATER_CREATURE)
                    .sized(1.4f, 0.7f).clientTrackingRange(10)
                    .build(key("sawshark")));

    // Great White Shark — 2.4 × 1.4 blocks.
    public static final DeferredHolder<EntityType<?>, EntityType<SeaCreature>> GREAT_WHITE_SHARK =
            ENTITY_TYPES.register("great_white_shark", () -> EntityType.Builder.of(SeaCreature::new, MobCategory.WATER_CREATURE)
                    .sized(2.4f, 1.4f).clientTrackingRange(10)
                    .build(key("great_white_shark")));

    // Hammerhead Shark — 1.8 × 1.0 blocks.
    public static final DeferredHolder<EntityType<?>, EntityType<SeaCreature>> HAMMERHEAD_SHARK =
            ENTITY_TYPES.register("hammerhead_shark", () -> EntityType.Builder.of(SeaCreature::new, MobCategory.WATER_CREATURE)
                    .sized(1.8f, 1.0f).clientTrackingRange(10)
                    .build(key("hammerhead_shark")));

    // Thresher Shark — 2.0 × 1.0 blocks.
    public static final DeferredHolder<EntityType<?>, EntityType<SeaCreature>> THRESHER_SHARK =
            ENTITY_TYPES.register("thresher_shark", () -> EntityType.Builder.of(SeaCreature::new, MobCategory.WATER_CREATURE)
                    .sized(2.0f, 1.0f).clientTrackingRange(10)
                    .build(key("thresher_shark")));

    // Manta Ray — 2.4 × 0.6 blocks. Peaceful sea creature.
    public static final DeferredHolder<EntityType<?>, EntityType<PeacefulSeaCreature>> MANTA_RAY =
            ENTITY_TYPES.register("manta_ray", () -> EntityType.Builder.of(PeacefulSeaCreature::new, MobCategory.WATER_CREATURE)
                    .sized(2.4f, 0.6f).clientTrackingRange(10)
                    .build(key("manta_ray")));

    // Stingray — 1.2 × 0.4 blocks.
    public static final DeferredHolder<EntityType<?>, EntityType<Stingray>> STINGRAY =
            ENTITY_TYPES.register("stingray", () -> EntityType.Builder.of(Stingray::new, MobCategory.WATER_CREATURE)
                    .sized(1.2f, 0.4f).clientTrackingRange(8)
                    .build(key("stingray")));

    // Electric Ray — 1.0 × 0.4 blocks.
    public static final DeferredHolder<EntityType<?>, EntityType<ElectricRay>> ELECTRIC_RAY =
            ENTITY_TYPES.register("electric_ray", () -> EntityType.Builder.of(ElectricRay::new, MobCategory.WATER_CREATURE)
                    .sized(1.0f, 0.4f).clientTrackingRange(8)
                    .build(key("electric_ray")));

    // ── Sea Creatures: Big Game Fish ──────────────────────────────────────────
    // All use MobCategory.WATER_CREATURE.

    // Sailfish — 1.8 × 1.0 blocks.
    public static final DeferredHolder<EntityType<?>, EntityType<SeaCreature>> SAILFISH =
            ENTITY_TYPES.register("sailfish", () -> EntityType.Builder.of(SeaCreature::new, MobCategory.WATER_CREATURE)
                    .sized(1.8f, 1.0f).clientTrackingRange(10)
                    .build(key("sailfish")));

    // Swordfish — 1.8 × 0.9 blocks.
    public static final DeferredHolder<EntityType<?>, EntityType<SeaCreature>> SWORDFISH =
            ENTITY_TYPES.register("swordfish", () -> EntityType.Builder.of(SeaCreature::new, MobCategory.WATER_CREATURE)
                    .sized(1.8f, 0.9f).clientTrackingRange(10)
                    .build(key("swordfish")));

    // Blue Marlin — 2.0 × 1.0 blocks.
    public static final DeferredHolder<EntityType<?>, EntityType<SeaCreature>> BLUE_MARLIN =
            ENTITY_TYPES.register("blue_marlin", () -> EntityType.Builder.of(SeaCreature::new, MobCategory.WATER_CREATURE)
                    .sized(2.0f, 1.0f).clientTrackingRange(10)
                    .build(key("blue_marlin")));

    // Black Marlin — 2.0 × 1.0 blocks.
    public static final DeferredHolder<EntityType<?>, EntityType<SeaCreature>> BLACK_MARLIN =
            ENTITY_TYPES.register("black_marlin", () -> EntityType.Builder.of(SeaCreature::new, MobCategory.WATER_CREATURE)
                    .sized(2.0f, 1.0f).clientTrackingRange(10)
                    .build(key("black_marlin")));

    // Skipjack Tuna — 1.0 × 0.6 blocks.
    public static final DeferredHolder<EntityType<?>, EntityType<SeaCreature>> SKIPJACK_TUNA =
            ENTITY_TYPES.register("skipjack_tuna", () -> EntityType.Builder.of(SeaCreature::new, MobCategory.WATER_CREATURE)
                    .sized(1.0f, 0.6f).clientTrackingRange(8)
                    .build(key("skipjack_tuna")));

    // Bluefin Tuna — 1.6 × 0.9 blocks.
    public static final DeferredHolder<EntityType<?>, EntityType<SeaCreature>> BLUEFIN_TUNA =
            ENTITY_TYPES.register("bluefin_tuna", () -> EntityType.Builder.of(SeaCreature::new, MobCategory.WATER_CREATURE)
                    .sized(1.6f, 0.9f).clientTrackingRange(10)
                    .build(key("bluefin_tuna")));

    // Striped Jack — 0.9 × 0.5 blocks.
    public static final DeferredHolder<EntityType<?>, EntityType<SeaCreature>> STRIPED_JACK =
            ENTITY_TYPES.register("striped_jack", () -> EntityType.Builder.of(SeaCreature::new, MobCategory.WATER_CREATURE)
                    .sized(0.9f, 0.5f).clientTrackingRange(8)
                    .build(key("striped_jack")));

    // Giant Trevally — 1.2 × 0.7 blocks.
    public static final DeferredHolder<EntityType<?>, EntityType<SeaCreature>> GIANT_TREVALLY =
            ENTITY_TYPES.register("giant_trevally", () -> EntityType.Builder.of(SeaCreature::new, MobCategory.WATER_CREATURE)
                    .sized(1.2f, 0.7f).clientTrackingRange(8)
                    .build(key("giant_trevally")));

    /**
     * Call once with the mod's event bus during mod construction, before the entity-type registry
     * event fires. Calling it also loads the class, which runs the static initializers that queue
     * every holder above. If it is never called, the suppliers never run and the holders are never
     * bound to a built type.
     */
    public static void register(IEventBus modEventBus) {
        // Subscribes the deferred register to the bus. When the registry event arrives, each
        // queued supplier is invoked and its EntityType is stored under sian:<name>, where the
        // matching holder can then reach it.
        ENTITY_TYPES.register(modEventBus);
    }
}
