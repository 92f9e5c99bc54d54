package com.lorvofen.sian.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Tarantula: cobalt blue, Mexican redknee and black.
 *
 * <p>Stats:
 * <ul>
 *   <li>Max health 12</li>
 *   <li>Movement speed 0.26</li>
 *   <li>Attack damage 3</li>
 * </ul>
 */
public class Tarantula extends NeutralMeleeArthropod {

    public Tarantula(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    /**
     * Keep these values in step with the stats list on the class.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return baseAttributes()
                .add(Attributes.MAX_HEALTH, 12.0)
                .add(Attributes.MOVEMENT_SPEED, 0.26)
                .add(Attributes.ATTACK_DAMAGE, 3.0);
    }
}
