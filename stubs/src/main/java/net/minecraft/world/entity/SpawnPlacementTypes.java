// Stand-in for the Minecraft host.
package net.minecraft.world.entity;

public final class SpawnPlacementTypes {
    /**
     * Both are empty markers with no position checks, unlike Minecraft's placement types.
     */
    public static final SpawnPlacementType ON_GROUND = new SpawnPlacementType() {};
    public static final SpawnPlacementType IN_WATER = new SpawnPlacementType() {};
}
