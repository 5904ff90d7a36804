/*
 * Computes MD5 digests of strings and files and renders them as hex text. Each public method gets
 * a fresh MessageDigest from md5(), so no digest state is shared between calls or threads. Every
 * result passes through hex().
 */
package com.ixtevo.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as lower-case hex.
 */
public class MD5Utils {

    private static MessageDigest md5() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] digest) {
        StringBuilder sb = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            // Each byte becomes two digits, high nibble first. Masking with 0xf drops the sign
            // extension, so byte -93 (0xA3) gives 0xa and 0x3, which are appended as "a3".
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }

    /** The 32-digit MD5 of the UTF-8 text. */
    public static String getMD5Str32byte(String text) {
        // Null is hashed as the empty string, so null and "" give the same digest.
        return hex(md5().digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8)));
    }

    /** The middle 16 digits of the 32-digit MD5. */
    public static String getMD5Str16byte(String text) {
        // Keeps characters 8 to 23 of the 32, which are digest bytes 4 to 11.
        return getMD5Str32byte(text).substring(8, 24);
    }

    /** The MD5 of the file's bytes, or null if it can't be read. */
    public static String getFileMD5String(File file) {
        MessageDigest digest = md5();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // Feeds the file in 8 KB chunks, so the whole file is never held in memory. Only the n
            // bytes actually read are added.
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
        } catch (Exception e) {
            // Any failure while opening or reading, including a missing file, yields null rather
            // than a partial digest.
            return null;
        }
        return hex(digest.digest());
    }
}
