// Stand-in for GeckoLib (the host's animation library).
package com.geckolib.animatable;

import net.minecraft.world.entity.Entity;

/** An animatable entity; its instance id is the entity id. */
public interface GeoEntity extends GeoAnimatable {
    /** Triggers an animation on this entity's manager (nothing is sent between sides). */
    default void triggerAnim(String controllerName, String animName) {
        // Real GeckoLib forwards server-side triggers to clients.
        if (this instanceof Entity entity)
            getAnimatableInstanceCache().getManagerForId(entity.getId()).tryTriggerAnimation(controllerName, animName);
    }
}
