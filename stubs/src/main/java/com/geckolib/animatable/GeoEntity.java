// Stand-in for GeckoLib (the host's animation library): plain, draws nothing.
package com.geckolib.animatable;

import net.minecraft.world.entity.Entity;

/** An animatable entity; its instance id is the entity id. */
public interface GeoEntity extends GeoAnimatable {
    /**
     * Triggers a triggerable animation on this entity's manager. Does nothing when
     * {@code this} is not an Entity. The stand-in sends nothing between sides.
     */
    default void triggerAnim(String controllerName, String animName) {
        if (this instanceof Entity entity) {
            getAnimatableInstanceCache().getManagerForId(entity.getId())
                    .tryTriggerAnimation(controllerName, animName);
        }
    }
}
