// Stand-in for NeoForge/FML (the host).
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

/** Posted before (Pre) and after (Post) each client tick. */
public abstract class ClientTickEvent extends Event {
    public static class Pre extends ClientTickEvent {
    }

    public static class Post extends ClientTickEvent {
    }
}
