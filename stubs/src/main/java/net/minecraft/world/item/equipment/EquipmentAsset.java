// Stand-in for the Minecraft host.
package net.minecraft.world.item.equipment;

/** Marker for an armour's look (no art in the stand-in). */
public interface EquipmentAsset {}
