// Stand-in for the Minecraft host.
package net.minecraft.world.entity;

public enum EquipmentSlotGroup {
    ANY, MAINHAND, OFFHAND, HAND, FEET, LEGS, CHEST, HEAD, ARMOR, BODY;

    public boolean test(EquipmentSlot slot) {
        return switch (this) {
            case ANY -> true;
            case HAND -> !slot.isArmor();
            case ARMOR -> slot.isArmor() && slot != EquipmentSlot.BODY;
            default -> name().equals(slot.name());
        };
    }

    public static EquipmentSlotGroup bySlot(EquipmentSlot slot) { return valueOf(slot.name()); }
}
