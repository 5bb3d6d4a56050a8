/*
 * Provides two reversible string transforms: DES encryption with a fixed class-level key and
 * Base64 output for text transport, and a letter rotation that shifts each ASCII letter six places
 * while leaving all other characters untouched. Each encrypt method is undone only by its matching
 * decrypt method.
 */
package com.melnebex.sdk.http.utils;

import android.annotation.SuppressLint;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

@SuppressLint("GetInstance")
public final class EncryptUtils {

    public static final String pwd = "12345678";

    /**
     * The key bytes come from pwd in the platform default charset, and the plain text is encoded
     * the same way. decryptDES must therefore run with identical key bytes to recover the text.
     */
    public static String encryptDES(String rawData) throws Exception {
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(Cipher.ENCRYPT_MODE,
                new SecretKeySpec(pwd.getBytes(), "DES"));
        byte[] rawByte = rawData.getBytes();
        byte[] secretByte = cipher.doFinal(rawByte);
        // With Android's Base64.DEFAULT, long output is wrapped with newlines. decryptDES decodes
        // with the same flag, which accepts them.
        return Base64.encodeToString(secretByte, Base64.DEFAULT);
    }

    public static String decryptDES(String secretData) throws Exception {
        byte[] secretByte = Base64.decode(secretData, Base64.DEFAULT);
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(Cipher.DECRYPT_MODE,
                new SecretKeySpec(pwd.getBytes(), "DES"));
        return new String(cipher.doFinal(secretByte));
    }
    // 向右位移6个长度
    private static final int SHIFT_KEY = 6;
    // 加密实现
    public static String encrypt(String data) {
        StringBuilder result = new StringBuilder();
        for (char c : data.toCharArray()) {
            if (c >= 'a' && c <= 'z') {
                // The index wraps modulo 26, so 'y' (24) gives (24+6)%26=4, which is 'e'. A null
                // input throws NullPointerException at toCharArray.
                result.append((char) ((c - 'a' + SHIFT_KEY) % 26 + 'a'));
            } else if (c >= 'A' && c <= 'Z') {
                result.append((char) ((c - 'A' + SHIFT_KEY) % 26 + 'A'));
            } else {  // 除了字母外其他字符不加密
                result.append(c);
            }
        }
        return result.toString();
    }

    // 解密实现
    public static String decrypt(String encryptedData) {
        StringBuilder result = new StringBuilder();
        for (char c : encryptedData.toCharArray()) {
            if (c >= 'a' && c <= 'z') {
                // Adding 26 before subtracting keeps the sum non-negative, so 'e' (4) gives
                // (4+26-6)%26=24, which is 'y', undoing encrypt.
                result.append((char) ((c - 'a' + 26 - SHIFT_KEY) % 26 + 'a'));
            } else if (c >= 'A' && c <= 'Z') {
                result.append((char) ((c - 'A' + 26 - SHIFT_KEY) % 26 + 'A'));
            } else {  // 其他字符不处理
                result.append(c);
            }
        }
        return result.toString();
    }
}
