// Stand-in for the Minecraft host.
package net.minecraft.world.entity;

public enum EntitySpawnReason {
    NATURAL, CHUNK_GENERATION, SPAWNER, TRIAL_SPAWNER, SPAWN_ITEM_USE, COMMAND, BREEDING;

    public static boolean ignoresLightRequirements(EntitySpawnReason reason) {
        return reason == SPAWNER || reason == TRIAL_SPAWNER;
    }
}
