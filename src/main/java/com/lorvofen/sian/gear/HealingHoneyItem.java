/*
 * Edible item that, once eaten, restores 6 health and removes Poison and deadly venom, then runs
 * the normal finish-use handling.
 */
package com.lorvofen.sian.gear;

import com.lorvofen.sian.registry.ModEffects;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Food that heals its eater and cures poison and deadly venom. */
public class HealingHoneyItem extends Item {

	private static final float HEAL_AMOUNT = 6.0F;

	public HealingHoneyItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
		// Health and effects change only on the server. The super call runs on both sides and
		// gives back the resulting stack.
		if (!level.isClientSide()) {
			entity.heal(HEAL_AMOUNT);
			entity.removeEffect(MobEffects.POISON);
			entity.removeEffect(ModEffects.DEADLY_VENOM);
		}
		return super.finishUsingItem(stack, level, entity);
	}
}
