// Stand-in for the Minecraft host.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    private final RegistryAccess registries;

    public DamageSources(RegistryAccess registries) {
        this.registries = registries;
    }

    private DamageSource source(ResourceKey<DamageType> key, LivingEntity entity) {
        Registry<DamageType> types = registries.lookupOrThrow(Registries.DAMAGE_TYPE);
        return entity == null ? new DamageSource(types.getOrThrow(key)) : new DamageSource(types.getOrThrow(key), entity);
    }

    /**
     * Builds a new source on each call; Minecraft builds magic, wither, fall and drown once and
     * returns that instance.
     */
    public DamageSource magic() { return source(DamageTypes.MAGIC, null); }
    public DamageSource wither() { return source(DamageTypes.WITHER, null); }
    public DamageSource fall() { return source(DamageTypes.FALL, null); }
    public DamageSource drown() { return source(DamageTypes.DROWN, null); }
    public DamageSource mobAttack(LivingEntity mob) { return source(DamageTypes.MOB_ATTACK, mob); }
    public DamageSource playerAttack(Player player) { return source(DamageTypes.PLAYER_ATTACK, player); }
}
