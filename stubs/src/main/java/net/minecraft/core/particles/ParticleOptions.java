// Stand-in for the Minecraft host: plain, only what the mod calls.
package net.minecraft.core.particles;

public interface ParticleOptions {}
