/*
 * A helmet item whose attributes are the armor material's helmet attributes plus a flat attack
 * damage modifier that applies only in the head slot.
 */
package com.lorvofen.sian.gear;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;

/** Equippable helmet that boosts attack damage while worn. */
public class HornetHelmetItem extends Item {

	private static final float ATTACK_BONUS = 5.0F;
	private static final Identifier ATTACK_ID =
			Identifier.fromNamespaceAndPath("sian", "hornet_helmet_attack");

	public HornetHelmetItem(ArmorMaterial mat, Item.Properties properties) {
		// ADD_VALUE adds 5 to the wearer's attack damage, so 1 becomes 6. The modifier is keyed by
		// the fixed ATTACK_ID.
		super(properties
				.humanoidArmor(mat, ArmorType.HELMET)
				.attributes(mat.createAttributes(ArmorType.HELMET)
						.withModifierAdded(
								Attributes.ATTACK_DAMAGE,
								new AttributeModifier(ATTACK_ID, ATTACK_BONUS, AttributeModifier.Operation.ADD_VALUE),
								EquipmentSlotGroup.HEAD)));
	}
}
