/*
 * Sets fire ant stats on the neutral melee base: it attacks only after being hurt, with fixed
 * health, speed and damage and no extra hit effect.
 */
package com.lorvofen.sian.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Fire ant.
 *
 * <p>Stats:
 * <ul>
 *   <li>Max health 4</li>
 *   <li>Movement speed 0.32</li>
 *   <li>Attack damage 2</li>
 * </ul>
 */
public class FireAnt extends NeutralMeleeArthropod {

    public FireAnt(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Builds on baseAttributes, so the follow range of 16 comes from the base class.
        return baseAttributes()
                .add(Attributes.MAX_HEALTH, 4.0)
                .add(Attributes.MOVEMENT_SPEED, 0.32)
                .add(Attributes.ATTACK_DAMAGE, 2.0);
    }
}
