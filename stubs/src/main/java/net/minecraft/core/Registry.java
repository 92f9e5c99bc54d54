// Stand-in for the Minecraft host.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

/** A registry keyed by id, in registration order, with its tags. */
public class Registry<T> implements Iterable<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<Identifier, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
    private final Map<Identifier, Set<T>> tags = new HashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    public ResourceKey<? extends Registry<T>> key() { return key; }

    /**
     * There is no freeze check, so registering works at any time, whereas Minecraft's registries
     * throw once frozen.
     */
    public Holder.Reference<T> register(Identifier id, T value) {
        if (byId.containsKey(id)) {
            throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
        }
        Holder.Reference<T> ref = new Holder.Reference<>(ResourceKey.create(key, id), value, this);
        byId.put(id, ref);
        byValue.put(value, ref);
        return ref;
    }

    public T getValue(Identifier id) {
        Holder.Reference<T> ref = byId.get(id);
        return ref == null ? null : ref.value();
    }

    public Identifier getKey(T value) {
        Holder.Reference<T> ref = byValue.get(value);
        return ref == null ? null : ref.key().location();
    }

    public Optional<Holder.Reference<T>> get(Identifier id) { return Optional.ofNullable(byId.get(id)); }

    public Holder.Reference<T> getOrThrow(ResourceKey<T> key) {
        return get(key.location()).orElseThrow(() -> new IllegalStateException("Missing key in " + this.key.location() + ": " + key.location()));
    }

    public boolean containsKey(Identifier id) { return byId.containsKey(id); }
    public Set<Identifier> keySet() { return byId.keySet(); }

    /**
     * This adds to any members already bound for the tag, while Minecraft replaces a registry's
     * tag bindings as a whole.
     */
    public void bindTag(TagKey<T> tag, Collection<T> values) {
        tags.computeIfAbsent(tag.location(), k -> new java.util.HashSet<>()).addAll(values);
    }

    public boolean isInTag(TagKey<T> tag, T value) {
        Set<T> members = tags.get(tag.location());
        return members != null && members.contains(value);
    }

    @Override public Iterator<T> iterator() { return byValue.keySet().iterator(); }
}
