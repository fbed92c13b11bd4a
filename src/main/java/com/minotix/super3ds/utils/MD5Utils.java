/*
 * Turns a password into lower-case MD5 hex text, the form HttpLogin expects the caller to send.
 */
package com.minotix.super3ds.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {

    /**
     * MD5 of the UTF-8 bytes of password, as 32 lower-case hex digits.
     */
    public static String md5Password(String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // password must not be null; characters outside ASCII are hashed by their UTF-8 bytes.
            byte[] result = digest.digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : result) {
                // b & 0xff turns a negative byte into 0..255, and %02x pads it to two digits: byte
                // -1 gives ff, and 5 gives 05.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform provides MD5.
            throw new IllegalStateException(e);
        }
    }
}
