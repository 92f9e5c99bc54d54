// Stand-in for the Minecraft host.
package net.minecraft.core;

public enum Direction {
    /**
     * Only UP and NORTH exist here, where Minecraft's Direction has six values.
     */
    UP(0, 1, 0), NORTH(0, 0, -1);
    private final int x, y, z;
    Direction(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public int getStepX() { return x; }
    public int getStepY() { return y; }
    public int getStepZ() { return z; }
}
