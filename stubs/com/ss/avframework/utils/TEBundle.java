// Stand-in for ByteDance TTSDK (com.ss.avframework): a parameter bundle.
package com.ss.avframework.utils;

import java.util.HashMap;
import java.util.Map;

public class TEBundle {
    private final Map<String, Object> values = new HashMap<>();

    public void setInt(String key, int value) {
        values.put(key, value);
    }

    public void setDouble(String key, double value) {
        values.put(key, value);
    }

    public void setBool(String key, boolean value) {
        values.put(key, value);
    }

    public void release() {
        values.clear();
    }
}
