/*
 * Builds a fixed table from entity type path to clip names once, in the static initializer, and
 * answers lookups from it. ActionAnimator reads a row both when it builds a mob's movement and
 * action controllers and on each ambient roll in tick. The row therefore decides which triggers
 * exist: attack, ranged and hurt are registered only when non-null, and each ambient entry becomes
 * a key "ambient" plus its index.
 */
package com.lorvofen.sian.entity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;

/**
 * Maps each species (by entity type id) to the GeckoLib clip ids of its
 * model. One row per species. Slots left {@code null} are optional: the
 * corresponding action is simply not registered, and {@code move}/{@code idle}
 * fall back to the ids passed to {@link ActionAnimator#movement}.
 */
public final class SpeciesAnimations {

    /**
     * A null fast makes movement reuse the move loop while a target is set. A null attack, ranged
     * or hurt leaves that trigger unregistered. The order of ambient fixes each clip's trigger
     * key.
     */
    public record Clips(
            String move,            // locomotion (fly-cycle for flying species)
            String fast,            // locomotion en-route to a target; null reuses move
            String attack,          // melee strike
            String ranged,          // ranged act (spit, shock, ...)
            String hurt,            // damage reaction
            String idle,            // still/hover state, played when not moving
            List<String> ambient    // random rest/behaviour clips
    ) {
        /** The ambient clip at {@code index}, or {@code null} when the index is
         *  out of range. */
        public String ambientAt(int index) {
            // Bounds-checked so a bad index returns null instead of throwing; ActionAnimator
            // itself indexes the list directly.
            return index >= 0 && index < ambient.size() ? ambient.get(index) : null;
        }
    }

    /**
     * Filled only by put during class initialisation and only read afterwards.
     */
    private static final Map<String, Clips> BY_ID = new HashMap<>();

    /** Fallback for species without a row: every slot null, no ambient clips. */
    public static final Clips NONE = new Clips(null, null, null, null, null, null, List.of());

    static {
        // Argument order is move, fast, attack, ranged, hurt, idle, then ambient clips. Ammonite
        // has no fast, attack or ranged clip, yet still gets an action controller because hurt is
        // set. Its four ambient clips become keys ambient0 to ambient3, with "jet" as ambient0.
        put("ammonite", "swim", null, null, null, "hit", "idle",
                "jet", "turn", "feed", "hide");
        put("anomalocaris", "swim", "dart", "strike", null, "hit", "idle",
                "turn", "feed", "scan", "curl");
        put("asian_forest_scorpion", "walk", "scuttle", "sting", null, "hit", "idle",
                "threat", "grab", "feed", "burrow", "rasp");
        put("black_diving_beetle", "swim", null, null, null, "hit", "idle",
                "dive", "surface", "feed", "groom");
        put("black_marlin", "cruise", "sprint", "slash", null, "hit", "idle",
                "flare", "feed", "breach", "sound", "turn");
        put("black_tarantula", "walk", "scuttle", "strike", null, "hit", "idle",
                "threat", "slap", "dig", "flick", "freeze");
        put("blue_marlin", "cruise", "sprint", "slash", null, "hit", "idle",
                "flare", "feed", "breach", "tailwalk", "turn");
        put("bluefin_tuna", "cruise", "sprint", "bite", null, "hit", "idle",
                "dive", "rise", "turn");
        // Idle reuses the move clip "flutter", so this species shows the same loop whether still
        // or moving.
        put("cabbage_white_butterfly", "flutter", null, null, null, "hit", "flutter",
                "perch", "bask", "nectar", "lay_egg");
        put("caucasus_beetle", "walk", "run", "clash", null, "hit", "idle",
                "threat", "dig");
        put("cobalt_blue_tarantula", "walk", "scuttle", "strike", null, "hit", "idle",
                "threat", "slap", "dig");
        put("deathstalker", "walk", "run", "strike", null, "hit", "idle",
                "threat", "grab", "burrow");
        put("diving_beetle", "swim", null, null, null, "hit", "idle",
                "dive", "surface", "feed", "groom");
        put("dunkleosteus", "cruise", "burst", "bite", null, "hit", "idle",
                "gape", "turn", "feed", "thrash");
        // Attack is null and ranged is "shock", which matches ElectricRay calling playRanged
        // rather than playAttack.
        put("electric_ray", "swim", "dash", null, "shock", "hit", "idle",
                "bury", "ambush", "feed", "glide");
        put("emperor_scorpion", "walk", "scuttle", "sting", null, "hit", "idle",
                "threat", "grab", "feed", "burrow");
        put("eurypterus", "swim", "dart", "strike", null, "hit", "idle",
                "feed", "threat", "bury");
        put("fire_ant", "walk", "run", "bite", null, "hit", "idle",
                "alarm", "sting", "carry");
        put("flat_stag_beetle", "walk", null, "bite", null, "hit", "idle",
                "threat", "grip", "feed", "wedge");
        put("giant_mantis", "walk", null, "strike", null, "hit", "idle",
                "stalk", "feed", "threat", "groom");
        put("giant_stag_beetle", "walk", null, "bite", null, "hit", "idle",
                "threat", "grip", "feed");
        put("giant_trevally", "cruise", "sprint", "bite", null, "hit", "idle",
                "patrol", "ambush", "surface", "flare", "turn");
        put("giant_water_bug", "swim", null, "strike", null, "hit", "idle",
                "ambush", "feed", "breathe");
        put("gideon_beetle", "walk", "run", "clash", null, "hit", "idle",
                "threat", "dig", "squeak");
        put("giraffe_stag_beetle", "walk", null, "bite", null, "hit", "idle",
                "threat", "grip", "feed");
        put("grasshopper", "walk", null, "kick", null, "hit", "idle",
                "jump", "chew", "stridulate", "clean");
        put("great_white_shark", "cruise", "burst", "bite", null, "hit", "idle",
                "turn", "lunge", "feed", "breach");
        put("green_anaconda", "slither", null, "strike", null, "hit", "idle",
                "coil", "constrict");
        put("hammerhead_shark", "cruise", "burst", "bite", null, "hit", "idle",
                "turn", "sweep", "pin", "feed", "display");
        put("hercules_beetle", "walk", "run", "clash", null, "hit", "idle",
                "threat", "dig", "lift");
        put("honeybee", "fly", null, "sting", null, "hit", "idle",
                "fan", "waggle", "forage");
        // Idle repeats "fly", while "sting" sits among the random ambient clips and the melee
        // trigger plays "bite".
        put("hornet", "fly", null, "bite", null, "hit", "fly",
                "hover_scan", "threat", "sting", "raid", "dig");
        put("king_cobra", "slither", null, "strike", null, "hit", "idle",
                "hood", "growl", "swallow", "coil");
        put("ladybug", "fly", null, null, null, "hit", "idle",
                "open", "feed", "groom", "reflex");
        // Neither attack nor ranged is set, so only the hurt and ambient triggers exist for this
        // species.
        put("manta_ray", "cruise", "burst", null, null, "hit", "idle",
                "turn", "feed", "barrel", "breach", "clean");
        put("mexican_redknee_tarantula", "walk", "scuttle", "strike", null, "hit", "idle",
                "threat", "slap", "dig", "flick");
        put("monocled_cobra", "slither", null, "strike", null, "hit", "idle",
                "hood", "hiss", "swallow", "coil");
        put("pterygotus", "swim", "dart", "strike", null, "hit", "idle",
                "feed", "threat", "bury");
        put("rhinoceros_beetle", "walk", "run", "clash", null, "hit", "idle",
                "threat", "dig", "pry");
        put("sailfish", "cruise", "sprint", "slash", null, "hit", "idle",
                "sail_up", "corral", "feed", "leap", "turn");
        put("sawshark", "cruise", "burst", "bite", null, "hit", "idle",
                "sift", "saw_slash", "turn", "feed");
        put("skipjack_tuna", "cruise", "sprint", "bite", null, "hit", "idle",
                "skip", "dive", "turn");
        // The only row with both a melee and a ranged clip, so both playAttack and playRanged have
        // something to play.
        put("spitting_cobra", "slither", null, "strike", "spit", "hit", "idle",
                "hood", "coil");
        put("stingray", "undulate", "burst", "sting", null, "hit", "idle",
                "turn", "bury", "feed", "glide");
        put("striped_diving_beetle", "swim", null, null, null, "hit", "idle",
                "dive", "surface", "feed", "groom");
        put("striped_jack", "cruise", "sprint", "suck", null, "hit", "idle",
                "forage", "flare", "turn");
        put("swallowtail_butterfly", "fly", null, null, null, "hit", "idle",
                "glide", "nectar", "bask", "court");
        put("swordfish", "cruise", "sprint", "slash", null, "hit", "idle",
                "thrust", "feed", "dive", "rise", "breach", "turn");
        put("thresher_shark", "cruise", "burst", "bite", null, "hit", "idle",
                "whip", "sidewhip", "turn", "breach", "feed");
        put("trilobite", "swim", null, null, null, "hit", "idle",
                "enroll", "unroll", "burrow", "feed");
        put("wide_belly_mantis", "walk", null, "strike", null, "hit", "idle",
                "stalk", "feed", "threat", "groom", "calling");
    }

    /**
     * A repeated id replaces the earlier row, because HashMap.put overwrites.
     */
    private static void put(String id, String move, String fast, String attack, String ranged,
                            String hurt, String idle,
                            String... ambient) {
        // List.of copies the varargs into an unmodifiable list and rejects null elements, so a
        // null ambient name fails during class initialisation.
        BY_ID.put(id, new Clips(move, fast, attack, ranged, hurt, idle, List.of(ambient)));
    }

    /** Resolves a species's clips by entity type id, falling back to
     *  {@link #NONE} for unlisted species. */
    public static Clips of(Entity entity) {
        // Only the path of the registry key is used, so two entity types whose ids differ only in
        // namespace share a row. Any unlisted type gets NONE, with no action clips and an empty
        // ambient list.
        return BY_ID.getOrDefault(
                BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).getPath(), NONE);
    }

    /**
     * Static-only holder; no instances.
     */
    private SpeciesAnimations() {}
}
