// Stand-in for the Minecraft host.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;

/** A reference to a registered value. */
public interface Holder<T> {
    T value();
    Optional<ResourceKey<T>> unwrapKey();

    default boolean is(ResourceKey<T> key) {
        return unwrapKey().map(key::equals).orElse(false);
    }

    final class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private final T value;

        /**
         * The registry argument is ignored, whereas Minecraft's Holder.Reference keeps its owner.
         */
        Reference(ResourceKey<T> key, T value, Registry<T> registry) {
            this.key = key;
            this.value = value;
        }

        @Override public T value() { return value; }

        public ResourceKey<T> key() { return key; }

        @Override public Optional<ResourceKey<T>> unwrapKey() { return Optional.ofNullable(key); }

        @Override
        public String toString() { return "Reference{" + key + "=" + value + "}"; }
    }
}
