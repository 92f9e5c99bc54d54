/*
 * Sets hornet stats on the neutral melee base: a flyer that strikes back only after being hurt.
 * Its flag switches it to flying movement and navigation and cancels its fall damage.
 */
package com.lorvofen.sian.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Hornet: a neutral flier.
 *
 * <p>Stats:
 * <ul>
 *   <li>Max health 12</li>
 *   <li>Movement speed 0.3, flying speed 0.6</li>
 *   <li>Attack damage 4</li>
 * </ul>
 */
public class Hornet extends NeutralMeleeArthropod {

    public Hornet(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // FLYING_SPEED drives movement in the air and MOVEMENT_SPEED on the ground; ATTACK_DAMAGE
        // 4 is applied by the inherited melee hit.
        return baseAttributes()
                .add(Attributes.MAX_HEALTH, 12.0)
                .add(Attributes.MOVEMENT_SPEED, 0.3)
                .add(Attributes.FLYING_SPEED, 0.6)
                .add(Attributes.ATTACK_DAMAGE, 4.0);
    }

    @Override
    protected boolean isFlyer() {
        return true;
    }
}
