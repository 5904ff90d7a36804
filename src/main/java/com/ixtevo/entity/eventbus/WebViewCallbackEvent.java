/*
 * Event carrying an int callback code and an untyped payload; the one named code is 1.
 */
package com.ixtevo.entity.eventbus;

/**
 * @desc: @类描述: webview
 */

public class WebViewCallbackEvent {
    public static final int CALLBACK_CODE_TRANSFER_GOLDEN_FIREFLY_SUCCESS = 0x01;

    public int callbackCode;
    public Object object;

    public WebViewCallbackEvent(int callbackCode, Object object) {
        this.callbackCode = callbackCode;
        this.object = object;
    }
}
