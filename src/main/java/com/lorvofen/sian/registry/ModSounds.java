/*
 * Declares the mod's sound events: one reload sound and one firing sound per gun. Each is a
 * deferred holder that resolves once the SOUND_EVENTS register, attached to the mod event bus by
 * register(IEventBus), fires.
 */
package com.lorvofen.sian.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModSounds {

    /**
     * Must stay declared above the holders. Static fields initialise in order, and each holder
     * calls register(String), which uses this field.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(Registries.SOUND_EVENT, "sian");

    public static final DeferredHolder<SoundEvent, SoundEvent> GUN_RELOAD = register("gun_reload");

    // Fire sound of every gun in ModGuns
    public static final DeferredHolder<SoundEvent, SoundEvent> GLOCK17_FIRE = register("glock17_fire");
    public static final DeferredHolder<SoundEvent, SoundEvent> M416_FIRE = register("m416_fire");
    public static final DeferredHolder<SoundEvent, SoundEvent> AWP_FIRE = register("awp_fire");
    public static final DeferredHolder<SoundEvent, SoundEvent> SHOTGUN_FIRE = register("shotgun_fire");
    public static final DeferredHolder<SoundEvent, SoundEvent> K3_FIRE = register("k3_fire");
    public static final DeferredHolder<SoundEvent, SoundEvent> K5_FIRE = register("k5_fire");
    public static final DeferredHolder<SoundEvent, SoundEvent> MAGNUM_REVOLVER_FIRE = register("magnum_revolver_fire");
    public static final DeferredHolder<SoundEvent, SoundEvent> DESERT_EAGLE_FIRE = register("desert_eagle_fire");
    public static final DeferredHolder<SoundEvent, SoundEvent> MICRO_UZI_FIRE = register("micro_uzi_fire");
    public static final DeferredHolder<SoundEvent, SoundEvent> THOMPSON_FIRE = register("thompson_fire");
    public static final DeferredHolder<SoundEvent, SoundEvent> VECTOR_FIRE = register("vector_fire");
    public static final DeferredHolder<SoundEvent, SoundEvent> K1_FIRE = register("k1_fire");
    public static final DeferredHolder<SoundEvent, SoundEvent> K2_FIRE = register("k2_fire");
    public static final DeferredHolder<SoundEvent, SoundEvent> AK47_FIRE = register("ak47_fire");
    public static final DeferredHolder<SoundEvent, SoundEvent> AKM_FIRE = register("akm_fire");
    public static final DeferredHolder<SoundEvent, SoundEvent> M60_FIRE = register("m60_fire");
    public static final DeferredHolder<SoundEvent, SoundEvent> KAR98K_FIRE = register("kar98k_fire");

    /**
     * Each name becomes the id sian:<name>, and the supplier delays creating the event until the
     * registry fires. A variable-range event has no fixed audible distance, so how far it carries
     * follows the volume it is played at.
     */
    private static DeferredHolder<SoundEvent, SoundEvent> register(String name) {
        return SOUND_EVENTS.register(name,
                () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("sian", name)));
    }

    /**
     * Told apart from register(String) by its parameter type. This overload attaches the register
     * to the mod event bus.
     */
    public static void register(IEventBus modEventBus) {
        SOUND_EVENTS.register(modEventBus);
    }
}
