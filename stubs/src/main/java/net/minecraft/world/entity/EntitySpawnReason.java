// Stand-in for the Minecraft host.
package net.minecraft.world.entity;

public enum EntitySpawnReason {
    /**
     * Only five reasons here; Minecraft's enum has many more.
     */
    NATURAL, SPAWNER, TRIAL_SPAWNER, SPAWN_ITEM_USE, COMMAND;

    public static boolean ignoresLightRequirements(EntitySpawnReason reason) {
        return reason == SPAWNER || reason == TRIAL_SPAWNER;
    }
}
