/*
 * Persists objects with Java serialization in two ways: as uppercase hex text in one private
 * SharedPreferences file, or as private app files ending in ".dat". On the preferences path,
 * saveObject serializes to bytes and bytesToHexString turns them into text. readObject reverses
 * this through StringToBytes before deserializing. clearObject blanks a key, so readObject then
 * returns null. Failures are logged or printed and swallowed, so callers see only a missing save
 * or a null read.
 */
package com.melnebex.sdk.common.utils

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
    private const val FILE_NAME = "login_data_save"

    /**
     * Always stores under USER_KEY. NotSerializableException is an IOException, so a
     * non-serializable obj is only logged and nothing is written.
     */
    fun saveObject(context: Context, obj: Any?) {
        try {
            val sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            val baos = ByteArrayOutputStream()
            val oos = ObjectOutputStream(baos)
            oos.writeObject(obj)
            val objectVal = baos.toByteArray()
            editor.putString(USER_KEY, bytesToHexString(objectVal))
            editor.apply()
        } catch (e: IOException) {
            e.printStackTrace()
            LLog.e("", "保存obj失败")
        }
    }


    @JvmStatic
    fun clearObject(context: Context, key: String?) {
        try {
            val sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            // Stores an empty string instead of removing the key. readObject treats an empty value
            // like a missing one (the default is also "") and returns null.
            editor.putString(key, "")
            editor.apply()
        } catch (e: Exception) {
            LLog.e("", "failed to save obj", e)
        }
    }

    @JvmStatic
    fun saveObject(context: Context, key: String?, obj: Any?) {
        try {
            val sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            val baos = ByteArrayOutputStream()
            val oos = ObjectOutputStream(baos)
            oos.writeObject(obj)
            val objectVal = baos.toByteArray()
            editor.putString(key, bytesToHexString(objectVal))
            editor.apply()
        } catch (e: IOException) {
            LLog.e("", "failed to save obj", e)
        }
    }

    @JvmStatic
    fun bytesToHexString(bArray: ByteArray?): String? {
        if (bArray == null) {
            return null
        }
        if (bArray.isEmpty()) {
            return ""
        }
        val sb = StringBuffer(bArray.size)
        var sTemp: String
        for (b in bArray) {
            // Masking with 0xFF reads the byte as unsigned: byte -1 gives 255, then "ff", then
            // "FF". Byte 10 gives "a", which is padded to "0A". The output is therefore twice as
            // long as the input.
            sTemp = Integer.toHexString(0xFF and b.toInt())
            if (sTemp.length < 2) {
                sb.append(0)
            }
            sb.append(sTemp.uppercase(Locale.getDefault()))
        }
        return sb.toString()
    }

    @JvmStatic
    fun readObject(context: Context, key: String?): Any? {
        try {
            val sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
            val saveObj = sharedPreferences.getString(key, "")
            if (saveObj != null && saveObj.isNotEmpty()) {
                val bytes: ByteArray = StringToBytes(saveObj)!!
                val byteAIS = ByteArrayInputStream(bytes)
                val objIS = ObjectInputStream(byteAIS)
                // The caller must cast the result and the saved class must still be loadable.
                // Otherwise ClassNotFoundException is printed and null is returned.
                return objIS.readObject()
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
     * Input is uppercased and trimmed, and must have even length and only 0-9 or A-F, else the
     * result is null. For "4F", '4' (code 52) minus 48 gives 4, times 16 gives 64. 'F' (code 70)
     * minus 55 gives 15, for a total of 79. "FF" gives 255, which toByte stores as -1.
     */
    fun StringToBytes(data: String?): ByteArray? {
        if (data == null || data.isEmpty()) {
            return null
        }
        val hexChars: String = data.uppercase(Locale.getDefault()).trim()
        if (hexChars.length % 2 != 0) {
            return null
        }
        val retData = ByteArray(hexChars.length / 2)
        var i = 0
        while (i < hexChars.length) {
            var int_ch: Int
            var hex_char = hexChars[i]
            int_ch = if (hex_char.code in 48..57) hex_char.code - 48 else if (hex_char.code in 65..70) hex_char.code - 55 else return null
            int_ch *= 16
            hex_char = hexChars[i + 1]
            int_ch += if (hex_char.code in 48..57) hex_char.code - 48 else if (hex_char.code in 65..70) hex_char.code - 55 else return null
            retData[i / 2] = int_ch.toByte()
            i += 2
        }
        return retData
    }

    @JvmStatic
    fun <T : Serializable?> saveSerializableFile(
        context: Context,
        objectToSave: T,
        fileName: String
    ) {
        var fos: FileOutputStream? = null
        var oos: ObjectOutputStream? = null
        try {
            // MODE_PRIVATE replaces an existing file of that name. Both file methods append ".dat"
            // themselves, so callers pass the bare name.
            fos = context.openFileOutput("$fileName.dat", Context.MODE_PRIVATE)
            oos = ObjectOutputStream(fos)
            oos.writeObject(objectToSave)
            oos.close()
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                oos?.close()
                fos?.close()
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun <T : Serializable?> readSerializableFile(context: Context, fileName: String): T? {
        var savedObject: T? = null
        var fis: FileInputStream? = null
        var ois: ObjectInputStream? = null
        try {
            // A missing file throws FileNotFoundException, an IOException, so null is returned.
            fis = context.openFileInput("$fileName.dat")
            ois = ObjectInputStream(fis)
            // The cast to T is unchecked, so an object of another class fails with
            // ClassCastException only where the caller uses it.
            savedObject = ois.readObject() as T
            ois.close()
            fis.close()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } finally {
            try {
                ois?.close()
                fis?.close()
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
        return savedObject
    }
}
