// Stand-in for the Minecraft host.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

/** A reference to a registered value. */
public interface Holder<T> {
    T value();
    Optional<ResourceKey<T>> unwrapKey();

    default boolean is(ResourceKey<T> key) {
        return unwrapKey().map(key::equals).orElse(false);
    }

    default boolean is(TagKey<T> tag) {
        return false;
    }

    static <T> Holder<T> direct(T value) {
        return new Reference<>(null, value, null);
    }

    final class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private final T value;
        private final Registry<T> registry;

        Reference(ResourceKey<T> key, T value, Registry<T> registry) {
            this.key = key;
            this.value = value;
            this.registry = registry;
        }

        @Override public T value() { return value; }

        public ResourceKey<T> key() { return key; }

        @Override public Optional<ResourceKey<T>> unwrapKey() { return Optional.ofNullable(key); }

        @Override public boolean is(TagKey<T> tag) { return registry != null && registry.isInTag(tag, value); }

        @Override
        public String toString() { return "Reference{" + key + "=" + value + "}"; }
    }
}
