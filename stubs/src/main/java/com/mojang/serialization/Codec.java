// Stand-in for Mojang's DataFixerUpper (outside library): a small working replacement.
package com.mojang.serialization;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

/** Converts values of type {@code A} to and from any {@link DynamicOps} format. */
public interface Codec<A> {
    Codec<Integer> INT = number().xmap(Number::intValue, i -> i);
    Codec<Long> LONG = number().xmap(Number::longValue, l -> l);
    Codec<Float> FLOAT = number().xmap(Number::floatValue, f -> f);
    Codec<Double> DOUBLE = number().xmap(Number::doubleValue, d -> d);
    Codec<String> STRING = new Codec<>() {
        @Override
        public <T> DataResult<String> parse(DynamicOps<T> ops, T input) {
            return ops.getStringValue(input);
        }

        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, String value) {
            return DataResult.success(ops.createString(value));
        }
    };
    Codec<Boolean> BOOL = new Codec<>() {
        @Override
        public <T> DataResult<Boolean> parse(DynamicOps<T> ops, T input) {
            return ops.getBooleanValue(input);
        }

        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, Boolean value) {
            return DataResult.success(ops.createBoolean(value));
        }
    };

    <T> DataResult<A> parse(DynamicOps<T> ops, T input);

    <T> DataResult<T> encodeStart(DynamicOps<T> ops, A value);

    /** An int codec that rejects values outside {@code [min, max]}. */
    static Codec<Integer> intRange(int min, int max) {
        Function<Integer, DataResult<Integer>> check = i -> i >= min && i <= max
                ? DataResult.success(i)
                : DataResult.error(() -> "Value " + i + " outside of range [" + min + ":" + max + "]");
        return INT.flatXmap(check, check);
    }

    private static Codec<Number> number() {
        return new Codec<>() {
            @Override
            public <T> DataResult<Number> parse(DynamicOps<T> ops, T input) {
                return ops.getNumberValue(input);
            }

            @Override
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, Number value) {
                return DataResult.success(ops.createNumeric(value));
            }
        };
    }

    default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        return flatXmap(a -> DataResult.success(to.apply(a)), b -> DataResult.success(from.apply(b)));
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

    /** A codec for lists of this codec's values. */
    default Codec<List<A>> listOf() {
        Codec<A> self = this;
        return new Codec<>() {
            @Override
            public <T> DataResult<List<A>> parse(DynamicOps<T> ops, T input) {
                return ops.getList(input).flatMap(elements -> {
                    List<A> out = new ArrayList<>(elements.size());
                    for (int i = 0; i < elements.size(); i++) {
                        DataResult<A> r = self.parse(ops, elements.get(i));
                        if (r.isError()) {
                            String message = "Element " + i + ": " + r.error().get();
                            return DataResult.error(() -> message);
                        }
                        out.add(r.getOrThrow());
                    }
                    return DataResult.success(out);
                });
            }

            @Override
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, List<A> value) {
                List<T> out = new ArrayList<>(value.size());
                for (A element : value) {
                    DataResult<T> r = self.encodeStart(ops, element);
                    if (r.isError()) {
                        return r;
                    }
                    out.add(r.getOrThrow());
                }
                return DataResult.success(ops.createList(out));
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
                if (value == null) {
                    return DataResult.error(() -> "No key " + name);
                }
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
        Codec<A> self = this;
        return new MapCodec<>() {
            @Override
            public <T> DataResult<Optional<A>> decode(DynamicOps<T> ops, Map<String, T> input) {
                T value = input.get(name);
                if (value == null || value.equals(ops.empty())) {
                    return DataResult.success(Optional.empty());
                }
                return self.parse(ops, value).<Optional<A>>map(Optional::of).mapError(m -> name + ": " + m);
            }

            @Override
            public <T> void encode(Optional<A> value, DynamicOps<T> ops, Map<String, T> out) {
                value.ifPresent(v -> out.put(name, self.encodeStart(ops, v).mapError(m -> name + ": " + m).getOrThrow()));
            }
        };
    }

    /** An optional map field that decodes to {@code defaultValue} when missing. */
    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return optionalFieldOf(name).xmap(o -> o.orElse(defaultValue), Optional::of);
    }
}
