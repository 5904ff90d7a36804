/*
 * Wraps the java.net form encoder and decoder with UTF-8 and passes null through as null.
 */
package com.ixtevo.utils;

import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * URL (form) encoding in UTF-8; text that can't be decoded is returned as it is.
 */
public class URLEncodeUtils {

    public static String encodeURL(String text) {
        if (text == null) {
            return null;
        }
        try {
            // Uses form encoding: a space becomes "+" and non-ASCII text becomes %XX escapes of
            // its UTF-8 bytes.
            return URLEncoder.encode(text, "UTF-8");
        } catch (Exception e) {
            return text;
        }
    }

    public static String decodeURL(String text) {
        if (text == null) {
            return null;
        }
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (Exception e) {
            // A malformed escape such as a lone "%" makes decode throw, so the input is returned
            // undecoded.
            return text;
        }
    }
}
