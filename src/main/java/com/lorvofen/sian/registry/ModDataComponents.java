/*
 * Registers three item data components under the sian namespace through a DeferredRegister: an
 * integer ammo count, a FireMode and a long reload end value. Each is persistent, so it is saved
 * with the stack, and network-synchronized, so clients receive it. register must be given the mod
 * event bus before the holders can resolve.
 */
package com.lorvofen.sian.registry;

import com.mojang.serialization.Codec;
import com.lorvofen.sian.gun.FireMode;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.codec.ByteBufCodecs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModDataComponents {

    public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENTS =
            DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, "sian");

    /**
     * VAR_INT keeps small ammo counts to one byte on the wire, while a negative value takes the
     * full five bytes.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<Integer>> AMMO =
            DATA_COMPONENTS.register("ammo", () ->
                    DataComponentType.<Integer>builder()
                            .persistent(Codec.INT)
                            .networkSynchronized(ByteBufCodecs.VAR_INT)
                            .build());

    /**
     * The network codec is derived from FireMode.CODEC, so the saved form and the wire form cannot
     * drift apart.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<FireMode>> FIRE_MODE =
            DATA_COMPONENTS.register("fire_mode", () ->
                    DataComponentType.<FireMode>builder()
                            .persistent(FireMode.CODEC)
                            .networkSynchronized(ByteBufCodecs.fromCodec(FireMode.CODEC))
                            .build());

    /**
     * Held as a long, with VAR_LONG shrinking small values on the wire.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<Long>> RELOAD_END =
            DATA_COMPONENTS.register("reload_end", () ->
                    DataComponentType.<Long>builder()
                            .persistent(Codec.LONG)
                            .networkSynchronized(ByteBufCodecs.VAR_LONG)
                            .build());

    public static void register(IEventBus modEventBus) {
        DATA_COMPONENTS.register(modEventBus);
    }
}
