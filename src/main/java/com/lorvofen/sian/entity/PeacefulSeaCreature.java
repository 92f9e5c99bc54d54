package com.lorvofen.sian.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.level.Level;

/**
 * Base for harmless sea creatures. Instead of attacking, the entity panics
 * and swims away when hurt.
 *
 * <p>Stats: health and speed are given per species; attack damage is 0.
 */
public class PeacefulSeaCreature extends SeaCreature {

    public PeacefulSeaCreature(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    /**
     * Attack damage is pinned at 0, because these creatures never fight back.
     */
    public static AttributeSupplier.Builder createAttributes(double health, double speed) {
        return baseSeaAttributes()
                .add(Attributes.MAX_HEALTH, health)
                .add(Attributes.MOVEMENT_SPEED, speed)
                .add(Attributes.ATTACK_DAMAGE, 0.0);
    }

    /**
     * Replaces the attack goals entirely, so no melee goal is registered. Panic runs at priority 2
     * with a 1.5 speed modifier.
     */
    @Override
    protected void registerAttackGoals() {
        // Flee when hurt instead of fighting back.
        this.goalSelector.addGoal(2, new PanicGoal(this, 1.5));
    }
}
