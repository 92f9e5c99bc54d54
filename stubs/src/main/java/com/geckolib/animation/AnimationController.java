// Stand-in for GeckoLib (the host's animation library): plain, draws nothing.
package com.geckolib.animation;

import com.geckolib.animatable.GeoAnimatable;
import com.geckolib.animation.object.PlayState;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * A named animation channel: a handler picks the animation; named animations can be triggered.
 * The stand-in plays nothing, so the transition length is accepted and ignored.
 */
public class AnimationController<T extends GeoAnimatable> {
    private final String name;
    private final AnimationStateHandler<T> handler;
    private final Map<String, RawAnimation> triggerableAnimations = new LinkedHashMap<>();
    private String triggeredAnimationName;
    private RawAnimation triggeredAnimation;
    private RawAnimation currentAnimation;

    public AnimationController(String name, int transitionTicks, AnimationStateHandler<T> handler) {
        this.name = Objects.requireNonNull(name, "name");
        this.handler = Objects.requireNonNull(handler, "handler");
    }

    public String getName() {
        return name;
    }

    /** Registers an animation that can be triggered by name. */
    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
        triggerableAnimations.put(Objects.requireNonNull(name, "name"), Objects.requireNonNull(animation, "animation"));
        return this;
    }

    /** Remembers the named triggerable as triggered; false when there is none by that name. */
    public boolean tryTriggerAnimation(String name) {
        RawAnimation animation = triggerableAnimations.get(name);
        if (animation == null) {
            return false;
        }
        triggeredAnimationName = name;
        triggeredAnimation = animation;
        return true;
    }

    /** The name of the last triggered animation, or null. */
    public String getTriggeredAnimationName() {
        return triggeredAnimationName;
    }

    /** The last triggered animation, or null. */
    public RawAnimation getTriggeredAnimation() {
        return triggeredAnimation;
    }

    /** The triggerable animations by name (read-only). */
    public Map<String, RawAnimation> getTriggerableAnimations() {
        return Collections.unmodifiableMap(triggerableAnimations);
    }

    /** Runs the handler with the state bound to this controller. */
    public PlayState process(AnimationState<T> state) {
        return handler.handle(state.withController(this));
    }

    public void setAnimation(RawAnimation animation) {
        currentAnimation = animation;
    }

    /** The animation last set, or null. */
    public RawAnimation getCurrentRawAnimation() {
        return currentAnimation;
    }

    /** Chooses the animation for one pass. */
    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
