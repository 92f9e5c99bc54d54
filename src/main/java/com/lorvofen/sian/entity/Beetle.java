package com.lorvofen.sian.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Beetle: stag and horned.
 *
 * <p>Stats:
 * <ul>
 *   <li>Max health per species (25 to 50)</li>
 *   <li>Movement speed 0.2</li>
 *   <li>Attack damage 3 unless the species gives its own</li>
 * </ul>
 */
public class Beetle extends NeutralMeleeArthropod {

    private static final double DEFAULT_ATTACK_DAMAGE = 3.0;

    public Beetle(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    /**
     * Species without their own attack damage get the default 3.
     */
    public static AttributeSupplier.Builder createAttributes(double health) {
        return createAttributes(health, DEFAULT_ATTACK_DAMAGE);
    }

    /**
     * Speed is 0.2 for every beetle. Only health and attack damage vary by species, and the caller
     * supplies both.
     */
    public static AttributeSupplier.Builder createAttributes(double health, double attackDamage) {
        return baseAttributes()
                .add(Attributes.MAX_HEALTH, health)
                .add(Attributes.MOVEMENT_SPEED, 0.2)
                .add(Attributes.ATTACK_DAMAGE, attackDamage);
    }
}
