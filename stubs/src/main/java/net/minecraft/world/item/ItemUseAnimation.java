// Stand-in for the Minecraft host: plain, only what the mod calls.
package net.minecraft.world.item;

public enum ItemUseAnimation { NONE, EAT, DRINK, BLOCK, BOW }
