// Stand-in for the TTSDK common/licence classes (renamed com.prirovio packages): a typed key/value bag.
package com.prirovio.common;

import java.util.HashMap;
import java.util.Map;

public class Parameter {
    private final Map<String, Object> values = new HashMap<>();

    public void setInt(String key, int value) {
        values.put(key, value);
    }

    public int getInt(String key, int defaultValue) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).intValue() : defaultValue;
    }

    public void setBoolean(String key, boolean value) {
        values.put(key, value);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object v = values.get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public void setFloat(String key, float value) {
        values.put(key, value);
    }

    public float getFloat(String key, float defaultValue) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).floatValue() : defaultValue;
    }

    public void setDouble(String key, double value) {
        values.put(key, value);
    }

    /** Copies every entry into another bag. */
    public void copyTo(Parameter other) {
        other.values.putAll(values);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
