// Stand-in for GeckoLib (the host's animation library).
package com.geckolib.animation;

import com.geckolib.animatable.GeoAnimatable;
import com.geckolib.animation.object.PlayState;
import java.util.*;

/** A named channel: a handler picks the animation, named ones can be triggered; plays nothing. */
public class AnimationController<T extends GeoAnimatable> {
    private final String name;
    private final AnimationStateHandler<T> handler;
    private final Set<String> triggerableAnimations = new HashSet<>();
    private String triggeredAnimationName;
    private RawAnimation currentAnimation;

    /**
     * transitionTicks is ignored in this stub; GeckoLib uses it to blend between animations.
     */
    public AnimationController(String name, int transitionTicks, AnimationStateHandler<T> handler) {
        this.name = name;
        this.handler = handler;
    }

    public String getName() { return name; }

    /**
     * The animation is ignored here; GeckoLib keeps it and plays it when the name is triggered.
     */
    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
        triggerableAnimations.add(name);
        return this;
    }

    /** Records the named triggerable as triggered; nothing when there is none by that name. */
    public void tryTriggerAnimation(String name) { if (triggerableAnimations.contains(name)) triggeredAnimationName = name; }
    public String getTriggeredAnimationName() { return triggeredAnimationName; }

    public PlayState process(AnimationState<T> state) {
        state.controller = this;
        return handler.handle(state);
    }

    public void setAnimation(RawAnimation animation) { currentAnimation = animation; }
    public RawAnimation getCurrentRawAnimation() { return currentAnimation; }

    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
