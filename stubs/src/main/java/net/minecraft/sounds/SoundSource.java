// Stand-in for the Minecraft host.
package net.minecraft.sounds;

public enum SoundSource { MASTER, BLOCKS, HOSTILE, NEUTRAL, PLAYERS, AMBIENT }
