/*
 * Converts between UTF-8 text and a 64-character alphabet. encode packs each 3 bytes into 4 table
 * characters, while doDecode rebuilds the bytes from a running bit buffer. TABLE and its reverse
 * INDEX are built once in the static block and are only read after that.
 */
package com.ixtevo;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The protocol encoding between the app and its backend: Base64 over UTF-8 with the app's own
 * alphabet table (padding '='). encode and doDecode are exact inverses.
 */
public class ObfuseTableBase64 {
    private static final char[] TABLE =
            "Kx7bQmR2aVfWz9NcJ0sYhE5uTgLp3DkOiH8rF1wXqBn6GtZeP4yAjMlCvUoSd+I/".toCharArray();
    /**
     * Reverse lookup indexed by character code below 128. The value -1 marks characters that are
     * not in TABLE, so doDecode skips them.
     */
    private static final int[] INDEX = new int[128];

    static {
        java.util.Arrays.fill(INDEX, -1);
        for (int i = 0; i < TABLE.length; i++) {
            INDEX[TABLE[i]] = i;
        }
    }

    public static String encode(String text) {
        return text == null ? null : encode(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String encode(byte[] data) {
        StringBuilder out = new StringBuilder((data.length + 2) / 3 * 4);
        for (int i = 0; i < data.length; i += 3) {
            // Packs up to three bytes into a 24-bit int, and missing trailing bytes stay zero.
            // Example: the single byte 0x4D gives n = 0x4D0000, which yields table indices 19 and
            // 16 followed by two '='.
            int n = (data[i] & 0xff) << 16;
            if (i + 1 < data.length) n |= (data[i + 1] & 0xff) << 8;
            if (i + 2 < data.length) n |= data[i + 2] & 0xff;
            out.append(TABLE[(n >> 18) & 63]).append(TABLE[(n >> 12) & 63]);
            out.append(i + 1 < data.length ? TABLE[(n >> 6) & 63] : '=');
            out.append(i + 2 < data.length ? TABLE[n & 63] : '=');
        }
        return out.toString();
    }

    /**
     * Decodes text written by encode; characters outside the table (line breaks, padding) are
     * skipped.
     */
    public static String doDecode(String text) {
        if (text == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(text.length() * 3 / 4);
        int bits = 0;
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            int v = c < 128 ? INDEX[c] : -1;
            if (v < 0) {
                continue;
            }
            // Each table character adds 6 bits, and once 8 or more are held the top 8 are written
            // out and the rest kept. Leftover bits after the last full byte are dropped.
            bits = (bits << 6) | v;
            count += 6;
            if (count >= 8) {
                count -= 8;
                out.write((bits >> count) & 0xff);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * Decodes a response body or content field of the backend.
     */
    public static String ObfuseBase64(String text) {
        return doDecode(text);
    }
}
