// Stand-in for the Minecraft host.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

/** The built-in registries plus the data-driven ones a server loads. */
public class RegistryAccess implements HolderLookup.Provider {
    private final Map<ResourceKey<?>, Registry<?>> dataRegistries = new HashMap<>();

    /**
     * Registries can be added here at any time, while Minecraft's registry access is immutable
     * once built.
     */
    public <T> Registry<T> addRegistry(Registry<T> registry) {
        dataRegistries.put(registry.key(), registry);
        return registry;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
        Registry<?> registry = dataRegistries.get(key);
        if (registry == null) {
            registry = BuiltInRegistries.registry((ResourceKey) key);
        }
        if (registry == null) {
            throw new IllegalStateException("Missing registry: " + key.location());
        }
        return (Registry<T>) registry;
    }
}
