// Stand-in for GeckoLib (the host's animation library).
package com.geckolib.model;

import com.geckolib.animatable.GeoAnimatable;
import com.geckolib.animation.AnimationState;
import com.geckolib.cache.object.GeoBone;
import java.util.*;
import net.minecraft.resources.Identifier;

/** A model; it reads no geometry, so a bone comes into being the first time it is asked for. */
public abstract class GeoModel<T extends GeoAnimatable> {
    private final Map<String, GeoBone> bones = new LinkedHashMap<>();
    /**
     * Never empty here; GeckoLib gives empty for unknown bones.
     */
    public Optional<GeoBone> getBone(String name) { return Optional.of(bones.computeIfAbsent(name, n -> new GeoBone())); }
    public Collection<GeoBone> getKnownBones() { return Collections.unmodifiableCollection(bones.values()); }
    /** Moves bones after the controllers ran; nothing by default. */
    public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> state) {}
    public abstract Identifier getModelResource(T animatable);
}
