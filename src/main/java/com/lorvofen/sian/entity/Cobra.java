package com.lorvofen.sian.entity;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;

/** Base for venomous cobras: each landed bite injects {@link #createVenomEffect()}. */
public abstract class Cobra extends Snake {

    protected Cobra(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    @Override
    protected void onBite(LivingEntity target) {
        // A fresh instance per bite, so no two targets share one effect.
        MobEffectInstance venom = createVenomEffect();
        // A null from the subclass means this bite adds no effect.
        if (venom != null) target.addEffect(venom, this);
    }

    /** A new instance each call; {@code null} for none. */
    protected abstract MobEffectInstance createVenomEffect();
}
