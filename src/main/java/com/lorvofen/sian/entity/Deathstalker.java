package com.lorvofen.sian.entity;

import com.lorvofen.sian.registry.ModEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Deathstalker: low health and damage, but a deadly venom on hit.
 *
 * <p>Stats:
 * <ul>
 *   <li>Max health 4 (venom is the threat, not brute HP)</li>
 *   <li>Movement speed 0.32</li>
 *   <li>Attack damage 1 + deadly venom on hit</li>
 * </ul>
 */
public class Deathstalker extends Scorpion {

    public Deathstalker(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Health 4 and damage 1 are deliberately low, because the on-hit venom carries this
        // species' threat.
        return baseScorpionAttributes()
                .add(Attributes.MAX_HEALTH, 4.0)
                .add(Attributes.MOVEMENT_SPEED, 0.32)
                .add(Attributes.ATTACK_DAMAGE, 1.0);
    }

    @Override
    protected MobEffectInstance createVenomEffect() {
        // Same 100-tick (5 second), amplifier 0 timing as the Asian forest scorpion, but using the
        // mod's deadly venom effect.
        return new MobEffectInstance(ModEffects.DEADLY_VENOM, 100, 0);
    }
}
