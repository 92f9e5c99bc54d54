// Stand-in for the Minecraft host: plain, only what the mod calls.
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND, OFF_HAND }
