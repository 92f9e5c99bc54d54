// Stand-in for NeoForge/FML (the host).
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;

/** A registry entry named ahead of time; its value is looked up in the built-in registry. */
public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    protected final ResourceKey<R> key;
    protected DeferredHolder(ResourceKey<R> key) { this.key = key; }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        R value = BuiltInRegistries.registry(key.registryKey()).getValue(key.location());
        return (T) Objects.requireNonNull(value, () -> "Trying to access unbound value: " + key);
    }

    @Override public R value() { return get(); }
    @Override
    public Optional<ResourceKey<R>> unwrapKey() { return Optional.of(key); }
    public Identifier getId() { return key.location(); }
}
