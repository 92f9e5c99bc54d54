/*
 * Sets ladybug stats on the peaceful insect base. Marked as a flyer, it gets flying movement and
 * navigation, plays fly while moving or idle, and takes no fall damage.
 */
package com.lorvofen.sian.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * Ladybug.
 *
 * <p>Stats:
 * <ul>
 *   <li>Max health 4</li>
 *   <li>Movement speed 0.25, flying speed 0.4</li>
 *   <li>No attack</li>
 * </ul>
 */
public class Ladybug extends PeacefulInsect {

    public Ladybug(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // FlyingMoveControl uses FLYING_SPEED 0.4 in the air and MOVEMENT_SPEED 0.25 on the
        // ground.
        return baseAttributes()
                .add(Attributes.MAX_HEALTH, 4.0)
                .add(Attributes.MOVEMENT_SPEED, 0.25)
                .add(Attributes.FLYING_SPEED, 0.4);
    }

    @Override
    protected boolean isFlyer() {
        return true;
    }
}
