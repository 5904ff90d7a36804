/*
 * Event reporting whether a login succeeded through its single boolean field.
 */
package com.live.naicha.entity.eventbus;

public class LoginEvent {
    public boolean success;

    public LoginEvent(boolean success) {
        this.success = success;
    }

}
