/*
 * Registers the mod's crafting parts, ammunition and guns as items under the "sian" namespace
 * through one deferred register, and gives every gun a loaded magazine by default. Each gun is
 * built lazily from a GunSpec holding its fixed stats, an AmmoType, its allowed FireMode list and
 * a fire sound. The ALL list gathers every holder so that the default-component listener can walk
 * them. register must be called with the mod event bus to attach both the deferred register and
 * that listener.
 */
package com.lorvofen.sian.registry;

import com.lorvofen.sian.gun.AmmoType;
import com.lorvofen.sian.gun.FireMode;
import com.lorvofen.sian.gun.GunItem;
import com.lorvofen.sian.gun.GunSpec;

import java.util.List;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.ModifyDefaultComponentsEvent;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static registry state, created when the class loads, so the class must be loaded and
 * register called before the bus fires its registration events.
 */
public class ModGuns {
    /**
     * Each field below queues its item on this register instead of creating it at once. The items
     * exist only after the bus has run registration, so get() on any holder is meaningful only
     * from then on.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("sian");

    // -------------------------------------------------------------------
    // Crafting parts
    // -------------------------------------------------------------------
    public static final DeferredItem<Item> GUN_BARREL    = ITEMS.registerSimpleItem("gun_barrel");
    /**
     * registerSimpleItem yields a plain Item with default properties. None of these part or ammo
     * items is a GunItem, so loadGunsByDefault gives them no AMMO default.
     */
    public static final DeferredItem<Item> RIFLED_BARREL = ITEMS.registerSimpleItem("rifled_barrel");
    public static final DeferredItem<Item> GUN_RECEIVER  = ITEMS.registerSimpleItem("gun_receiver");
    public static final DeferredItem<Item> GUN_STOCK     = ITEMS.registerSimpleItem("gun_stock");
    public static final DeferredItem<Item> RIFLE_RECEIVER = ITEMS.registerSimpleItem("rifle_receiver");
    // Ammo
    public static final DeferredItem<Item> PISTOL_ROUND   = ITEMS.registerSimpleItem("pistol_round");
    public static final DeferredItem<Item> RIFLE_ROUND    = ITEMS.registerSimpleItem("rifle_round");
    public static final DeferredItem<Item> SHOTGUN_SHELL  = ITEMS.registerSimpleItem("shotgun_shell");
    public static final DeferredItem<Item> SNIPER_ROUND   = ITEMS.registerSimpleItem("sniper_round");

    // -------------------------------------------------------------------
    // Guns
    // -------------------------------------------------------------------
    public static final DeferredItem<Item> GLOCK17 = ITEMS.registerItem("glock17", props ->
            new GunItem(props, new GunSpec(5.5f, 30, 17, 4, 30, 1.2f, 1.5f, 0.40f, 1.15f, 1, AmmoType.PISTOL, List.of(FireMode.SINGLE, FireMode.AUTO), ModSounds.GLOCK17_FIRE)));

    /**
     * registerItem hands the factory the item properties and calls it only at registration time,
     * so each GunItem and its GunSpec are built then, not when the class loads. Every gun uses
     * this same shape, and the FireMode list passed to each spec matches the modes noted above
     * that gun.
     */
    public static final DeferredItem<Item> M416 = ITEMS.registerItem("m416", props ->
            new GunItem(props, new GunSpec(8.0f, 65, 30, 2, 50, 1.8f, 1.2f, 0.25f, 1.35f, 1, AmmoType.RIFLE, List.of(FireMode.SINGLE, FireMode.AUTO), ModSounds.M416_FIRE)));

    // Sniper rifle, single fire only.
    public static final DeferredItem<Item> AWP = ITEMS.registerItem("awp", props ->
            new GunItem(props, new GunSpec(28.0f, 200, 5, 30, 70, 6.0f, 1.6f, 0.0f, 4.0f, 1, AmmoType.SNIPER, List.of(FireMode.SINGLE), ModSounds.AWP_FIRE)));

    // Shotgun, fires shotgun shells.
    public static final DeferredItem<Item> DOUBLE_BARREL_SHOTGUN = ITEMS.registerItem("double_barrel_shotgun", props ->
            new GunItem(props, new GunSpec(3.5f, 15, 2, 8, 40, 5.0f, 6.0f, 4.0f, 1.10f, 8, AmmoType.SHOTGUN, List.of(FireMode.SINGLE), ModSounds.SHOTGUN_FIRE)));

    // K3 light machine gun, AUTO fire only.
    public static final DeferredItem<Item> K3 = ITEMS.registerItem("k3", props ->
            new GunItem(props, new GunSpec(8.0f, 80, 100, 2, 100, 2.2f, 2.5f, 1.00f, 1.25f, 1, AmmoType.RIFLE, List.of(FireMode.AUTO), ModSounds.K3_FIRE)));

    // K5 pistol, single fire only.
    public static final DeferredItem<Item> K5 = ITEMS.registerItem("k5", props ->
            new GunItem(props, new GunSpec(5.5f, 30, 12, 5, 30, 1.2f, 1.6f, 0.45f, 1.15f, 1, AmmoType.PISTOL, List.of(FireMode.SINGLE), ModSounds.K5_FIRE)));

    // Magnum revolver, single fire only.
    public static final DeferredItem<Item> MAGNUM_REVOLVER = ITEMS.registerItem("magnum_revolver", props ->
            new GunItem(props, new GunSpec(12.5f, 40, 6, 10, 50, 4.0f, 1.2f, 0.20f, 1.20f, 1, AmmoType.PISTOL, List.of(FireMode.SINGLE), ModSounds.MAGNUM_REVOLVER_FIRE)));

    // Desert Eagle, single fire only.
    public static final DeferredItem<Item> DESERT_EAGLE = ITEMS.registerItem("desert_eagle", props ->
            new GunItem(props, new GunSpec(13.5f, 40, 7, 8, 35, 4.5f, 1.2f, 0.20f, 1.20f, 1, AmmoType.PISTOL, List.of(FireMode.SINGLE), ModSounds.DESERT_EAGLE_FIRE)));

    // Micro UZI submachine gun, SINGLE / AUTO.
    public static final DeferredItem<Item> MICRO_UZI = ITEMS.registerItem("micro_uzi", props ->
            new GunItem(props, new GunSpec(4.5f, 25, 25, 1, 35, 1.0f, 3.2f, 1.50f, 1.10f, 1, AmmoType.PISTOL, List.of(FireMode.SINGLE, FireMode.AUTO), ModSounds.MICRO_UZI_FIRE)));

    // Thompson submachine gun, SINGLE / AUTO.
    public static final DeferredItem<Item> THOMPSON = ITEMS.registerItem("thompson", props ->
            new GunItem(props, new GunSpec(6.5f, 35, 30, 2, 45, 1.4f, 2.2f, 0.80f, 1.15f, 1, AmmoType.PISTOL, List.of(FireMode.SINGLE, FireMode.AUTO), ModSounds.THOMPSON_FIRE)));

    // Vector submachine gun, SINGLE / BURST2 / AUTO.
    public static final DeferredItem<Item> VECTOR = ITEMS.registerItem("vector", props ->
            new GunItem(props, new GunSpec(5.5f, 30, 19, 1, 35, 0.9f, 2.0f, 0.70f, 1.15f, 1, AmmoType.PISTOL, List.of(FireMode.SINGLE, FireMode.BURST2, FireMode.AUTO), ModSounds.VECTOR_FIRE)));

    // K1 assault rifle, SINGLE / BURST / AUTO.
    public static final DeferredItem<Item> K1 = ITEMS.registerItem("k1", props ->
            new GunItem(props, new GunSpec(7.0f, 50, 30, 2, 45, 1.5f, 1.8f, 0.45f, 1.25f, 1, AmmoType.RIFLE, List.of(FireMode.SINGLE, FireMode.BURST, FireMode.AUTO), ModSounds.K1_FIRE)));

    // K2 assault rifle, SINGLE / BURST / AUTO.
    public static final DeferredItem<Item> K2 = ITEMS.registerItem("k2", props ->
            new GunItem(props, new GunSpec(8.0f, 60, 30, 2, 50, 1.7f, 1.3f, 0.30f, 1.35f, 1, AmmoType.RIFLE, List.of(FireMode.SINGLE, FireMode.BURST, FireMode.AUTO), ModSounds.K2_FIRE)));

    // AK47 assault rifle, SINGLE / AUTO.
    public static final DeferredItem<Item> AK47 = ITEMS.registerItem("ak47", props ->
            new GunItem(props, new GunSpec(10.0f, 60, 30, 2, 50, 2.4f, 1.8f, 0.40f, 1.30f, 1, AmmoType.RIFLE, List.of(FireMode.SINGLE, FireMode.AUTO), ModSounds.AK47_FIRE)));

    // AKM assault rifle, SINGLE / AUTO.
    public static final DeferredItem<Item> AKM = ITEMS.registerItem("akm", props ->
            new GunItem(props, new GunSpec(10.0f, 60, 30, 2, 50, 2.1f, 1.6f, 0.35f, 1.30f, 1, AmmoType.RIFLE, List.of(FireMode.SINGLE, FireMode.AUTO), ModSounds.AKM_FIRE)));

    // M60 machine gun, AUTO fire only.
    public static final DeferredItem<Item> M60 = ITEMS.registerItem("m60", props ->
            new GunItem(props, new GunSpec(11.0f, 90, 100, 3, 120, 3.0f, 2.8f, 1.20f, 1.20f, 1, AmmoType.RIFLE, List.of(FireMode.AUTO), ModSounds.M60_FIRE)));

    // Kar98k bolt-action sniper rifle, single fire only.
    public static final DeferredItem<Item> KAR98K = ITEMS.registerItem("kar98k", props ->
            new GunItem(props, new GunSpec(20.0f, 120, 5, 25, 60, 5.0f, 1.5f, 0.05f, 3.0f, 1, AmmoType.SNIPER, List.of(FireMode.SINGLE), ModSounds.KAR98K_FIRE)));

    /** Every gun, part and ammo item. */
    public static final List<DeferredItem<Item>> ALL = List.of(
            GUN_BARREL, RIFLED_BARREL, GUN_RECEIVER, GUN_STOCK, RIFLE_RECEIVER,
            PISTOL_ROUND, RIFLE_ROUND, SHOTGUN_SHELL, SNIPER_ROUND,
            K5,
            GLOCK17, MAGNUM_REVOLVER, DESERT_EAGLE, MICRO_UZI, THOMPSON, VECTOR, DOUBLE_BARREL_SHOTGUN,
            K1, M416, K2, AK47, AKM, K3, M60, KAR98K, AWP);

    /**
     * Call this once with the mod's own event bus during startup. The first line attaches the
     * deferred items so they get registered, and the second subscribes the default-component hook;
     * without either call, the items are missing or start unloaded.
     */
    public static void register(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
        // Each gun's default components hold a full magazine (its magazine size).
        modEventBus.addListener(ModGuns::loadGunsByDefault);
    }

    private static void loadGunsByDefault(ModifyDefaultComponentsEvent event) {
        // Only holders listed in ALL are visited, so a gun registered above but left out of ALL
        // gets no AMMO default and starts empty.
        for (DeferredItem<Item> holder : ALL) {
            // The pattern match keeps only guns: the nine part and ammo holders are plain Items
            // and are skipped. For GLOCK17 the match binds gun, and that spec's magazineSize
            // becomes the item's default AMMO value.
            if (holder.get() instanceof GunItem gun) {
                // The patch changes the item's default components rather than any single stack, so
                // every stack of that gun created afterwards starts with AMMO equal to its
                // magazine size.
                event.modify(holder.get(),
                        patch -> patch.set(ModDataComponents.AMMO.get(), gun.spec().magazineSize()));
            }
        }
    }
}
