/*
 * Gives the electric ray its sea-creature attributes and an on-hit reaction. The shock clip is
 * fired through ActionAnimator's ranged trigger because the electric_ray row in SpeciesAnimations
 * puts "shock" in the ranged slot and leaves attack empty.
 */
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
 * Electric ray. On hit it plays its shock clip and applies Slowness IV,
 * Mining Fatigue II and Weakness I for five seconds.
 */
public class ElectricRay extends SeaCreature {

    public ElectricRay(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return baseSeaAttributes()
                .add(Attributes.MAX_HEALTH, 20.0)
                .add(Attributes.MOVEMENT_SPEED, 0.9)
                .add(Attributes.ATTACK_DAMAGE, 3.0);
    }

    @Override
    protected void applyAttackEffect(LivingEntity target) {
        // Goes through ActionAnimator.play, which skips the trigger on the client side, so the
        // clip is started only from the server.
        ActionAnimator.playRanged(this);
        // Amplifiers are zero-based and 100 ticks is five seconds at 20 ticks per second, so 3
        // gives level IV; passing this records the ray as the effect's source.
        target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 100, 3), this);
        target.addEffect(new MobEffectInstance(MobEffects.MINING_FATIGUE, 100, 1), this);
        target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 100, 0), this);
    }
}
