package com.lorvofen.sian.effect;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Deadly venom (Deathstalker sting, hornet stinger sword). Hurts its bearer at
 * the same steady interval as poison, but unlike poison it does not stop at
 * half a heart: it can kill.
 */
public class DeadlyVenomEffect extends MobEffect {

    public DeadlyVenomEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier) {
        entity.hurtServer(level, entity.damageSources().magic(), 1.0F);
        // Returning true keeps the effect running after each hit.
        return true;
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        // Each amplifier level halves the interval: 25, 12, 6, 3, 1 ticks. From amplifier 5 on it
        // is 0, which hurts every tick.
        int interval = 25 >> amplifier;
        return interval <= 0 || duration % interval == 0;
    }
}
