// Stand-in for the TTSDK common/licence classes (renamed com.prirovio packages): size alignment helper.
package com.prirovio.common;

public final class Align {
    private Align() {}

    /** Rounds up to a multiple of 16. */
    public static int align16(int value) {
        return (value + 15) & ~15;
    }
}
