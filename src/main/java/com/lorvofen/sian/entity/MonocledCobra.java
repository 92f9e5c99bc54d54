/*
 * Sets the monocled cobra's attributes on the snake base and supplies its venom through the
 * createVenomEffect override.
 */
package com.lorvofen.sian.entity;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * Monocled cobra. Its venom is Poison I for eight seconds. Stats kept
 * modest: HP 10, Atk 1.
 */
public class MonocledCobra extends Cobra {

    public MonocledCobra(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return baseSnakeAttributes()
                .add(Attributes.MAX_HEALTH, 10.0)
                .add(Attributes.MOVEMENT_SPEED, 0.23)
                .add(Attributes.ATTACK_DAMAGE, 1.0);
    }

    @Override
    protected MobEffectInstance createVenomEffect() {
        // 160 ticks is eight seconds at 20 ticks per second, and amplifier 0 is Poison I; a fresh
        // instance is built on each call.
        return new MobEffectInstance(MobEffects.POISON, 160, 0);
    }
}
