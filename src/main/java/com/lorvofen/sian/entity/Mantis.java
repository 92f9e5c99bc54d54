package com.lorvofen.sian.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Mantis: giant and wide-belly.
 *
 * <p>Stats:
 * <ul>
 *   <li>Max health 14</li>
 *   <li>Movement speed 0.28</li>
 *   <li>Attack damage 5</li>
 * </ul>
 */
public class Mantis extends NeutralMeleeArthropod {

    public Mantis(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    /**
     * A ground species: no flying speed, so it uses the default walking control and navigation.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return baseAttributes()
                .add(Attributes.MAX_HEALTH, 14.0)
                .add(Attributes.MOVEMENT_SPEED, 0.28)
                .add(Attributes.ATTACK_DAMAGE, 5.0);
    }
}
