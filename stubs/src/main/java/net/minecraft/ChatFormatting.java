// Stand-in for the Minecraft host.
package net.minecraft;

public enum ChatFormatting { BLACK, DARK_GRAY, GRAY, WHITE, RED, GREEN, YELLOW, GOLD, AQUA, BLUE }
