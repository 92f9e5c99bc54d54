// Stand-in for GeckoLib (the host's animation library): plain, draws nothing.
package com.geckolib.model;

import com.geckolib.animatable.GeoAnimatable;
import com.geckolib.animation.AnimationState;
import com.geckolib.cache.object.GeoBone;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.resources.Identifier;

/** A model: its resources, its bones and a hook for code-driven bone motion. */
public abstract class GeoModel<T extends GeoAnimatable> {
    // The stand-in reads no geometry files, so a bone comes into being the first time it is asked for.
    private final Map<String, GeoBone> bones = new LinkedHashMap<>();

    /** The named bone (created on first request). */
    public Optional<GeoBone> getBone(String name) {
        return Optional.of(bones.computeIfAbsent(name, GeoBone::new));
    }

    /** The bones asked for so far (read-only), so a renderer can reset them. */
    public Collection<GeoBone> getKnownBones() {
        return Collections.unmodifiableCollection(bones.values());
    }

    /** Moves bones after the controllers ran; nothing by default. */
    public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> state) {
    }

    public abstract Identifier getModelResource(T animatable);

    public abstract Identifier getTextureResource(T animatable);

    public abstract Identifier getAnimationResource(T animatable);
}
