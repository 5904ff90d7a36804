// Stand-in for ByteDance TTSDK (com.ss.avframework): the class loader the native engine would use;
// there is no native engine here.
package com.ss.avframework.transport;

public final class JNIUtils {
    private static ClassLoader classLoader;

    private JNIUtils() {}

    public static void setClassLoader(ClassLoader loader) {
        classLoader = loader;
    }
}
