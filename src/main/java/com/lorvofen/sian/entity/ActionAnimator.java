package com.lorvofen.sian.entity;

import com.geckolib.animatable.GeoEntity;
import com.geckolib.animatable.manager.AnimatableManager;
import com.geckolib.animation.AnimationController;
import com.geckolib.animation.RawAnimation;
import com.geckolib.animation.object.PlayState;

import net.minecraft.world.entity.Mob;

/**
 * Shared helpers that wire an entity's locomotion loop plus its situational
 * actions (attack / ranged / hurt / ambient) onto GeckoLib controllers.
 *
 * <p>All clip ids resolve through {@link SpeciesAnimations}, so adding a new
 * species is one row there.
 */
public class ActionAnimator {

    /**
     * Controller name that play() targets with triggerAnim, so it must match the name given to the
     * controller built in action().
     */
    public static final String ACTION = "action";
    /** Locomotion controller name. */
    public static final String MOVEMENT = "movement";

    // ── action trigger keys ────
    private static final String ATTACK = "attack";
    private static final String RANGED = "ranged";
    private static final String HURT = "hurt";
    private static final String AMBIENT = "ambient";

    /**
     * The ambient interval is AMBIENT_MIN + nextInt(AMBIENT_SPREAD), which gives 200 to 599 ticks
     * (10 to just under 30 seconds at 20 ticks per second).
     */
    private static final int AMBIENT_MIN = 200;
    private static final int AMBIENT_SPREAD = 400;
    /**
     * A value of -1 means not yet seeded; tick() seeds it on the first server tick.
     */
    private int ambientCooldown = -1;

    /** Builds the shared {@code movement} controller. Clips come from the
     *  species row and fall back to the given ids when the row leaves them
     *  unset. {@code alwaysMoving} models never play the idle loop; otherwise
     *  the controller idles while still, and while moving switches to the
     *  fast gait (if the species has one) whenever a target is set. */
    public static <T extends Mob & GeoEntity> AnimationController<T> movement(
            T mob, String moveFallback, String idleFallback, boolean alwaysMoving) {
        SpeciesAnimations.Clips clips = SpeciesAnimations.of(mob);
        RawAnimation move = loop(or(clips.move(), moveFallback));
        RawAnimation idle = loop(or(clips.idle(), idleFallback));
        RawAnimation fast = clips.fast() != null ? loop(clips.fast()) : move;
        // The second argument is the 5-tick blend used when switching between idle, move and fast.
        return new AnimationController<>(MOVEMENT, 5, state -> {
            if (!alwaysMoving && !state.isMoving()) {
                return state.setAndContinue(idle);
            }
            return state.setAndContinue(mob.getTarget() != null ? fast : move);
        });
    }

    /** Adds the {@code movement} controller and, when the species has any
     *  action clip, the {@code action} controller. */
    public static <T extends Mob & GeoEntity> void addControllers(AnimatableManager.ControllerRegistrar controllers,
            T mob, String moveFallback, String idleFallback, boolean alwaysMoving) {
        controllers.add(movement(mob, moveFallback, idleFallback, alwaysMoving));
        AnimationController<T> action = action(mob);
        if (action != null) controllers.add(action);
    }

    /**
     * Builds the shared {@code action} controller if this species' model has
     * any action clip, registering a one-shot triggerable per available clip.
     * Returns {@code null} when the species has nothing (caller adds nothing).
     */
    public static <T extends Mob & GeoEntity> AnimationController<T> action(T mob) {
        SpeciesAnimations.Clips clips = SpeciesAnimations.of(mob);
        AnimationController<T> controller =
                new AnimationController<>(ACTION, 4, s -> PlayState.STOP);
        boolean any = false;

        // one-shots only: the controller itself stops outside triggered clips.
        any |= register(controller, ATTACK, clips.attack());
        any |= register(controller, RANGED, clips.ranged());
        any |= register(controller, HURT, clips.hurt());

        // Keys are "ambient0", "ambient1", and so on, in list order. tick() builds the same key
        // from a random index, so both sides must read the same list.
        for (int i = 0; i < clips.ambient().size(); i++) {
            any |= register(controller, AMBIENT + i, clips.ambient().get(i));
        }

        // Null means the species has no action clips, so no empty controller gets registered.
        return any ? controller : null;
    }

    /* ─── server-side triggers ───── */

    public static void playAttack(Mob mob) { play(mob, ATTACK); }

    public static void playRanged(Mob mob) { play(mob, RANGED); }

    public static void playHurt(Mob mob) { play(mob, HURT); }

    /** Plays a random ambient clip every few seconds while idle. Lazy-seeds its
     *  cooldown on the first server tick so animals spawned together desync.
     *  Call once per entity tick. */
    public void tick(Mob mob) {
        if (mob.level().isClientSide()) return;
        if (ambientCooldown < 0) {
            // The first seed is 0 to 599 ticks. That first tick returns early, so nothing plays on
            // the tick the entity appears.
            ambientCooldown = mob.getRandom().nextInt(600);
            return;
        }
        if (--ambientCooldown > 0) return;
        // The cooldown is reset before the target and death checks, so a busy or dying mob waits a
        // full interval instead of retrying every tick.
        ambientCooldown = AMBIENT_MIN + mob.getRandom().nextInt(AMBIENT_SPREAD);

        if (mob.getTarget() != null || mob.isDeadOrDying() || !mob.isAlive()) return;

        SpeciesAnimations.Clips clips = SpeciesAnimations.of(mob);
        int count = clips.ambient().size();
        // The count guard is required because nextInt(0) throws for species with no ambient clips.
        if (count > 0) play(mob, AMBIENT + mob.getRandom().nextInt(count));
    }

    private static <T extends Mob & GeoEntity> boolean register(
            AnimationController<T> controller, String key, String clip) {
        // A null slot registers nothing and returns false, so action() can tell an empty species
        // apart.
        if (clip == null) return false;
        controller.triggerableAnim(key, RawAnimation.begin().thenPlay(clip));
        return true;
    }

    private static void play(Mob mob, String key) {
        // Triggers are sent only from the server side. Mobs that are not GeoEntity are ignored.
        if (mob instanceof GeoEntity geo && !mob.level().isClientSide()) {
            geo.triggerAnim(ACTION, key);
        }
    }

    private static RawAnimation loop(String clip) {
        return RawAnimation.begin().thenLoop(clip);
    }

    private static String or(String value, String fallback) {
        return value != null ? value : fallback;
    }
}
