// Stand-in for the Minecraft host: plain, only what the mod calls.
package net.minecraft.client.gui.screens;

/** A GUI screen (draws nothing). */
public class Screen {}
