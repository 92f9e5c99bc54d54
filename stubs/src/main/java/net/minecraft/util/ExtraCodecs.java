// Stand-in for the Minecraft host: extra general-purpose codecs.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.JsonOps;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Codecs not tied to one game type. */
public final class ExtraCodecs {
    /** Raw JSON: passed through for {@link JsonOps}, converted value by value for other formats. */
    public static final Codec<JsonElement> JSON = new Codec<>() {
        @Override
        public <T> DataResult<JsonElement> parse(DynamicOps<T> ops, T input) {
            return ops instanceof JsonOps ? DataResult.success((JsonElement) input) : toJson(ops, input);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, JsonElement value) {
            return DataResult.success(ops instanceof JsonOps ? (T) value : fromJson(ops, value));
        }
    };

    private ExtraCodecs() {
    }

    private static <T> DataResult<JsonElement> toJson(DynamicOps<T> ops, T input) {
        DataResult<Number> number = ops.getNumberValue(input);
        if (number.isSuccess()) {
            return number.map(JsonPrimitive::new);
        }
        DataResult<Boolean> bool = ops.getBooleanValue(input);
        if (bool.isSuccess()) {
            return bool.map(JsonPrimitive::new);
        }
        DataResult<String> string = ops.getStringValue(input);
        if (string.isSuccess()) {
            return string.map(JsonPrimitive::new);
        }
        DataResult<List<T>> list = ops.getList(input);
        if (list.isSuccess()) {
            JsonArray array = new JsonArray();
            for (T element : list.getOrThrow()) {
                DataResult<JsonElement> converted = toJson(ops, element);
                if (converted.isError()) {
                    return converted;
                }
                array.add(converted.getOrThrow());
            }
            return DataResult.success(array);
        }
        DataResult<Map<String, T>> map = ops.getMap(input);
        if (map.isSuccess()) {
            JsonObject object = new JsonObject();
            for (Map.Entry<String, T> entry : map.getOrThrow().entrySet()) {
                DataResult<JsonElement> converted = toJson(ops, entry.getValue());
                if (converted.isError()) {
                    return converted;
                }
                object.add(entry.getKey(), converted.getOrThrow());
            }
            return DataResult.success(object);
        }
        if (input.equals(ops.empty())) {
            return DataResult.success(JsonNull.INSTANCE);
        }
        return DataResult.error(() -> "Cannot convert to JSON: " + input);
    }

    private static <T> T fromJson(DynamicOps<T> ops, JsonElement json) {
        if (json instanceof JsonPrimitive p) {
            return p.isBoolean() ? ops.createBoolean(p.getAsBoolean())
                    : p.isNumber() ? ops.createNumeric(p.getAsNumber())
                    : ops.createString(p.getAsString());
        }
        if (json instanceof JsonArray array) {
            List<T> list = new ArrayList<>(array.size());
            array.forEach(element -> list.add(fromJson(ops, element)));
            return ops.createList(list);
        }
        if (json instanceof JsonObject object) {
            Map<String, T> map = new LinkedHashMap<>();
            object.entrySet().forEach(entry -> map.put(entry.getKey(), fromJson(ops, entry.getValue())));
            return ops.createMap(map);
        }
        return ops.empty();
    }
}
