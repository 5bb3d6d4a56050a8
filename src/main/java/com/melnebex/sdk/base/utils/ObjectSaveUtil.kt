/*
 * Persists objects for the SDK in two ways: Java-serialized into a private SharedPreferences file
 * as uppercase hex strings, or written to private .dat files in app storage. The save methods
 * serialize with ObjectOutputStream, hex-encode through bytesToHexString and store the text under
 * a key. readObject reverses this with StringToBytes and ObjectInputStream. clearObject blanks a
 * key with an empty string, which readObject treats as nothing stored. The I/O and serialization
 * failures these methods catch are logged or printed, and the readers then return null.
 */
package com.melnebex.sdk.base.utils

import android.content.Context
import com.melnebex.sdk.http.utils.LLog
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.io.StreamCorruptedException
import java.util.Locale

object ObjectSaveUtil {
    const val USER_KEY = "loginResult"
    const val USER_DETAIL_KEY = "loginResult_detail"

    /**
     * Name of the SharedPreferences file that holds every key-based entry; mode 0 passed with it
     * is Context.MODE_PRIVATE.
     */
    private const val FILE_NAME = "login_data_save"
    /**
     * Same as the keyed saveObject below but always writes under USER_KEY, overwriting any earlier
     * value there.
     */
    fun saveObject(context: Context, obj: Any?) {
        try {
            // 保存对象
            val sharedata = context.getSharedPreferences(FILE_NAME, 0)
            val editor = sharedata.edit()
            //先将序列化结果写到byte缓存中，其实就分配一个内存空间
            val bos = ByteArrayOutputStream()
            // A non-Serializable object makes writeObject throw NotSerializableException, an
            // IOException, so nothing is stored and only a log line remains.
            val os = ObjectOutputStream(bos)
            //将对象序列化写入byte缓存
            os.writeObject(obj)
            //将序列化的数据转为16进制保存
            val bytesToHexString = bytesToHexString(bos.toByteArray())
            //保存该16进制数组
            editor.putString(USER_KEY, bytesToHexString)
            // apply updates the in-memory preferences at once and writes to disk asynchronously,
            // so an immediate readObject already sees the new value.
            editor.apply()
        } catch (e: IOException) {
            e.printStackTrace()
            LLog.e("", "保存obj失败")
        }
    }

    @JvmStatic
    fun clearObject(
        context: Context,
        key: String?
    ) {
        try {
            // 清空该key保存的对象
            val sharedata = context.getSharedPreferences(FILE_NAME, 0)
            val editor = sharedata.edit()
            // Writes an empty string rather than removing the key; readObject treats that value as
            // absent and returns null.
            editor.putString(key, "").apply()
        } catch (e: Exception) {
            LLog.e("", "failed to save obj", e)
        }
    }

    /**
     * 保存对象
     */
    @JvmStatic
    fun saveObject(
        context: Context,
        key: String?,
        obj: Any?
    ) {
        try {
            // 保存对象
            val sharedata = context.getSharedPreferences(FILE_NAME, 0)
            val editor = sharedata.edit()
            //先将序列化结果写到byte缓存中，其实就分配一个内存空间
            val bos = ByteArrayOutputStream()
            val os = ObjectOutputStream(bos)
            //将对象序列化写入byte缓存
            os.writeObject(obj)
            //将序列化的数据转为16进制保存
            val bytesToHexString = bytesToHexString(bos.toByteArray())
            //保存该16进制数组
            editor.putString(key, bytesToHexString)
            editor.apply()
        } catch (e: IOException) {
            LLog.e("", "failed to save obj", e)
        }
    }

    /**
     * 将获取到的字节数组转化为String
     */
    @JvmStatic
    fun bytesToHexString(src: ByteArray?): String? {
        if (src == null) {
            return null
        } else if (src.isEmpty()) {
            return ""
        }
        // Each byte becomes exactly two hex digits, so the result is twice src.size characters and
        // this capacity is only a starting size.
        val strBuilder = StringBuffer(src.size)
        for (b in src) {
            // Masking with 0xff maps the signed byte to 0..255, e.g. byte -1 becomes 255 and then
            // "ff", while 10 becomes "a" and gets a leading zero, giving "0A".
            val tmp = Integer.toHexString(b.toInt() and 0xff)
            if (tmp.length < 2) {
                strBuilder.append(0)
            }
            strBuilder.append(tmp.uppercase(Locale.getDefault()))
        }
        return strBuilder.toString()
    }


    /**
     * 读取对象
     */
    @JvmStatic
    fun readObject(
        context: Context,
        key: String?
    ): Any? {
        try {
            val sharedata = context.getSharedPreferences(FILE_NAME, 0)
            // A missing key defaults to the empty string, the same value clearObject writes, and
            // both fall through to return null.
            val bytesToHexString = sharedata.getString(key, "")
            if (bytesToHexString != null && bytesToHexString.isNotEmpty()) {
                val b = StringToBytes(bytesToHexString)
                val bis = ByteArrayInputStream(b!!)
                val inputStream = ObjectInputStream(bis)
                // Returns Any?, so callers must cast; if the stored class can no longer be loaded,
                // ClassNotFoundException makes the result null.
                return inputStream.readObject()
            }
        } catch (e: StreamCorruptedException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 将获取到的String数组转化为byte数组
     */
    fun StringToBytes(data: String?): ByteArray? {
        // Inverse of bytesToHexString: accepts upper- or lowercase hex and returns null for null,
        // empty or odd-length input or any non-hex character.
        if (data.isNullOrEmpty()) {
            return null
        }
        val hexString =
            data.uppercase(Locale.getDefault())
                .trim()
        if (hexString.length % 2 != 0) {
            return null
        }
        val retData = ByteArray(hexString.length / 2)
        var i = 0
        // Each pass consumes two characters, and i is incremented between them, so i / 2 after the
        // second character is the output index, e.g. i=1 gives 0 and i=3 gives 1.
        while (i < hexString.length) {
            var int_ch: Int  // 两位16进制数转化后的10进制数
            val hex_char1 = hexString[i] ///两位16进制数中的第一位(高位*16)
            val int_ch1: Int
            // The high digit is weighted by 16: '7' gives (55-48)*16 = 112 and 'F' gives
            // (70-55)*16 = 240.
            if (hex_char1 in '0'..'9') int_ch1 = (hex_char1.code - 48) * 16 else if (hex_char1 in 'A'..'F') int_ch1 =
                (hex_char1.code - 55) * 16 else return null
            i++
            val hex_char2 = hexString[i] ///两位16进制数中的第二位(低位)
            val int_ch2: Int
            if (hex_char2 in '0'..'9') int_ch2 = hex_char2 - '0' else if (hex_char2 in 'A'..'F') int_ch2 =
                hex_char2.code - 55 else return null
            int_ch = int_ch1 + int_ch2
            // The sum lies in 0..255 and toByte wraps values above 127, so "FF" = 240+15 = 255 is
            // stored as -1, matching the masking in bytesToHexString.
            retData[i / 2] = int_ch.toByte() //将转化后的数放入Byte里
            i++
        }
        return retData
    }

    /**
     * 写入.dat
     */
    @JvmStatic
    fun <T : Serializable?> saveSerializableFile(context: Context, objectToSave: T, fileName: String) {
        var objectOutputStream: ObjectOutputStream? = null
        var fileOutputStream: FileOutputStream? = null
        try {
            // ".dat" is always appended to fileName, and MODE_PRIVATE replaces any existing file
            // of that name in app-internal storage.
            fileOutputStream = context.openFileOutput(fileName + ".dat", Context.MODE_PRIVATE)
            objectOutputStream = ObjectOutputStream(fileOutputStream)
            objectOutputStream.writeObject(objectToSave)
            objectOutputStream.close()
            fileOutputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
            LLog.e("SerializableManager", "=== $e")
        } finally {
            try {
                objectOutputStream?.close()
                fileOutputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
                LLog.e("SerializableManager", "=== Exception $e")
            }
        }
    }

    /**
     * 读取.dat
     */
    @JvmStatic
    fun <T : Serializable?> readSerializableFile(context: Context, fileName: String): T? {
        var objectToSave: T? = null
        try {
            // A missing file throws FileNotFoundException, an IOException, so the method returns
            // null instead of throwing.
            val inputStream: FileInputStream = context.openFileInput("$fileName.dat")
            inputStream.use {
                val objectInputStream = ObjectInputStream(inputStream)
                objectToSave = objectInputStream.readObject() as T
                objectInputStream.close()
                inputStream.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            LLog.e("SerializableManager", "=== $e")
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
            LLog.e("SerializableManager", "=== $e")
        }
        return objectToSave
    }
}
