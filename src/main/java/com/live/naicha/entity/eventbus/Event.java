/*
 * Generic wrapper for a data value plus a success flag; the one-argument constructor leaves
 * success false.
 */
package com.live.naicha.entity.eventbus;

public class Event<T> {
    public T data;
    public boolean success;  // true 成功 false 失败

    public Event(T data) {
        this.data = data;
    }

    public Event(T data,boolean success) {
        this.data = data;
        this.success=success;
    }
}
