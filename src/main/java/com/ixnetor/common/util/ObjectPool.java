/*
 * Reuses objects: alloc hands back a previously released instance or, when none is pooled, a new
 * one from the subclass's create. Every list access runs under one lock, so the check and removal
 * in alloc cannot interleave with release or clear.
 */
package com.ixnetor.common.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ObjectPool<T> {

    protected abstract T create();

    private List<T> objects = Collections.synchronizedList(new ArrayList<T>());

    private final Object lock = new Object();

    public T alloc() {
        synchronized (lock) {
            if (objects.isEmpty()) {
                return create();
            } else {
                T ret = objects.get(0);
                objects.remove(0);
                return ret;
            }
        }
    }

    /**
     * No duplicate check is made; releasing one object twice lets two alloc calls return it.
     */
    public void release(T object) {
        synchronized (lock) {
            objects.add(object);
        }
    }

    public void clear() {
        synchronized (lock) {
            objects.clear();
        }
    }

}
