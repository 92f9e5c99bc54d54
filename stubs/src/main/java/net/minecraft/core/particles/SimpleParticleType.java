// Stand-in for the Minecraft host.
package net.minecraft.core.particles;

public record SimpleParticleType(String name) implements ParticleOptions {}
