// Stand-in for NeoForge/FML (the host): plain, only what the mod calls.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

/** Posted around each client tick. */
public abstract class ClientTickEvent extends Event {
    protected ClientTickEvent() {
    }

    /** Before the client ticks. */
    public static class Pre extends ClientTickEvent {
        public Pre() {
        }
    }

    /** After the client ticks. */
    public static class Post extends ClientTickEvent {
        public Post() {
        }
    }
}
