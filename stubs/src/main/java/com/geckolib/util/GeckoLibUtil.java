// Stand-in for GeckoLib (the host's animation library): plain, draws nothing.
package com.geckolib.util;

import com.geckolib.animatable.GeoAnimatable;
import com.geckolib.animatable.instance.AnimatableInstanceCache;

/** Helpers for animatables. */
public final class GeckoLibUtil {
    private GeckoLibUtil() {
    }

    /** A new instance cache for the animatable. */
    public static AnimatableInstanceCache createInstanceCache(GeoAnimatable animatable) {
        return new AnimatableInstanceCache(animatable);
    }
}
