// Stand-in for Mojang's DataFixerUpper (outside library).
package com.mojang.serialization;

import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

/** Converts values of type {@code A} to and from any {@link DynamicOps} format. */
public interface Codec<A> {
    Codec<Integer> INT = number(Number::intValue);
    Codec<Long> LONG = number(Number::longValue);
    Codec<Float> FLOAT = number(Number::floatValue);
    Codec<String> STRING = new Codec<>() {
        @Override public <T> DataResult<String> parse(DynamicOps<T> ops, T input) { return ops.getStringValue(input); }

        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, String value) {
            return DataResult.success(ops.createString(value));
        }
    };
    <T> DataResult<A> parse(DynamicOps<T> ops, T input);
    <T> DataResult<T> encodeStart(DynamicOps<T> ops, A value);

    /** An int codec that rejects values outside {@code [min, max]}. */
    static Codec<Integer> intRange(int min, int max) {
        Function<Integer, DataResult<Integer>> check = i -> i >= min && i <= max ? DataResult.success(i)
                : DataResult.error(() -> "Value " + i + " outside of range [" + min + ":" + max + "]");
        return INT.flatXmap(check, check);
    }

    private static <N extends Number> Codec<N> number(Function<Number, N> to) {
        return new Codec<>() {
            @Override public <T> DataResult<N> parse(DynamicOps<T> ops, T input) { return ops.getNumberValue(input).map(to); }

            @Override
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, N value) {
                return DataResult.success(ops.createNumeric(value));
            }
        };
    }

    default <B> Codec<B> comapFlatMap(Function<? super A, ? extends DataResult<? extends B>> to,
            Function<? super B, ? extends A> from) {
        return flatXmap(to, b -> DataResult.success(from.apply(b)));
    }

    default <B> Codec<B> flatXmap(Function<? super A, ? extends DataResult<? extends B>> to,
            Function<? super B, ? extends DataResult<? extends A>> from) {
        Codec<A> self = this;
        return new Codec<>() {
            @Override
            public <T> DataResult<B> parse(DynamicOps<T> ops, T input) {
                return self.parse(ops, input).flatMap(a -> to.apply(a).map(b -> b));
            }

            @Override
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, B value) {
                return from.apply(value).flatMap(a -> self.encodeStart(ops, a));
            }
        };
    }

    /** A required map field; a missing field is the error "No key name". */
    default MapCodec<A> fieldOf(String name) {
        Codec<A> self = this;
        return new MapCodec<>() {
            @Override
            public <T> DataResult<A> decode(DynamicOps<T> ops, Map<String, T> input) {
                T value = input.get(name);
                if (value == null) return DataResult.error(() -> "No key " + name);
                return self.parse(ops, value).mapError(m -> name + ": " + m);
            }

            @Override
            public <T> void encode(A value, DynamicOps<T> ops, Map<String, T> out) {
                out.put(name, self.encodeStart(ops, value).mapError(m -> name + ": " + m).getOrThrow());
            }
        };
    }

    /** An optional map field; missing (or empty) decodes to {@link Optional#empty()}, which is not written. */
    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        MapCodec<A> field = fieldOf(name);
        return new MapCodec<>() {
            @Override
            public <T> DataResult<Optional<A>> decode(DynamicOps<T> ops, Map<String, T> input) {
                T value = input.get(name);
                return value == null || value.equals(ops.empty()) ? DataResult.success(Optional.empty())
                        : field.decode(ops, input).map(Optional::of);
            }

            @Override
            public <T> void encode(Optional<A> value, DynamicOps<T> ops, Map<String, T> out) {
                value.ifPresent(v -> field.encode(v, ops, out));
            }
        };
    }

    /**
     * This stub always writes the value, even when it equals the default; DataFixerUpper leaves a
     * field equal to its default out when encoding.
     */
    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return optionalFieldOf(name).xmap(o -> o.orElse(defaultValue), Optional::of);
    }
}
