/*
 * Registers the sian:deadly_venom mob effect through a DeferredRegister that register attaches to
 * the mod event bus.
 */
package com.lorvofen.sian.registry;

import com.lorvofen.sian.effect.DeadlyVenomEffect;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEffects {

    public static final DeferredRegister<MobEffect> MOB_EFFECTS =
            DeferredRegister.create(Registries.MOB_EFFECT, "sian");

    public static final DeferredHolder<MobEffect, DeadlyVenomEffect> DEADLY_VENOM =
            MOB_EFFECTS.register("deadly_venom", () -> new DeadlyVenomEffect(MobEffectCategory.HARMFUL, 0x6B238E));

    public static void register(IEventBus modEventBus) {
        MOB_EFFECTS.register(modEventBus);
    }
}
