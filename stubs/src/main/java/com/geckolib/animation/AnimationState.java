// Stand-in for GeckoLib (the host's animation library): plain, draws nothing.
package com.geckolib.animation;

import com.geckolib.animatable.GeoAnimatable;
import com.geckolib.animation.object.PlayState;

/** What a controller's handler sees in one animation pass. The stand-in keeps no limb data. */
public class AnimationState<T extends GeoAnimatable> {
    private final T animatable;
    private final float partialTick;
    private final boolean isMoving;
    private AnimationController<T> controller;

    public AnimationState(T animatable, float limbSwing, float limbSwingAmount, float partialTick, boolean isMoving) {
        this.animatable = animatable;
        this.partialTick = partialTick;
        this.isMoving = isMoving;
    }

    public T getAnimatable() {
        return animatable;
    }

    public boolean isMoving() {
        return isMoving;
    }

    public float getPartialTick() {
        return partialTick;
    }

    /** The controller this state is bound to; null before any. */
    public AnimationController<T> getController() {
        return controller;
    }

    /** Binds this state to a controller and returns it. */
    public AnimationState<T> withController(AnimationController<T> controller) {
        this.controller = controller;
        return this;
    }

    /** Sets the bound controller's animation and returns CONTINUE. */
    public PlayState setAndContinue(RawAnimation animation) {
        if (controller == null) {
            throw new IllegalStateException("AnimationState is not bound to a controller");
        }
        controller.setAnimation(animation);
        return PlayState.CONTINUE;
    }
}
