package com.melnebex.sdk.base.utils

import android.content.Context
import android.util.Base64
import java.io.BufferedReader
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import java.util.regex.Pattern
import javax.crypto.Cipher

/**
 * RSA加密与签名工具
 */
object RSAUtils {
    /**
     * 加密算法RSA
     */
    const val RSA = "RSA"

    const val DEFAULT_KEY_SIZE = 2048

    /**
     * RSA算法指定加密算法为：ECB
     * 填充方式为： PKCS1Padding
     */
    const val ECB_PKCS1_PADDING = "RSA/ECB/PKCS1Padding"

    /**
     * 公钥加密
     *
     * @param data      原文
     * @param publicKey 公钥
     * @throws Exception
     */
    @Throws(Exception::class)
    fun encryptByPublicKey(data: String, publicKey: String?): String {
        // publicKey must be Base64 of an X.509 SubjectPublicKeyInfo key in DER form, such as the
        // body that readKeyFromRaw returns.
        val keyBytes = Base64.decode(publicKey, Base64.DEFAULT)
        val keySpec = X509EncodedKeySpec(keyBytes)
        val keyFactory = KeyFactory.getInstance(RSA)
        val key = keyFactory.generatePublic(keySpec)
        val cipher = Cipher.getInstance(ECB_PKCS1_PADDING)
        cipher.init(Cipher.ENCRYPT_MODE, key)
        // PKCS#1 v1.5 padding limits the plaintext to the key size in bytes minus 11, which is 245
        // UTF-8 bytes for a 2048-bit key; the output is Base64 without line breaks.
        return String(Base64.encode(cipher.doFinal(data.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP), Charsets.UTF_8)
    }

    fun readKeyFromRaw(context: Context?, rawId: Int): String? {
        // Returns null when context is null, rawId is not positive, or reading throws.
        if (context != null && rawId > 0) {
            try {
                // These match PEM armor lines such as "-----BEGIN PUBLIC KEY-----" or "-----END
                // RSA PRIVATE KEY-----".
                val beginString = "-+\\s*BEGIN[\\s,\\w]+KEY\\s*-+"
                val endString = "-+\\s*END[\\s,\\w]+KEY\\s*-+"
                val beginPattern = Pattern.compile(beginString)
                val endPattern = Pattern.compile(endString)
                val sb = StringBuilder()
                val inputStream = context.resources.openRawResource(rawId)
                val reader = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8), 8192)
                // useLines closes the reader. Header lines are skipped, reading stops at the
                // footer, and every other line is trimmed and joined, which yields the bare Base64
                // body.
                reader.useLines {
                    for (line in it) {
                        when {
                            beginPattern.matcher(line).matches() -> {
                                continue
                            }
                            endPattern.matcher(line).matches() -> {
                                break
                            }
                            else -> {
                                sb.append(line.trim())
                            }
                        }
                    }
                }
                return sb.toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * 验签
     *
     * @return true表示成功，false表示失败
     */
    fun verify(value: String?, key: String?, sign: String?): Boolean {
        try {
            // A null input, malformed Base64 or key, or any other exception yields false, so false
            // does not tell a bad signature apart from bad input.
            if (value == null || key == null || sign == null) return false
            val pubKeySpec = X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT))
            val keyFactory = KeyFactory.getInstance("RSA")
            val publicKey = keyFactory.generatePublic(pubKeySpec)
            // Checks a SHA-1 with RSA signature over the UTF-8 bytes of value, the same scheme
            // that encryptWithPrivateKey produces.
            val signature = Signature.getInstance("SHA1WithRSA")
            signature.initVerify(publicKey)
            signature.update(value.toByteArray(charset("utf-8")))
            return signature.verify(Base64.decode(sign, Base64.DEFAULT))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Signs value: key is a Base64 PKCS#8 private key, and the result is a Base64 SHA1WithRSA
     * signature, or null on null input or any failure.
     */
    fun encryptWithPrivateKey(value: String?, key: String?): String? {
        try {
            if (value != null && key != null) {
                val privKeySpec = PKCS8EncodedKeySpec(Base64.decode(key, Base64.DEFAULT))
                val keyPairKeyFactory = KeyFactory.getInstance("RSA")
                val privateKey = keyPairKeyFactory.generatePrivate(privKeySpec)
                val signature = Signature.getInstance("SHA1WithRSA")
                signature.initSign(privateKey)
                signature.update(value.toByteArray(Charset.forName("utf-8")))
                // Base64.DEFAULT inserts line breaks in long output, unlike the NO_WRAP used by
                // encryptByPublicKey.
                return String(Base64.encode(signature.sign(), Base64.DEFAULT), Charsets.UTF_8)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }
}
