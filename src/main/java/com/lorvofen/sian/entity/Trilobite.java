package com.lorvofen.sian.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.level.Level;

/**
 * Ancient scavenger — a {@link SeaCreature} that is never harmful. Instead of
 * attacking it just panics when threatened.
 */
public class Trilobite extends SeaCreature {

	public Trilobite(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	/**
	 * Attack damage is zero, so even a stray melee hit does nothing.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return baseSeaAttributes()
				.add(Attributes.MAX_HEALTH, 22.0)        // 11 hearts
				.add(Attributes.MOVEMENT_SPEED, 0.90)
				.add(Attributes.ATTACK_DAMAGE, 0.0);     // never attacks
	}

	/** Never fights: on a threat it just panics away instead of attack-walking. */
	@Override
	protected void registerAttackGoals() {
		// This replaces the base attack goals entirely. 1.4 is the speed modifier while fleeing.
		this.goalSelector.addGoal(2, new PanicGoal(this, 1.4));
	}

	@Override
	protected boolean isRideable() {
		return false; // a hard shell, not ridable
	}
}
