// Stand-in for the Minecraft host.
package net.minecraft.world.entity;

/**
 * Only four of Minecraft's mob categories exist here.
 */
public enum MobCategory { MONSTER, CREATURE, WATER_CREATURE, MISC }
