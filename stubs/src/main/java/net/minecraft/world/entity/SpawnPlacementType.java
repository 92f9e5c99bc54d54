// Stand-in for the Minecraft host.
package net.minecraft.world.entity;

/** Where a kind of mob may be placed when spawned naturally. */
public interface SpawnPlacementType {}
