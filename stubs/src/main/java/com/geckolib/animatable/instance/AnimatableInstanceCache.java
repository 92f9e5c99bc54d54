// Stand-in for GeckoLib (the host's animation library): plain, draws nothing.
package com.geckolib.animatable.instance;

import com.geckolib.animatable.GeoAnimatable;
import com.geckolib.animatable.manager.AnimatableManager;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/** Holds one animation manager per instance id of an animatable. */
public class AnimatableInstanceCache {
    private final GeoAnimatable animatable;
    private final Map<Long, AnimatableManager<?>> managers = new HashMap<>();

    public AnimatableInstanceCache(GeoAnimatable animatable) {
        this.animatable = Objects.requireNonNull(animatable, "animatable");
    }

    /** The manager for an id, created (and filled with controllers) on first use. */
    @SuppressWarnings("unchecked")
    public synchronized <T extends GeoAnimatable> AnimatableManager<T> getManagerForId(long id) {
        AnimatableManager<?> manager = managers.get(id);
        if (manager == null) {
            manager = new AnimatableManager<>(animatable);
            managers.put(id, manager);
        }
        return (AnimatableManager<T>) manager;
    }
}
