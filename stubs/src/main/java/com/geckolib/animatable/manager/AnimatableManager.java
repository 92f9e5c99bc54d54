// Stand-in for GeckoLib (the host's animation library): plain, draws nothing.
package com.geckolib.animatable.manager;

import com.geckolib.animatable.GeoAnimatable;
import com.geckolib.animation.AnimationController;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/** The controllers of one animatable instance, by name. */
public class AnimatableManager<T extends GeoAnimatable> {
    private final Map<String, AnimationController<T>> controllers = new LinkedHashMap<>();

    /** Creates the manager and lets the animatable register its controllers. */
    public AnimatableManager(GeoAnimatable animatable) {
        animatable.registerControllers(new ControllerRegistrar(this));
    }

    /** The controllers in registration order (read-only). */
    public Map<String, AnimationController<T>> getAnimationControllers() {
        return Collections.unmodifiableMap(controllers);
    }

    /** Triggers an animation on the named controller; nothing when there is no such controller. */
    public void tryTriggerAnimation(String controllerName, String animName) {
        AnimationController<T> controller = controllers.get(controllerName);
        if (controller != null) {
            controller.tryTriggerAnimation(animName);
        }
    }

    /** Collects controllers during registration. */
    public static final class ControllerRegistrar {
        private final AnimatableManager<?> manager;

        private ControllerRegistrar(AnimatableManager<?> manager) {
            this.manager = manager;
        }

        /** Adds controllers; a later one with the same name replaces an earlier one. */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public ControllerRegistrar add(AnimationController<?>... controllers) {
            for (AnimationController<?> controller : controllers) {
                Objects.requireNonNull(controller, "controller");
                ((Map) manager.controllers).put(controller.getName(), controller);
            }
            return this;
        }
    }
}
