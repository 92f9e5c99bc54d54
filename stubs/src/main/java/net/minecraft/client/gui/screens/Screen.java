// Stand-in for the Minecraft host.
package net.minecraft.client.gui.screens;

/** A GUI screen (draws nothing). */
public class Screen {}
