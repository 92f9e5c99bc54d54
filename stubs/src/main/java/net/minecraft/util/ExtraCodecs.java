// Stand-in for the Minecraft host.
package net.minecraft.util;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

public final class ExtraCodecs {
    /** Raw JSON, passed through unchanged; only for JSON-backed ops (JsonOps, RegistryOps over JsonOps). */
    public static final Codec<JsonElement> JSON = new Codec<>() {
        @Override
        public <T> DataResult<JsonElement> parse(DynamicOps<T> ops, T input) {
            return input instanceof JsonElement json ? DataResult.success(json)
                    : DataResult.error(() -> "Not JSON: " + input);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, JsonElement value) {
            return DataResult.success((T) value);
        }
    };
}
