// Stand-in for the Minecraft host.
package net.minecraft.core.particles;

public interface ParticleOptions {}
