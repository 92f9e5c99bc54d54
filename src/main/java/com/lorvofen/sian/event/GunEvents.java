/*
 * Tracks, for each server player, the gun stack whose reload is in progress. The reload is
 * finished once game time reaches the end tick stored on the stack, or cancelled if the main-hand
 * stack changes first. Entries are keyed by UUID and removed on finish, cancel or logout.
 */
package com.lorvofen.sian.event;

import com.lorvofen.sian.gun.GunItem;
import com.lorvofen.sian.gun.GunReload;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class GunEvents {

	/** The gun stack each player is reloading, so switching away can cancel it. */
	private static final Map<UUID, ItemStack> RELOADING = new HashMap<>();

	public static void onPlayerTick(PlayerTickEvent.Post event) {
		if (!(event.getEntity() instanceof ServerPlayer player)) return;

		ItemStack held = player.getMainHandItem();
		UUID uuid = player.getUUID();

		ItemStack pending = RELOADING.get(uuid);
		// The comparison is by object identity, so any other stack object in the main hand, even
		// an equal gun, counts as switching away.
		if (pending != null && pending != held) {
			// switched away: abort the reload on the previous gun
			GunItem.cancelReload(pending);
			RELOADING.remove(uuid);
			pending = null;
		}

		if (!(held.getItem() instanceof GunItem)) return;
		Long end = GunItem.getReloadEnd(held);
		if (end == null) return;
		// Records the held gun on the first tick its reload end is seen, so a later switch can
		// cancel it.
		if (pending == null) RELOADING.put(uuid, held);

		if (player.level().getGameTime() >= end) {
			GunReload.finishReload(player, held);
			RELOADING.remove(uuid);
		}
	}

	public static void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
		RELOADING.remove(event.getEntity().getUUID());
	}
}
