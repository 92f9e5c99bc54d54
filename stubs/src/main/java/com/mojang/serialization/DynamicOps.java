// Stand-in for Mojang's DataFixerUpper (outside library).
package com.mojang.serialization;

import java.util.Map;

/** Creates and reads values of one serialized format {@code T}. */
public interface DynamicOps<T> {
    T empty();
    T createNumeric(Number n);
    T createString(String s);
    /** Creates a map value, keeping the insertion order. */
    T createMap(Map<String, T> map);
    DataResult<Number> getNumberValue(T input);
    DataResult<String> getStringValue(T input);
    /** Reads a map value into a {@link java.util.LinkedHashMap}. */
    DataResult<Map<String, T>> getMap(T input);
}
