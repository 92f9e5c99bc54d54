// Stand-in for NeoForge/FML (the host).
package net.neoforged.neoforge.event.entity;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterSpawnPlacementsEvent extends Event implements IModBusEvent {
    public enum Operation { REPLACE }
    public record Entry(SpawnPlacements.SpawnPredicate<?> predicate) {}
    private final Map<EntityType<?>, Entry> entries = new LinkedHashMap<>();

    /** Keeps the latest registration for a type (the mod only replaces). */
    public <T extends Entity> void register(EntityType<T> type, SpawnPlacementType placement, Heightmap.Types heightmap,
            SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        // Placement type and heightmap are dropped here; only the predicate is kept.
        entries.put(type, new Entry(predicate));
    }

    public Map<EntityType<?>, Entry> getEntries() { return entries; }
}
