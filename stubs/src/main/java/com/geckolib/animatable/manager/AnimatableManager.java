// Stand-in for GeckoLib (the host's animation library).
package com.geckolib.animatable.manager;

import com.geckolib.animatable.GeoAnimatable;
import com.geckolib.animation.AnimationController;
import java.util.*;

/** The controllers of one animatable instance, by name in registration order. */
public class AnimatableManager<T extends GeoAnimatable> {
    private final Map<String, AnimationController<T>> controllers = new LinkedHashMap<>();
    public AnimatableManager(GeoAnimatable animatable) { animatable.registerControllers(new ControllerRegistrar(this)); }
    public Map<String, AnimationController<T>> getAnimationControllers() { return Collections.unmodifiableMap(controllers); }

    public void tryTriggerAnimation(String controllerName, String animName) {
        AnimationController<T> controller = controllers.get(controllerName);
        if (controller != null) controller.tryTriggerAnimation(animName);
    }

    public static final class ControllerRegistrar {
        private final AnimatableManager<?> manager;

        private ControllerRegistrar(AnimatableManager<?> manager) { this.manager = manager; }

        /** Adds controllers; a later one with the same name replaces an earlier one. */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public ControllerRegistrar add(AnimationController<?>... controllers) {
            for (AnimationController<?> controller : controllers) ((Map) manager.controllers).put(controller.getName(), controller);
            return this;
        }
    }
}
