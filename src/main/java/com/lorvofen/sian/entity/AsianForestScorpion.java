package com.lorvofen.sian.entity;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Asian forest scorpion.
 *
 * <p>Stats:
 * <ul>
 *   <li>Max health 9</li>
 *   <li>Movement speed 0.27</li>
 *   <li>Attack damage 4</li>
 *   <li>Poisons on melee hit (5 seconds, Poison I)</li>
 * </ul>
 */
public class AsianForestScorpion extends Scorpion {

    public AsianForestScorpion(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // The scorpion base attributes come first, then the species values are added on top.
        return baseScorpionAttributes()
                .add(Attributes.MAX_HEALTH, 9.0)
                .add(Attributes.MOVEMENT_SPEED, 0.27)
                .add(Attributes.ATTACK_DAMAGE, 4.0);
    }

    @Override
    protected MobEffectInstance createVenomEffect() {
        // 100 ticks is 5 seconds, and amplifier 0 is Poison I. A new instance is built for every
        // hit.
        return new MobEffectInstance(MobEffects.POISON, 100, 0);
    }
}
