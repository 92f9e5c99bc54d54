/*
 * Maps each ammo category to its round item. Each item is held behind a supplier, so the registry
 * entry is read only when item() is called.
 */
package com.lorvofen.sian.gun;

import com.lorvofen.sian.registry.ModGuns;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;

/** Ammo category and the round item it uses. */
public enum AmmoType {
	PISTOL(() -> ModGuns.PISTOL_ROUND.get()),
	RIFLE(() -> ModGuns.RIFLE_ROUND.get()),
	SHOTGUN(() -> ModGuns.SHOTGUN_SHELL.get()),
	SNIPER(() -> ModGuns.SNIPER_ROUND.get());

	private final Supplier<Item> item;

	AmmoType(Supplier<Item> item) {
		this.item = item;
	}

	public Item item() {
		return item.get();
	}
}
