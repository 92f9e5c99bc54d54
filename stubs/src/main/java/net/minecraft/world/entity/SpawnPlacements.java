// Stand-in for the Minecraft host.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;

public final class SpawnPlacements {
    @FunctionalInterface
    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<T> type, ServerLevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random);
    }

    private static final java.util.Map<EntityType<?>, SpawnPredicate<?>> PREDICATES = new java.util.HashMap<>();
    /**
     * A second registration silently overwrites the first here, while Minecraft throws on
     * duplicates.
     */
    public static void register(EntityType<?> type, SpawnPredicate<?> predicate) { PREDICATES.put(type, predicate); }

    @SuppressWarnings("unchecked")
    public static <T extends Entity> boolean checkSpawnRules(EntityType<T> type, ServerLevelAccessor level,
            EntitySpawnReason reason, BlockPos pos, RandomSource random) {
        SpawnPredicate<T> predicate = (SpawnPredicate<T>) PREDICATES.get(type);
        return predicate == null || predicate.test(type, level, reason, pos, random);
    }
}
