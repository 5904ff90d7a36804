// Stand-in for ByteDance TTSDK video engine (com.ss.ttvideoengine): helpers.
package com.ss.ttvideoengine.utils;

public final class TTHelper {
    private TTHelper() {}

    /** "1.10.49.4-premium" -> 1104904: each of the first four numeric parts as two digits. */
    public static int versionStringToInt(String version) {
        if (version == null) return 0;
        String[] parts = version.split("[^0-9]+");
        int result = 0;
        for (int i = 0; i < 4; i++) {
            int part = 0;
            if (i < parts.length && !parts[i].isEmpty()) {
                try {
                    part = Integer.parseInt(parts[i]) % 100;
                } catch (NumberFormatException ignored) {
                }
            }
            result = result * 100 + part;
        }
        return result;
    }
}
