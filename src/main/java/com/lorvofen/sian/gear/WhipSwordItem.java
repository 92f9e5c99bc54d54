package com.lorvofen.sian.gear;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

/**
 * A sword that keeps its normal melee damage but also knocks targets back from
 * the attacker on a hit.
 */
public class WhipSwordItem extends Item {

	private final double knockbackStrength;

	public WhipSwordItem(Item.Properties properties, double knockbackStrength) {
		super(properties);
		this.knockbackStrength = knockbackStrength;
	}

	@Override
	public void postHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		super.postHurtEnemy(stack, target, attacker);

		Vec3 outward = target.position().subtract(attacker.position());
		double x = outward.x;
		double z = outward.z;
		double length = Math.sqrt(x * x + z * z);
		if (length < 0.0001) {
			// overlapping: push along the attacker's facing instead
			x = -Math.sin(Math.toRadians(attacker.getYRot()));
			z = Math.cos(Math.toRadians(attacker.getYRot()));
			length = 1.0;
		}

		// knockback expects the direction toward the source, so the outward vector is negated to
		// push the target away from the attacker.
		target.knockback(
				knockbackStrength,
				-x / length,
				-z / length,
				attacker.damageSources().mobAttack(attacker),
				0.0F);
		// Adds a small upward pop on top of the knockback.
		target.setDeltaMovement(target.getDeltaMovement().add(0.0, 0.25, 0.0));
		// Marks the velocity change so the server sends it to the client.
		target.hurtMarked = true;
	}
}
