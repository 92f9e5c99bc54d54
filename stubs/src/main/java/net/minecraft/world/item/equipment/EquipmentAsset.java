// Stand-in for the Minecraft host: plain, only what the mod calls.
package net.minecraft.world.item.equipment;

/** Marker for an armour's look (no art in the stand-in). */
public interface EquipmentAsset {}
