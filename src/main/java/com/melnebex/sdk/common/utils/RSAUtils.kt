/*
 * Provides RSA operations on keys given as Base64 text: public-key encryption, SHA1withRSA
 * signature checks with a public key, and SHA1withRSA signing with a private key. Public keys are
 * parsed as X.509 encoded bytes and private keys as PKCS#8 encoded bytes. readKeyFromRaw can
 * supply that Base64 text by stripping the BEGIN and END lines from a PEM file in raw resources.
 * Each call builds its key and cipher or signature anew, so no state is shared between calls.
 */
package com.melnebex.sdk.common.utils

import android.content.Context
import android.content.res.Resources
import android.util.Base64
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import java.util.regex.Pattern
import javax.crypto.Cipher

object RSAUtils {

    const val RSA = "RSA" // 非对称加密密钥算法
    const val ECB_PKCS1_PADDING = "RSA/ECB/PKCS1Padding"

    /**
     * 默认密钥长度（位）
     */
    const val DEFAULT_KEY_SIZE = 2048

    /**
     * RSA 公钥加密
     */
    @Throws(Exception::class)
    fun encryptByPublicKey(data: String, publicKey: String?): String {
        // PKCS1 padding limits data to the key length in bytes minus 11, so a 2048-bit key takes
        // at most 245 UTF-8 bytes. The result is one unwrapped Base64 line.
        val data64 = Base64.decode(publicKey, Base64.DEFAULT)
        val keySpec = X509EncodedKeySpec(data64)
        val keyFactory = KeyFactory.getInstance(RSA)
        val pubKey = keyFactory.generatePublic(keySpec)
        val cipher = Cipher.getInstance(ECB_PKCS1_PADDING)
        cipher.init(Cipher.ENCRYPT_MODE, pubKey)
        return String(Base64.encode(cipher.doFinal(data.toByteArray()), Base64.NO_WRAP))
    }

    fun readKeyFromRaw(context: Context?, rawId: Int): String? {
        // Returns null for a null context or an id of zero or less. If reading throws, key stays
        // null.
        if (context == null || rawId <= 0) {
            return null
        }
        var key: String? = null
        try {
            val r: Resources = context.getResources()
            val `is`: InputStream = r.openRawResource(rawId)
            // [\s,\w]+ spans multi-word labels, so "BEGIN PUBLIC KEY" and "BEGIN RSA PRIVATE KEY"
            // lines both match and are skipped. Reading stops at the first END line.
            val patternString = "-+\\s*BEGIN[\\s,\\w]+KEY\\s*-+"
            val p = Pattern.compile(patternString)
            val patternString2 = "-+\\s*END[\\s,\\w]+KEY\\s*-+"
            val p2 = Pattern.compile(patternString2)
            val sb = StringBuilder()
            var line: String?
            BufferedReader(InputStreamReader(
                        `is`, Charsets.UTF_8), 8 * 1024).use { br ->
                while (br.readLine()
                        .also { line = it } != null) {
                    var m = p.matcher(line)
                    if (m.matches()) {
                        continue
                    }
                    m = p2.matcher(line)
                    if (m.matches()) {
                        break
                    }
                    // Trimmed body lines are joined with no separator, yielding one continuous
                    // Base64 string.
                    sb.append(line!!.trim())
                }
            }
            key = sb.toString()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return key
    }

    fun verify(value: String?, key: String?, sign: String?): Boolean {
        // Any null argument, bad Base64, wrong key format or mismatch yields false rather than an
        // exception.
        if (value == null || key == null || sign == null) return false
        try {
            val data: ByteArray = Base64.decode(key, Base64.DEFAULT)
            val keySpec = X509EncodedKeySpec(data)
            val keyFactory = KeyFactory.getInstance("RSA")
            val publicKey: PublicKey = keyFactory.generatePublic(keySpec)
            val signature = Signature.getInstance("SHA1WithRSA")
            signature.initVerify(publicKey)
            signature.update(value.toByteArray(charset("utf-8")))
            return signature.verify(Base64.decode(sign, Base64.DEFAULT))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return false
    }


    // 使用私钥进行 SHA1WithRSA 签名
    fun encryptWithPrivateKey(value: String?, key: String?): String? {
        if (value == null || key == null) return null
        try {
            val data: ByteArray = Base64.decode(key, Base64.DEFAULT)
            val pkcs8EncodedKeySpec = PKCS8EncodedKeySpec(data)
            val keyFactory = KeyFactory.getInstance("RSA")
            val privateKey: PrivateKey = keyFactory.generatePrivate(pkcs8EncodedKeySpec)
            val signature = Signature.getInstance("SHA1WithRSA")
            signature.initSign(privateKey)
            signature.update(value.toByteArray(charset("utf-8")))
            // Base64.DEFAULT inserts line breaks and a trailing newline, unlike the NO_WRAP output
            // of encryptByPublicKey.
            val it: ByteArray = Base64.encode(signature.sign(), Base64.DEFAULT)
            return String(it)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return null
    }
}
