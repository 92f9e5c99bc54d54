// Stand-in for Mojang's DataFixerUpper (outside library).
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

/** Reads and writes a value as some entries of a map. Encoding failures throw {@link IllegalStateException}. */
public abstract class MapCodec<A> {
    public abstract <T> DataResult<A> decode(DynamicOps<T> ops, Map<String, T> input);
    public abstract <T> void encode(A value, DynamicOps<T> ops, Map<String, T> out);

    /** A map codec that decodes to {@code value.get()} from any map and writes nothing. */
    public static <A> MapCodec<A> unit(Supplier<A> value) {
        return new MapCodec<>() {
            @Override
            public <T> DataResult<A> decode(DynamicOps<T> ops, Map<String, T> input) {
                return DataResult.success(value.get());
            }

            @Override public <T> void encode(A a, DynamicOps<T> ops, Map<String, T> out) {}
        };
    }

    /** A codec reading and writing a whole map object. */
    public Codec<A> codec() {
        return new Codec<>() {
            @Override
            public <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
                return ops.getMap(input).flatMap(map -> decode(ops, map));
            }

            @Override
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, A value) {
                Map<String, T> out = new LinkedHashMap<>();
                // Encoding errors travel as IllegalStateException in this stub and are turned back
                // into an error result here; DataFixerUpper's map codecs return encoding errors as
                // results without throwing.
                try {
                    encode(value, ops, out);
                } catch (IllegalStateException e) {
                    return DataResult.error(e::getMessage);
                }
                return DataResult.success(ops.createMap(out));
            }
        };
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return RecordCodecBuilder.of(getter, this); }

    public <B> MapCodec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        MapCodec<A> self = this;
        return new MapCodec<>() {
            @Override
            public <T> DataResult<B> decode(DynamicOps<T> ops, Map<String, T> input) {
                return self.decode(ops, input).map(to);
            }

            @Override
            public <T> void encode(B value, DynamicOps<T> ops, Map<String, T> out) {
                self.encode(from.apply(value), ops, out);
            }
        };
    }
}
