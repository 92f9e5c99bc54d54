// Stand-in for the Minecraft host.
package net.minecraft.resources;

import net.minecraft.core.Registry;

/** An id inside a given registry. */
public final class ResourceKey<T> {
    private final Identifier registryName;
    private final Identifier location;

    private ResourceKey(Identifier registryName, Identifier location) {
        this.registryName = registryName;
        this.location = location;
    }

    /**
     * A new key is made on each call and compared by value, whereas Minecraft interns keys so
     * equal keys are the same instance.
     */
    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) {
        return new ResourceKey<>(registry.location(), location);
    }

    public static <T> ResourceKey<Registry<T>> createRegistryKey(Identifier name) {
        return new ResourceKey<>(Identifier.withDefaultNamespace("root"), name);
    }

    public Identifier location() { return location; }

    @SuppressWarnings("unchecked")
    public ResourceKey<? extends Registry<T>> registryKey() {
        return (ResourceKey<? extends Registry<T>>) (Object) createRegistryKey(registryName);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceKey<?> k && k.registryName.equals(registryName) && k.location.equals(location);
    }

    @Override public int hashCode() { return 31 * registryName.hashCode() + location.hashCode(); }
    @Override
    public String toString() { return "ResourceKey[" + registryName + " / " + location + "]"; }
}
