/*
 * Contains only the nested listener interface, with one callback for registering by phone and one
 * for logging in by phone.
 */
package com.live.naicha.ui.widget.dialog;

/**
 * The choice between logging in and registering with a phone number; only its listener is used
 * (PhoneLoginHelper answers it).
 */
public class PhoneLoginDialog {

    public interface LoginOrRegisteListener {
        void registeWithPhone();

        void loginWithPhone();
    }
}
