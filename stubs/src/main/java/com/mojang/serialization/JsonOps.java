// Stand-in for Mojang's DataFixerUpper (outside library).
package com.mojang.serialization;

import com.google.gson.*;
import java.util.LinkedHashMap;
import java.util.Map;

/** {@link DynamicOps} over Gson trees; {@link JsonNull} is the empty value. */
public class JsonOps implements DynamicOps<JsonElement> {
    public static final JsonOps INSTANCE = new JsonOps();
    protected JsonOps() {}
    @Override public JsonElement empty() { return JsonNull.INSTANCE; }
    @Override public JsonElement createNumeric(Number n) { return new JsonPrimitive(n); }
    @Override public JsonElement createString(String s) { return new JsonPrimitive(s); }


    @Override
    public JsonElement createMap(Map<String, JsonElement> map) {
        JsonObject object = new JsonObject();
        map.forEach(object::add);
        return object;
    }

    /**
     * A boolean primitive is an error here, while DataFixerUpper's JsonOps reads true as 1 and
     * false as 0.
     */
    @Override
    public DataResult<Number> getNumberValue(JsonElement input) {
        return input instanceof JsonPrimitive p && p.isNumber() ? DataResult.success(p.getAsNumber())
                : DataResult.error(() -> "Not a number: " + input);
    }

    @Override
    public DataResult<String> getStringValue(JsonElement input) {
        return input instanceof JsonPrimitive p && p.isString() ? DataResult.success(p.getAsString())
                : DataResult.error(() -> "Not a string: " + input);
    }



    @Override
    public DataResult<Map<String, JsonElement>> getMap(JsonElement input) {
        return input instanceof JsonObject o ? DataResult.success(new LinkedHashMap<>(o.asMap()))
                : DataResult.error(() -> "Not a map: " + input);
    }
}
