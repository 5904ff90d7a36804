/*
 * Wraps a string so that keys compare and hash by the string's value; two keys with equal text can
 * be used interchangeably, for example as map keys.
 */
package com.ixtevo.lib.bytedance.beauty.v4.base.util;

/**
 * Names a task of the effect chain.
 */
public class TaskKey {
    private final String key;

    public TaskKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    @Override
    public boolean equals(Object o) {
        // The key string must not be null, because both equals and hashCode call methods on it.
        return o instanceof TaskKey && key.equals(((TaskKey) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
