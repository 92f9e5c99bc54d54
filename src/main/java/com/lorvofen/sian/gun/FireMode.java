/*
 * Fire modes, each with a serialized name, a number of shots per trigger pull and a translation
 * key built from the name. CODEC reads and writes them by that name.
 */
package com.lorvofen.sian.gun;

import net.minecraft.network.chat.Component;
import net.minecraft.util.StringRepresentable;

/** A gun's fire mode. */
public enum FireMode implements StringRepresentable {
	SINGLE("single", 1),
	BURST2("burst2", 2),
	BURST("burst", 3),
	/**
	 * The 0 for AUTO is a marker, not a shot count; isAutomatic tests for this constant.
	 */
	AUTO("auto", 0);

	public static final StringRepresentable.EnumCodec<FireMode> CODEC =
			StringRepresentable.fromEnum(FireMode::values);

	private final String name;
	private final int shotsPerPress;

	FireMode(String name, int shotsPerPress) {
		this.name = name;
		this.shotsPerPress = shotsPerPress;
	}

	@Override
	public String getSerializedName() {
		return name;
	}

	/** Shots fired per trigger pull; 0 = full auto. */
	public int shotsPerPress() {
		return shotsPerPress;
	}

	public boolean isAutomatic() {
		return this == AUTO;
	}

	public Component displayName() {
		return Component.translatable("sian.fire_mode." + name);
	}
}
