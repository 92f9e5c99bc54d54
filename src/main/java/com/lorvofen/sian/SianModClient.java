/*
 * Client-only setup that registers a configuration screen for the mod and attaches a GeckoLib
 * renderer to each custom entity type. The constructor runs when the mod loads on the client, and
 * the two static handlers are picked up by the event bus subscription and called when their events
 * fire. Almost every entity goes through the private geo helpers, which wrap the type in an
 * ArthropodGeoRenderer built from a species id string and a fixed scale. The anaconda is the only
 * entity here given a SnakeGeoRenderer, fed with the segment bone names held in ANACONDA_SEGMENTS.
 */
package com.lorvofen.sian;

import com.geckolib.animatable.GeoEntity;
import com.lorvofen.sian.client.ArthropodGeoRenderer;
import com.lorvofen.sian.client.SnakeGeoRenderer;
import com.lorvofen.sian.registry.ModEntities;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

// 클라이언트 전용 진입점: 설정 화면 등록과 엔티티 렌더러 배선을 맡는다.
@Mod(value = "sian", dist = Dist.CLIENT)
@EventBusSubscriber(modid = "sian", value = Dist.CLIENT)
public class SianModClient {
    public SianModClient(ModContainer container) {
        // Supplies NeoForge's generic ConfigurationScreen as the factory, so the mod's config
        // button opens the built-in screen over the registered config values instead of a custom
        // screen.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    /**
     * Runs once during client setup and only writes log lines; it registers nothing.
     */
    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        SianMod.LOGGER.info("HELLO FROM CLIENT SETUP");
        // The current user's name is read at setup time and written into the log.
        SianMod.LOGGER.info("MINECRAFT NAME >> {}", Minecraft.getInstance().getUser().getName());
    }

    /**
     * Each registration stores a factory lambda rather than a renderer; the game calls it later
     * with a renderer context. The string passed alongside is handed to the renderer unchanged, so
     * two entities given the same string (as the water bug nymphs below) share whatever the
     * renderer resolves from it.
     */
    @SubscribeEvent
    static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // --- DEATHSTALKER ---
        geo(event, ModEntities.DEATHSTALKER.get(), "deathstalker");

        // --- EMPEROR SCORPION (황제전갈) ---
        geo(event, ModEntities.EMPEROR_SCORPION.get(), "emperor_scorpion");

        // --- ASIAN FOREST SCORPION ---
        geo(event, ModEntities.ASIAN_FOREST_SCORPION.get(), "asian_forest_scorpion");

        // --- COBALT BLUE TARANTULA (코발트블루 타란튤라) ---
        geo(event, ModEntities.COBALT_BLUE_TARANTULA.get(), "cobalt_blue_tarantula");

        // --- MEXICAN REDKNEE TARANTULA (멕시코레드니타란튤라) ---
        geo(event, ModEntities.MEXICAN_REDKNEE_TARANTULA.get(), "mexican_redknee_tarantula");

        // --- BLACK TARANTULA (블랙 타란튤라) ---
        geo(event, ModEntities.BLACK_TARANTULA.get(), "black_tarantula");

        // --- FIRE ANT ---
        geo(event, ModEntities.FIRE_ANT.get(), "fire_ant");

        // --- GIANT MANTIS (자이언트 사마귀) ---
        geo(event, ModEntities.GIANT_MANTIS.get(), "giant_mantis");

        // --- WIDE BELLY MANTIS (와이드벨리 사마귀) ---
        geo(event, ModEntities.WIDE_BELLY_MANTIS.get(), "wide_belly_mantis");

        // --- FLAT STAG BEETLE (플랫 사슴벌레) ---
        geo(event, ModEntities.FLAT_STAG_BEETLE.get(), "flat_stag_beetle");

        // --- GIANT STAG BEETLE (자이언트 사슴벌레) ---
        geo(event, ModEntities.GIANT_STAG_BEETLE.get(), "giant_stag_beetle");

        // --- GIRAFFE STAG BEETLE (기라파 사슴벌레) ---
        geo(event, ModEntities.GIRAFFE_STAG_BEETLE.get(), "giraffe_stag_beetle");

        // --- HERCULES BEETLE ---
        geo(event, ModEntities.HERCULES_BEETLE.get(), "hercules_beetle");

        // --- GIDEON BEETLE ---
        geo(event, ModEntities.GIDEON_BEETLE.get(), "gideon_beetle");

        // --- RHINOCEROS BEETLE ---
        geo(event, ModEntities.RHINOCEROS_BEETLE.get(), "rhinoceros_beetle");

        // --- CAUCASUS BEETLE ---
        geo(event, ModEntities.CAUCASUS_BEETLE.get(), "caucasus_beetle");

        // --- HONEYBEE (꿀벌) ---
        geo(event, ModEntities.HONEYBEE.get(), "honeybee");

        // --- HORNET (말벌) ---
        geo(event, ModEntities.HORNET.get(), "hornet");

        // --- SWALLOWTAIL BUTTERFLY ---
        geo(event, ModEntities.SWALLOWTAIL_BUTTERFLY.get(), "swallowtail_butterfly");

        // --- CABBAGE WHITE BUTTERFLY (배추흰나비) ---
        geo(event, ModEntities.CABBAGE_WHITE_BUTTERFLY.get(), "cabbage_white_butterfly");

        // --- LADYBUG ---
        geo(event, ModEntities.LADYBUG.get(), "ladybug");

        // --- GRASSHOPPER ---
        geo(event, ModEntities.GRASSHOPPER.get(), "grasshopper");

        // --- SNAKE SPECIES ---
        geo(event, ModEntities.KING_COBRA.get(), "king_cobra");

        // Cobras go through the same generic helper as the arthropods, not the snake renderer.
        geo(event, ModEntities.SPITTING_COBRA.get(), "spitting_cobra");

        geo(event, ModEntities.MONOCLED_COBRA.get(), "monocled_cobra");

        // ANACONDA_SEGMENTS is declared further down, but as a static final field it is
        // initialised when the class loads, before this handler can run, so the lambda never sees
        // null.
        event.registerEntityRenderer(ModEntities.GREEN_ANACONDA.get(),
                c -> new SnakeGeoRenderer<>(c, "green_anaconda", ANACONDA_SEGMENTS, 5, 1.00, 1.00f));

        // --- FOSSIL SPECIES ---
        geo(event, ModEntities.AMMONITE.get(), "ammonite");

        // Fossil species use the default scale of 1.0, like every plain geo call.
        geo(event, ModEntities.DUNKLEOSTEUS.get(), "dunkleosteus");

        geo(event, ModEntities.PTERYGOTUS.get(), "pterygotus");

        geo(event, ModEntities.EURYPTERUS.get(), "eurypterus");

        geo(event, ModEntities.ANOMALOCARIS.get(), "anomalocaris");

        geo(event, ModEntities.TRILOBITE.get(), "trilobite");

        // --- WATER BUG ---
        geo(event, ModEntities.GIANT_WATER_BUG.get(), "giant_water_bug");

        // 약충은 성충 모델을 그대로 공유하되 축소해서 붙인다.
        geo(event, ModEntities.LARGE_WATER_BUG_NYMPH.get(), "giant_water_bug", 0.7f);
        // Scales are relative to the adult: with the adult at the default 1.0, the large nymph
        // draws at 0.7 of its size and the small nymph at 0.5, while reusing the adult's species
        // id.
        geo(event, ModEntities.SMALL_WATER_BUG_NYMPH.get(), "giant_water_bug", 0.5f);

        // --- DIVING BEETLES ---
        geo(event, ModEntities.DIVING_BEETLE.get(), "diving_beetle");
        // Each diving beetle has its own species id, unlike the nymphs, so none of them share a
        // model.
        geo(event, ModEntities.STRIPED_DIVING_BEETLE.get(), "striped_diving_beetle");
        geo(event, ModEntities.BLACK_DIVING_BEETLE.get(), "black_diving_beetle");

        // --- MARINE PREDATORS ---
        geo(event, ModEntities.SAWSHARK.get(), "sawshark");

        // Sharks and rays keep the default 1.0 scale through the three-argument helper.
        geo(event, ModEntities.GREAT_WHITE_SHARK.get(), "great_white_shark");

        geo(event, ModEntities.HAMMERHEAD_SHARK.get(), "hammerhead_shark");

        geo(event, ModEntities.THRESHER_SHARK.get(), "thresher_shark");

        geo(event, ModEntities.MANTA_RAY.get(), "manta_ray");

        geo(event, ModEntities.STINGRAY.get(), "stingray");

        geo(event, ModEntities.ELECTRIC_RAY.get(), "electric_ray");

        // --- SPEED MARINE FISHES ---
        geo(event, ModEntities.SAILFISH.get(), "sailfish");
        // The speed fishes follow the same pattern; adding an entity means one more line here with
        // its registered type and id string.
        geo(event, ModEntities.SWORDFISH.get(), "swordfish");
        geo(event, ModEntities.BLUE_MARLIN.get(), "blue_marlin");
        geo(event, ModEntities.BLACK_MARLIN.get(), "black_marlin");
        geo(event, ModEntities.SKIPJACK_TUNA.get(), "skipjack_tuna");
        geo(event, ModEntities.BLUEFIN_TUNA.get(), "bluefin_tuna");
        geo(event, ModEntities.STRIPED_JACK.get(), "striped_jack");
        geo(event, ModEntities.GIANT_TREVALLY.get(), "giant_trevally");
    }

    /** 아나콘다 세그먼트 뼈 이름 (trunk_N + tail_1/2/3). */
    private static final String[] ANACONDA_SEGMENTS = {
            "trunk_1", "trunk_2", "trunk_3", "trunk_4",
            "trunk_5", "trunk_6", "trunk_7", "trunk_8",
            "tail_1", "tail_2", "tail_3"};

    /** 기본 배율 1.0으로 렌더러를 붙인다. */
    private static <T extends Mob & GeoEntity>
            void geo(EntityRenderersEvent.RegisterRenderers event,
                    EntityType<? extends T> type, String speciesId) {
        // Defaults the scale to 1.0f and delegates, so the renderer is always built through a
        // single path.
        geo(event, type, speciesId, 1.0f);
    }

    /** 지정한 고정 배율로 렌더러를 붙인다. */
    private static <T extends Mob & GeoEntity>
            void geo(EntityRenderersEvent.RegisterRenderers event,
                    EntityType<? extends T> type, String speciesId, float scale) {
        // The lambda captures speciesId and scale, so every renderer the game builds for this type
        // gets the same pair. The generic bound only accepts types whose entity is both a Mob and
        // a GeoEntity, which the renderer requires.
        event.registerEntityRenderer(type, c -> new ArthropodGeoRenderer<>(c, speciesId, scale));
    }
}
