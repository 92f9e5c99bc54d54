package com.lorvofen.sian.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * Butterfly: swallowtail and cabbage white.
 *
 * <p>Stats:
 * <ul>
 *   <li>Max health per species (9 to 10)</li>
 *   <li>Movement speed 0.25, flying speed 0.5</li>
 *   <li>No attack</li>
 * </ul>
 */
public class Butterfly extends PeacefulInsect {

    public Butterfly(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    /**
     * Health comes from the caller so each species sets its own. FLYING_SPEED matters only because
     * isFlyer() is true.
     */
    public static AttributeSupplier.Builder createAttributes(double health) {
        return baseAttributes()
                .add(Attributes.MAX_HEALTH, health)
                .add(Attributes.MOVEMENT_SPEED, 0.25)
                .add(Attributes.FLYING_SPEED, 0.5);
    }

    /**
     * Switches on flying movement and navigation in the base class and removes fall damage.
     */
    @Override
    protected boolean isFlyer() {
        return true;
    }
}
