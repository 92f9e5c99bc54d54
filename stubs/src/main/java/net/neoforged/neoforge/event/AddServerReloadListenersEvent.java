// Stand-in for NeoForge/FML (the host).
package net.neoforged.neoforge.event;

import java.util.*;
import net.minecraft.core.HolderLookup;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.neoforged.bus.api.Event;

public class AddServerReloadListenersEvent extends Event {
    private final HolderLookup.Provider registries;
    private final Map<Identifier, PreparableReloadListener> listeners = new LinkedHashMap<>();
    public AddServerReloadListenersEvent(HolderLookup.Provider registries) { this.registries = registries; }
    public HolderLookup.Provider getRegistryAccess() { return registries; }

    public void addListener(Identifier id, PreparableReloadListener listener) {
        if (listeners.putIfAbsent(id, listener) != null) throw new IllegalArgumentException("Duplicate reload listener: " + id);
    }

    public Map<Identifier, PreparableReloadListener> getListeners() { return listeners; }
}
