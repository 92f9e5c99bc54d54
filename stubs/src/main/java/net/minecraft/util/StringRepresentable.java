// Stand-in for the Minecraft host.
package net.minecraft.util;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public interface StringRepresentable {
    String getSerializedName();

    static <E extends Enum<E> & StringRepresentable> EnumCodec<E> fromEnum(Supplier<E[]> values) {
        return new EnumCodec<>(values.get());
    }

    /**
     * Always reads and writes names; Minecraft's enum codec writes ordinals under compressed ops.
     */
    class EnumCodec<E extends Enum<E> & StringRepresentable> implements Codec<E> {
        private final Map<String, E> byName = new HashMap<>();

        private EnumCodec(E[] values) {
            for (E value : values) byName.put(value.getSerializedName(), value);
        }

        @Override
        public <T> DataResult<E> parse(DynamicOps<T> ops, T input) {
            return ops.getStringValue(input).flatMap(name -> {
                E value = byName.get(name);
                return value != null ? DataResult.success(value)
                        : DataResult.error(() -> "Unknown element name: " + name);
            });
        }

        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, E value) {
            return DataResult.success(ops.createString(value.getSerializedName()));
        }
    }
}
