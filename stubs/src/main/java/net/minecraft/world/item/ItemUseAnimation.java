// Stand-in for the Minecraft host.
package net.minecraft.world.item;

/**
 * Only two of Minecraft's use animations exist in this stub.
 */
public enum ItemUseAnimation { NONE, EAT }
