package com.lorvofen.sian.gear;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Sword that applies one or more potion effects on hit, layered on top of the
 * normal hit via {@link #postHurtEnemy}.
 *
 * Usage:
 *   {@code PoisonSwordItem(props, MobEffects.POISON, 200, 1)}  // single effect
 *   {@code PoisonSwordItem(props, List.of(new Spec(EFFECT_A, ...), new Spec(EFFECT_B, ...)))}  // multi
 */
public class PoisonSwordItem extends Item {

	/**
	 * durationTicks is in ticks (200 = 10 seconds). An amplifier of 0 is level I.
	 */
	public record Spec(Holder<MobEffect> effect, int durationTicks, int amplifier) {}

	private final List<Spec> specs;

	public PoisonSwordItem(Item.Properties properties, Holder<MobEffect> effect,
			int durationTicks, int amplifier) {
		this(properties, List.of(new Spec(effect, durationTicks, amplifier)));
	}

	public PoisonSwordItem(Item.Properties properties, List<Spec> specs) {
		super(properties);
		// This takes an unmodifiable copy, so later changes to the caller's list don't reach the
		// sword. A null list or null element throws here.
		this.specs = List.copyOf(specs);
	}

	@Override
	public void postHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		super.postHurtEnemy(stack, target, attacker);
		for (Spec s : specs) {
			// Effects apply in list order, each credited to the attacker.
			target.addEffect(new MobEffectInstance(s.effect(), s.durationTicks(), s.amplifier()), attacker);
		}
	}
}
