/*
 * Helpers that sign a byte message with HMAC-SHA1 and render bytes as lowercase hex.
 */
package com.live.naicha.ui.biz.chat.viewmodel;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class DynamicKeyUtil {

    static byte[] encodeHMAC(String key, byte[] msg) throws NoSuchAlgorithmException, InvalidKeyException {
        // getBytes uses the platform default charset.
        SecretKeySpec signingKey = new SecretKeySpec(key.getBytes(), "RAW");
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(signingKey);
        return mac.doFinal(msg);
    }

    static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Each byte becomes two hex digits, so -1 prints as ff and the output is twice the
            // input length.
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }



}
