// Stand-in for NeoForge/FML (the host).
package net.neoforged.neoforge.network.handling;

import net.minecraft.world.entity.player.Player;

public interface IPayloadContext {
    /** The player on the other end (the sender, for a server-bound payload). */
    Player player();
}
