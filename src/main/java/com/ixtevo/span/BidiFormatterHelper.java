/*
 * Caches the androidx BidiFormatter default instance in a static field, fetching it on the first
 * getInstance call and again after releaseBidiFormatterInstance clears it.
 */
package com.ixtevo.span;

import androidx.core.text.BidiFormatter;

public class BidiFormatterHelper {
    private static BidiFormatter instance;

    public static BidiFormatter getInstance() {
        if (instance == null) {
            instance = BidiFormatter.getInstance();
        }
        return instance;
    }

    /**
     * 清除缓存的实例，下次调用 getInstance() 时重新创建。
     */
    public static void releaseBidiFormatterInstance() {
        instance = null;
    }
}
