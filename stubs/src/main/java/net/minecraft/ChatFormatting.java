// Stand-in for the Minecraft host.
package net.minecraft;

/**
 * Only two of Minecraft's many formatting constants.
 */
public enum ChatFormatting { DARK_GRAY, GRAY }
