/*
 * Carries whether the soft keyboard is currently showing.
 */
package com.common.keyboard;

public class KeyboardEvent {

    public boolean keyboardShowing;

    public KeyboardEvent(boolean keyboardShowing) {
        this.keyboardShowing = keyboardShowing;
    }
}
