/*
 * Handles anvil updates. When the right slot holds one of two mod materials and the left holds a
 * single suitable item, it offers an enchanted copy of that item as the output. onAnvilUpdate
 * chooses the enchantments from the material and the item kind. applyEnchants then looks up each
 * key in the enchantment registry and raises a level only where the copy is below the target.
 */
package com.lorvofen.sian.event;

import com.lorvofen.sian.registry.ModItems;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.equipment.Equippable;
import net.neoforged.neoforge.event.AnvilUpdateEvent;

/**
 * Anvil enchanting with lore-driven materials:
 * <ul>
 *   <li><b>Fire Ant Acid</b> + any damageable item → Mending + Unbreaking III</li>
 *   <li><b>Tarantula Hair</b> + armor → Thorns III</li>
 * </ul>
 */
public class EnchantMaterialEvents {

	public static void onAnvilUpdate(AnvilUpdateEvent event) {
		ItemStack left = event.getLeft();
		ItemStack right = event.getRight();

		// Only a single item is handled, because the output is a full copy of the left stack; a
		// larger stack would come out wholly enchanted for one material.
		if (left.isEmpty() || right.isEmpty() || left.getCount() != 1) return;

		if (right.is(ModItems.FIRE_ANT_ACID.get())) {
			if (left.isDamageableItem()) applyEnchants(event, left, Enchantments.MENDING, 1, Enchantments.UNBREAKING, 3);
		} else if (right.is(ModItems.TARANTULA_HAIR.get())) {
			Equippable eq = left.get(DataComponents.EQUIPPABLE);
			if (eq != null && eq.slot().isArmor()) {
				applyEnchants(event, left, Enchantments.THORNS, 3);
			}
		}
	}

	/** Apply every entry of {@code pairs} (enchantment key, level) on top of the left input. */
	private static void applyEnchants(AnvilUpdateEvent event, ItemStack left, Object... pairs) {
		Registry<Enchantment> lookup = event.getPlayer().level().registryAccess()
				.lookupOrThrow(Registries.ENCHANTMENT);
		ItemStack out = left.copy();
		boolean changed = false;
		// Arguments are read as (key, level) pairs, so MENDING, 1, UNBREAKING, 3 runs the loop
		// twice, and the i + 1 bound ignores a trailing unpaired entry.
		for (int i = 0; i + 1 < pairs.length; i += 2) {
			@SuppressWarnings("unchecked")
			ResourceKey<Enchantment> key = (ResourceKey<Enchantment>) pairs[i];
			int level = (int) pairs[i + 1];
			Holder<Enchantment> e = lookup.getOrThrow(key);
			// Existing levels at or above the target are kept. If no enchantment was raised, no
			// output is set and the anvil offers nothing.
			if (EnchantmentHelper.getItemEnchantmentLevel(e, out) < level) {
				out.enchant(e, level);
				changed = true;
			}
		}
		if (!changed) return;
		event.setOutput(out);
		// Cost is fixed at one experience level and one material item, whatever was added.
		event.setXpCost(1);
		event.setMaterialCost(1);
	}
}
