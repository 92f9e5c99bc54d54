/*
 * Sets the anaconda's attributes on the Snake base. It does not override the bite hook, so a
 * landed bite adds no effect.
 */
package com.lorvofen.sian.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/** Green anaconda: a heavy, non-venomous constrictor. Stats: HP 40, Atk 7. */
public class GreenAnaconda extends Snake {

    public GreenAnaconda(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // A knockback resistance of 0.5 halves the knockback it takes, on top of its fixed health,
        // speed and damage.
        return baseSnakeAttributes()
                .add(Attributes.MAX_HEALTH, 40.0)
                .add(Attributes.MOVEMENT_SPEED, 0.2)
                .add(Attributes.ATTACK_DAMAGE, 7.0)
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.5);
    }
}
