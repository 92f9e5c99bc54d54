// Stand-in for the Minecraft host.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String name, double defaultValue, double minValue, double maxValue) {
    /**
     * NaN passes through here, while Minecraft's ranged attributes turn it into the minimum.
     */
    public double sanitizeValue(double value) { return Math.max(minValue, Math.min(maxValue, value)); }
}
