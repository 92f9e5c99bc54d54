// Stand-in for NeoForge/FML (the host).
package net.neoforged.neoforge.event.server;

import net.minecraft.server.MinecraftServer;
import net.neoforged.bus.api.Event;

public class ServerStartingEvent extends Event {
    /**
     * Server dropped; no getServer here.
     */
    public ServerStartingEvent(MinecraftServer server) {}
}
