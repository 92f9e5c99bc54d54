// Stand-in for NeoForge/FML (the host): plain, only what the mod calls.
package net.neoforged.neoforge.event.entity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacementType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/** Collects where and when entity types may spawn naturally. */
public class RegisterSpawnPlacementsEvent extends Event implements IModBusEvent {
    /** How a registration meets an earlier one for the same type. */
    public enum Operation { REPLACE, OR, AND }

    /** One type's spawn placement. */
    public record Entry(EntityType<?> type, SpawnPlacementType placement, Heightmap.Types heightmap,
            SpawnPlacements.SpawnPredicate<?> predicate) {
    }

    private final Map<EntityType<?>, Entry> entries = new LinkedHashMap<>();

    public RegisterSpawnPlacementsEvent() {
    }

    /** The stand-in keeps the latest registration for a type (the mod only replaces). */
    public <T extends Entity> void register(EntityType<T> type, SpawnPlacementType placement, Heightmap.Types heightmap,
            SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        entries.put(type, new Entry(type, placement, heightmap, predicate));
    }

    public Map<EntityType<?>, Entry> getEntries() {
        return Collections.unmodifiableMap(entries);
    }
}
