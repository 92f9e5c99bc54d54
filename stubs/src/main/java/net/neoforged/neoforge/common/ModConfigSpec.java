// Stand-in for NeoForge/FML (the host).
package net.neoforged.neoforge.common;

import java.util.*;
import java.util.function.*;

/** A mod's config values. No file: each value is its default. */
public class ModConfigSpec {
    private final List<ConfigValue<?>> values;
    private ModConfigSpec(List<ConfigValue<?>> values) { this.values = List.copyOf(values); }

    /** Checks every value against its validator, as a config load would. */
    public void validateAll() {
        for (ConfigValue<?> v : values) {
            if (!v.validator.test(v.value)) throw new IllegalStateException("Invalid config value " + v.path + ": " + v.value);
        }
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();

        /** Comments only document the file; there is none here. */
        public Builder comment(String... comment) { return this; }

        public BooleanValue define(String path, boolean defaultValue) { return add(new BooleanValue(path, defaultValue)); }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            return add(new ConfigValue<>(path, defaultValue, o -> o != null && defaultValue.getClass().isInstance(o)));
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(path, defaultValue, o -> o instanceof Integer i && i >= min && i <= max));
        }

        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String path, List<? extends T> defaultValue,
                Supplier<T> newElementSupplier, Predicate<Object> elementValidator) {
            // The element supplier is ignored here; NeoForge uses it to add new list elements in
            // its config screen.
            return add(new ConfigValue<>(path, defaultValue, o -> o instanceof List<?> l && l.stream().allMatch(elementValidator)));
        }

        public ModConfigSpec build() { return new ModConfigSpec(values); }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            return value;
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final String path;
        private final T value;
        private final Predicate<Object> validator;

        private ConfigValue(String path, T value, Predicate<Object> validator) {
            this.path = path;
            this.value = value;
            this.validator = validator;
        }

        /**
         * Always the default here; NeoForge throws before the config is loaded and later returns
         * the loaded value.
         */
        @Override public T get() { return value; }
    }

    public static class BooleanValue extends ConfigValue<Boolean> implements BooleanSupplier {
        private BooleanValue(String path, boolean value) { super(path, value, o -> o instanceof Boolean); }

        @Override public boolean getAsBoolean() { return get(); }
    }

    public static class IntValue extends ConfigValue<Integer> implements IntSupplier {
        private IntValue(String path, int value, Predicate<Object> validator) { super(path, value, validator); }

        @Override public int getAsInt() { return get(); }
    }
}
