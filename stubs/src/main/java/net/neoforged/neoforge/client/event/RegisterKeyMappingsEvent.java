// Stand-in for NeoForge/FML (the host).
package net.neoforged.neoforge.client.event;

import java.util.*;
import net.minecraft.client.KeyMapping;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterKeyMappingsEvent extends Event implements IModBusEvent {
    private final List<KeyMapping> sink;
    private final Set<KeyMapping.Category> categories = new HashSet<>();
    public RegisterKeyMappingsEvent(List<KeyMapping> sink) { this.sink = sink; }
    public void registerCategory(KeyMapping.Category category) { categories.add(category); }

    public void register(KeyMapping key) {
        if (!categories.contains(key.getCategory())) throw new IllegalArgumentException("Unregistered key category " + key.getCategory().id());
        sink.add(key);
    }
}
