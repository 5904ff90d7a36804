/*
 * Lazily creates one shared instance of an otherwise empty settings class and returns it.
 */
package com.live.naicha.ui.biz.live;

public class LiveTestSettings {

    private static LiveTestSettings instance;

    public static LiveTestSettings getInstance() {
        if (null == instance) {
            instance = new LiveTestSettings();
        }
        return instance;
    }
}
