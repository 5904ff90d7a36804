// Stand-in for ByteDance TTSDK player (com.ss.ttm.player): player configuration values; none is set without the native player.
package com.ss.ttm.player;

public class TTPlayerConfiger {
    private TTPlayerConfiger() {}

    public static String getValue(int key, String defaultValue) {
        return defaultValue;
    }
}
