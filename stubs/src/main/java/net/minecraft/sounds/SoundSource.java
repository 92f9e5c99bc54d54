// Stand-in for the Minecraft host: plain, only what the mod calls.
package net.minecraft.sounds;

public enum SoundSource { MASTER, BLOCKS, HOSTILE, NEUTRAL, PLAYERS, AMBIENT }
