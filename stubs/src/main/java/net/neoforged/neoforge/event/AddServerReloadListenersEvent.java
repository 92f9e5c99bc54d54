// Stand-in for NeoForge/FML (the host): plain, only what the mod calls.
package net.neoforged.neoforge.event;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.HolderLookup;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.neoforged.bus.api.Event;

/** Collects the server data reload listeners. */
public class AddServerReloadListenersEvent extends Event {
    private final HolderLookup.Provider registries;
    private final Map<Identifier, PreparableReloadListener> listeners = new LinkedHashMap<>();

    public AddServerReloadListenersEvent(HolderLookup.Provider registries) {
        this.registries = registries;
    }

    public HolderLookup.Provider getRegistryAccess() {
        return registries;
    }

    /** Adds a listener; an id may be used once. */
    public void addListener(Identifier id, PreparableReloadListener listener) {
        if (listeners.putIfAbsent(id, listener) != null) {
            throw new IllegalArgumentException("Duplicate reload listener: " + id);
        }
    }

    /** The listeners in the order they were added. */
    public Map<Identifier, PreparableReloadListener> getListeners() {
        return Collections.unmodifiableMap(listeners);
    }
}
