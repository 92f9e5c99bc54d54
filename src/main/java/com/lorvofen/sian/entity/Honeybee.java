/*
 * Sets honeybee stats on the peaceful insect base. Being a flyer gives it flying movement, flying
 * navigation and the fly animation, and removes its fall damage.
 */
package com.lorvofen.sian.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * Honeybee: a harmless flier.
 *
 * <p>Stats:
 * <ul>
 *   <li>Max health 8</li>
 *   <li>Movement speed 0.3, flying speed 0.6</li>
 *   <li>No attack</li>
 * </ul>
 */
public class Honeybee extends PeacefulInsect {

    public Honeybee(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // FlyingMoveControl uses FLYING_SPEED while airborne and MOVEMENT_SPEED on the ground, so
        // both values matter.
        return baseAttributes()
                .add(Attributes.MAX_HEALTH, 8.0)
                .add(Attributes.MOVEMENT_SPEED, 0.3)
                .add(Attributes.FLYING_SPEED, 0.6);
    }

    @Override
    protected boolean isFlyer() {
        // The base constructor reads this, so it must return a constant rather than depend on
        // subclass state.
        return true;
    }
}
