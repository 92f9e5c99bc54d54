// Stand-in for the Minecraft host.
package net.minecraft.core.component;

import java.util.*;

/** Changes to a component map: a set value, or Optional.empty() for a removal. */
public final class DataComponentPatch {

    /**
     * Has no remove, unlike the host.
     */
    public static final class Builder {
        private final Map<DataComponentType<?>, Optional<?>> changes = new LinkedHashMap<>();

        public <T> Builder set(DataComponentType<T> type, T value) {
            changes.put(type, Optional.of(value));
            return this;
        }

        public void applyTo(Map<DataComponentType<?>, Object> components) {
            changes.forEach((type, value) -> {
                if (value.isPresent()) components.put(type, value.get());
                else components.remove(type);
            });
        }
    }
}
