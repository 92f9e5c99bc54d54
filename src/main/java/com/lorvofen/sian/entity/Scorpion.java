package com.lorvofen.sian.entity;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Shared base for scorpions. Inherits the neutral melee behaviour of
 * {@link NeutralMeleeArthropod} and adds a venom on hit. Each species picks
 * its own venom by implementing {@link #createVenomEffect()}.
 */
public abstract class Scorpion extends NeutralMeleeArthropod {

    protected Scorpion(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    /**
     * Delegates unchanged to the arthropod base. Each species adds its own health, speed and
     * damage.
     */
    protected static AttributeSupplier.Builder baseScorpionAttributes() {
        return baseAttributes();
    }

    /**
     * createVenomEffect() is called on every hit, so each hit gets its own effect instance.
     */
    @Override
    protected void onHitTarget(LivingEntity target) {
        MobEffectInstance eff = createVenomEffect();
        // A null venom means the hit applies no effect.
        if (eff != null) target.addEffect(eff, this);
    }

    /** Venom delivered on every successful melee hit; {@code null} for none. */
    protected abstract MobEffectInstance createVenomEffect();
}
