// Stand-in for the Minecraft host.
package net.minecraft.util;

public final class Mth {
    public static final float DEG_TO_RAD = (float) (Math.PI / 180.0);
    public static float clamp(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
    public static int floor(double v) { return (int) Math.floor(v); }
    /**
     * Uses exact Math.sin and Math.cos; Minecraft reads a lookup table, so values can differ
     * slightly.
     */
    public static float sin(float v) { return (float) Math.sin(v); }
    public static float cos(float v) { return (float) Math.cos(v); }

    public static float wrapDegrees(float degrees) {
        float d = degrees % 360.0F;
        if (d >= 180.0F) d -= 360.0F;
        if (d < -180.0F) d += 360.0F;
        return d;
    }

    public static float degreesDifference(float a, float b) { return wrapDegrees(b - a); }

    public static float approachDegrees(float current, float target, float maxStep) {
        return current + clamp(degreesDifference(current, target), -maxStep, maxStep);
    }
}
