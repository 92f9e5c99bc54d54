// Stand-in for NeoForge/FML (the host): plain, only what the mod calls.
package net.neoforged.neoforge.registries;

import java.util.Objects;
import java.util.Optional;
import java.util.function.Supplier;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

/** A registry entry named ahead of time; its value is looked up in the built-in registry. */
public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    protected final ResourceKey<R> key;

    protected DeferredHolder(ResourceKey<R> key) {
        this.key = Objects.requireNonNull(key);
    }

    public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<R> key) {
        return new DeferredHolder<>(key);
    }

    private R lookup() {
        return BuiltInRegistries.registry(key.registryKey()).getValue(key.location());
    }

    /** The registered value; throws NullPointerException if not registered yet. */
    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        R value = lookup();
        if (value == null) {
            throw new NullPointerException("Trying to access unbound value: " + key);
        }
        return (T) value;
    }

    @Override
    public R value() {
        return get();
    }

    public Identifier getId() {
        return key.location();
    }

    public ResourceKey<R> getKey() {
        return key;
    }

    public boolean isBound() {
        return lookup() != null;
    }

    @Override
    public boolean is(ResourceKey<R> key) {
        return RegisterEvent.sameKey(this.key, key);
    }

    @Override
    public Optional<ResourceKey<R>> unwrapKey() {
        return Optional.of(key);
    }

    @Override
    public String toString() {
        return "DeferredHolder{" + key + "}";
    }
}
