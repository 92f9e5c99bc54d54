/*
 * Sets king cobra stats on the Cobra base, whose bite hook adds the effect built here to each
 * bitten target.
 */
package com.lorvofen.sian.entity;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/** King cobra. Stats: HP 20, Atk 3, Poison II 10 s on bite. */
public class KingCobra extends Cobra {

    public KingCobra(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return baseSnakeAttributes()
                .add(Attributes.MAX_HEALTH, 20.0)
                .add(Attributes.MOVEMENT_SPEED, 0.25)
                .add(Attributes.ATTACK_DAMAGE, 3.0);
    }

    @Override
    protected MobEffectInstance createVenomEffect() {
        // 200 ticks is 10 seconds, and amplifier 1 is Poison II. By vanilla poison rules it hurts
        // every 12 ticks instead of 25, and still stops at half a heart.
        return new MobEffectInstance(MobEffects.POISON, 200, 1);
    }
}
