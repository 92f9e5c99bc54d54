/*
 * Server-side handlers that grant armour perks. Each player tick re-applies short Jump Boost and
 * Slow Falling effects while the required pieces are worn. Each fall event halves the damage for
 * players in grasshopper boots.
 */
package com.lorvofen.sian.event;

import com.lorvofen.sian.registry.ModItems;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.event.entity.living.LivingFallEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Armour perks, server side:
 * <ul>
 *   <li>Full grasshopper set (chestplate, leggings, boots) → Jump Boost</li>
 *   <li>Grasshopper boots → half fall damage</li>
 *   <li>Insect wings while falling → Slow Falling</li>
 * </ul>
 */
public class GearEvents {

	public static void onPlayerTick(PlayerTickEvent.Post event) {
		Player player = event.getEntity();
		if (player.level().isClientSide()) return;

		if (wears(player, EquipmentSlot.CHEST, ModItems.GRASSHOPPER_CHESTPLATE.get())
				&& wears(player, EquipmentSlot.LEGS, ModItems.GRASSHOPPER_LEGGINGS.get())
				&& wears(player, EquipmentSlot.FEET, ModItems.GRASSHOPPER_BOOTS.get())) {
			// Each effect lasts 20 ticks and is renewed every tick, so it holds while the gear is
			// worn and lapses about a second after it comes off. Amplifier 1 is Jump Boost II.
			player.addEffect(new MobEffectInstance(MobEffects.JUMP_BOOST, 20, 1));
		}
		// The wings act only while fallDistance is above zero, so a player standing still in them
		// gets nothing.
		if (wears(player, EquipmentSlot.CHEST, ModItems.INSECT_WINGS.get())
				&& player.fallDistance > 0) {
			player.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 20, 0));
		}
	}

	public static void onLivingFall(LivingFallEvent event) {
		LivingEntity entity = event.getEntity();
		if (entity.level().isClientSide()) return;
		if (entity instanceof Player && wears(entity, EquipmentSlot.FEET, ModItems.GRASSHOPPER_BOOTS.get())) {
			// Multiplying keeps any multiplier other listeners have already set.
			event.setDamageMultiplier(event.getDamageMultiplier() * 0.5F);
		}
	}

	private static boolean wears(LivingEntity entity, EquipmentSlot slot, Item item) {
		return entity.getItemBySlot(slot).is(item);
	}
}
