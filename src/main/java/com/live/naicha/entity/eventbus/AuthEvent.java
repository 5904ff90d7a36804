/*
 * Event carrying an integer code that the constructor fixes and only getCode reads; AUTH_FAIL is
 * the one named value.
 */
package com.live.naicha.entity.eventbus;

public class AuthEvent {
    public static final int AUTH_FAIL =1;
    private int code;

    public AuthEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
