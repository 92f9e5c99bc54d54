// Stand-in for the Minecraft host.
package net.minecraft.core;

import com.mojang.serialization.DynamicOps;

import net.minecraft.resources.RegistryOps;
import net.minecraft.resources.ResourceKey;

public interface HolderLookup {

    interface Provider {
        <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key);

        default <V> RegistryOps<V> createSerializationContext(DynamicOps<V> ops) {
            return new RegistryOps<>(ops, this);
        }
    }
}
