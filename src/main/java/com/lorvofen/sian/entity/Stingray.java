/*
 * Stingray with 16 health, speed 0.9 and 3 attack damage on top of the shared sea attributes,
 * whose attacks also poison.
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

/** Stingray. Stats: HP 16, Atk 3, Poison I 5 s on sting. */
public class Stingray extends SeaCreature {

    public Stingray(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return baseSeaAttributes()
                .add(Attributes.MAX_HEALTH, 16.0)
                .add(Attributes.MOVEMENT_SPEED, 0.9)
                .add(Attributes.ATTACK_DAMAGE, 3.0);
    }

    @Override
    protected void applyAttackEffect(LivingEntity target) {
        target.addEffect(new MobEffectInstance(MobEffects.POISON, 100, 0), this);
    }
}
