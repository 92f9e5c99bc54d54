package com.lorvofen.sian.entity;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * Base class for the giant-water-bug family (adult, nymph).
 *
 * <p>Attack applies a temporary Slowness - heavier (amplifier 3) on the adult,
 * lighter (amplifier 1) on the nymph.
 */
public class GiantWaterBug extends SeaCreature {

    /**
     * Slowness amplifier applied on hit: 3 is Slowness IV for the adult, 1 is Slowness II for the
     * nymph.
     */
    private final int bindLevel;

    public GiantWaterBug(EntityType<? extends TamableAnimal> type, Level level) {
        this(type, level, 3); // adult: slowness IV
    }

    /**
     * Protected so that only subclasses can choose a different bind strength.
     */
    protected GiantWaterBug(EntityType<? extends TamableAnimal> type, Level level, int bindLevel) {
        super(type, level);
        this.bindLevel = bindLevel;
    }

    /**
     * Speed is fixed at 0.9 for the whole family, while health and damage are passed per life
     * stage.
     */
    public static AttributeSupplier.Builder createAttributes(double health, double attackDamage) {
        return baseSeaAttributes()
                .add(Attributes.MAX_HEALTH, health)
                .add(Attributes.MOVEMENT_SPEED, 0.9)
                .add(Attributes.ATTACK_DAMAGE, attackDamage);
    }

    /**
     * The slowness lasts 80 ticks (4 seconds) at amplifier bindLevel.
     */
    @Override
    protected void applyAttackEffect(LivingEntity target) {
        // The slowness represents the bug's physical grip on its prey.
        target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 80, bindLevel), this);
    }

    /** Nymph: a milder bind (slowness II). */
    public static class Nymph extends GiantWaterBug {
        public Nymph(EntityType<? extends TamableAnimal> type, Level level) {
            // Amplifier 1 gives Slowness II.
            super(type, level, 1);
        }
    }
}
