// Stand-in for the Minecraft host.
package net.minecraft.core.particles;

/**
 * These types are not put in any registry, unlike Minecraft's particle types.
 */
public final class ParticleTypes {
    public static final SimpleParticleType ITEM_SLIME = new SimpleParticleType("item_slime");
    public static final SimpleParticleType DAMAGE_INDICATOR = new SimpleParticleType("damage_indicator");
    public static final SimpleParticleType SMOKE = new SimpleParticleType("smoke");
}
