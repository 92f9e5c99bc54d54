// Stand-in for the Minecraft host: plain, only what the mod calls.
package net.minecraft;

public enum ChatFormatting { BLACK, DARK_GRAY, GRAY, WHITE, RED, GREEN, YELLOW, GOLD, AQUA, BLUE }
