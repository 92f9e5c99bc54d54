/*
 * Sets grasshopper stats on the peaceful insect base: a ground walker that never attacks and flees
 * when hurt.
 */
package com.lorvofen.sian.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * Grasshopper.
 *
 * <p>Stats:
 * <ul>
 *   <li>Max health 6</li>
 *   <li>Movement speed 0.3</li>
 *   <li>No attack</li>
 * </ul>
 */
public class Grasshopper extends PeacefulInsect {

    public Grasshopper(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // No flying speed is added because isFlyer stays false; only health and speed sit on top
        // of plain mob attributes.
        return baseAttributes()
                .add(Attributes.MAX_HEALTH, 6.0)
                .add(Attributes.MOVEMENT_SPEED, 0.3);
    }
}
