// Stand-in for GeckoLib (the host's animation library): plain, draws nothing.
package com.geckolib.animatable;

import com.geckolib.animatable.instance.AnimatableInstanceCache;
import com.geckolib.animatable.manager.AnimatableManager;

/** Something that owns animation controllers. */
public interface GeoAnimatable {
    /** Adds this animatable's controllers to a fresh manager. */
    void registerControllers(AnimatableManager.ControllerRegistrar controllers);

    /** The cache holding one manager per instance id. */
    AnimatableInstanceCache getAnimatableInstanceCache();
}
