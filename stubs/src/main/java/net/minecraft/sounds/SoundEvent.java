// Stand-in for the Minecraft host.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

/** A sound id; the stand-in plays nothing. */
public record SoundEvent(Identifier location) {
    public static SoundEvent createVariableRangeEvent(Identifier location) { return new SoundEvent(location); }
}
