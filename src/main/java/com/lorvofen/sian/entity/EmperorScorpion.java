/*
 * Defines the emperor scorpion's attributes on top of Scorpion's base set, with fixed health,
 * speed and damage, plus the poison effect it hands to Scorpion's venom hook.
 */
package com.lorvofen.sian.entity;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Emperor scorpion.
 *
 * <p>Stats:
 * <ul>
 *   <li>Max health 16</li>
 *   <li>Movement speed 0.25</li>
 *   <li>Attack damage 5</li>
 *   <li>Poisons on melee hit (3 seconds, Poison I)</li>
 * </ul>
 */
public class EmperorScorpion extends Scorpion {

    public EmperorScorpion(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return baseScorpionAttributes()
                .add(Attributes.MAX_HEALTH, 16.0)
                .add(Attributes.MOVEMENT_SPEED, 0.25)
                .add(Attributes.ATTACK_DAMAGE, 5.0);
    }

    @Override
    protected MobEffectInstance createVenomEffect() {
        // 60 ticks is 3 seconds at 20 ticks per second, and amplifier 0 is Poison I. A new
        // instance is built on every call, so no two targets share one.
        return new MobEffectInstance(MobEffects.POISON, 60, 0);
    }
}
