/*
 * Holds the key of the data-driven sian:gunshot damage type and builds DamageSource instances for
 * it from a level's registries.
 */
package com.lorvofen.sian.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ModDamageTypes {

    public static final ResourceKey<DamageType> GUNSHOT =
            ResourceKey.create(
                    Registries.DAMAGE_TYPE,
                    Identifier.fromNamespaceAndPath("sian", "gunshot")
            );

    /** Gunshot damage with no direct entity and the shooter as the causing entity */
    public static DamageSource gunshot(Level level, Entity shooter) {
        // Both lookups throw rather than return null when the damage type registry or the gunshot
        // entry is missing, so the type must be present in loaded data before anyone fires.
        return new DamageSource(
                level.registryAccess()
                        .lookupOrThrow(Registries.DAMAGE_TYPE)
                        .getOrThrow(GUNSHOT),
                null,
                shooter
        );
    }
}
