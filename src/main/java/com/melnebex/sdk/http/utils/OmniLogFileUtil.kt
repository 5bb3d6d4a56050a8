/*
 * Manages one size-capped log file held in the shared logFile field. initLogFile picks a cache
 * directory, falling back to the external files directory, creates the file, then lets resetFile
 * delete it once its formatted size passes 10 MB. resetFile reads the text from getFormatSize and
 * parses the number before the "MB" suffix. showAllLocalLog writes every stored line to Logcat and
 * can pass each line through EncryptUtils.decrypt first. initLogFile has to run before the other
 * methods, because they return early while logFile is null.
 */
package com.melnebex.sdk.http.utils

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import android.util.Log

import java.io.File
import java.io.IOException
import java.math.BigDecimal

object OmniLogFileUtil {

    /**
     * Every method here reads this field, and it stays null until initLogFile runs with a non-null
     * context.
     */
    var logFile: File? = null
    private const val fileSize = 10.0

    @JvmStatic
    fun initLogFile(context: Context?, logName: String) {
        if (context == null) return
        val path = getDiskCacheDir(context)
        // getDiskCacheDir returns null when it picks external cache but that cache is unavailable,
        // so the external files directory below is used instead.
        if (path != null) {
            logFile = File("$path${File.separator}$logName")
        }
        if (logFile == null) {
            logFile = File("${context.getExternalFilesDir(null)!!.path}${File.separator}$logName")
        }
        createOrExistsFile(logFile)
        if (logFile != null && logFile!!.exists()) {
            Log.d("file", "omni_sdk_log.txt path is = ${logFile!!.path}")
            resetFile()
        }

        // This second createOrExistsFile call recreates the file if resetFile just deleted it, so
        // the log shows whether a usable file exists afterward.
        Log.d("file", "omni_sdk_log.txt init = ${createOrExistsFile(logFile)}")
    }

    @JvmStatic
    fun resetFile() {
        if (logFile == null) return
        if (logFile!!.exists()) {
            val fileSize = getFormatSize(logFile!!.length().toDouble())
            Log.e("file", "omni_sdk_log.txt size $fileSize")
            if (fileSize != null) {
                // Only a size formatted with an MB suffix is parsed. For example, 15,728,640 bytes
                // formats as "15.00MB", the substring "15.00" exceeds 10, and the file is deleted.
                // A size in KB never reaches this check.
                val indexOf = fileSize.indexOf("MB")
                if (indexOf > 0) {
                    val substring = fileSize.substring(0, indexOf)
                    if (substring.toDouble() > 10) {
                        delete(logFile!!.path)
                        Log.e("file", "omni_sdk_log.txt path delete ${logFile!!.path}")
                    }

                }
            }
        } else {
            // A missing file is recreated here instead of being sized.
            Log.d("file", "reset omni_sdk_log.txt init = ${createOrExistsFile(logFile)}")
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun showAllLocalLog(isDebugFile: Boolean) {
        if (logFile == null || !logFile!!.exists()) return
        val items = logFile!!.readLines()
        Log.d("file", items.size.toString())
        if (isDebugFile) {
            for (item in items) {
                // The check is indexOf > 0, so a line that starts with "[e]" at position 0 is
                // logged at debug level.
                if (item.indexOf("[e]") > 0) {
                    Log.e("file", item)
                } else {
                    Log.d("file", item)
                }
            }
        } else {
            for (items in items) {
                // When the file is not a debug file, each line is passed through
                // EncryptUtils.decrypt before its log level is chosen.
                val item = EncryptUtils.decrypt(items)
                if (item.indexOf("[e]") > 0) {
                    Log.e("file", item.toString())
                } else {
                    Log.d("file", item.toString())
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun readLastLines(file: File, lineCount: Int = 100): List<String>? {
        val items = file.readLines()
        Log.d("file", items.size.toString())
        val lastLines = if (items.size > lineCount) items.subList(items.size - lineCount, items.size) else items
        var count = 0
        val lastCount = lastLines.size
        var temp = ""
        // The loop joins lines from the tail until the running text ends with "=", then returns
        // the lines after that point. For example, the tail ["a", "b=", "c"] reaches "ab=" at
        // count 2 and returns ["c"]. If no such point is found, including for an empty file, it
        // returns null.
        for (item in lastLines) {
            count++
            temp += item
            if (!TextUtils.isEmpty(temp) && temp.endsWith("=")) {
                return lastLines.subList(count, lastCount)
            }
        }
        return null
    }

    @JvmStatic
    fun getDiskCacheDir(context: Context): String? {
        val cachePath: String?
        cachePath =
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
                context.externalCacheDir?.path
            } else {
                context.cacheDir.path
            }
        return cachePath
    }

    @JvmStatic
    fun createOrExistsFile(file: File?): Boolean {
        if (file == null) return false
        // An existing path counts as success only if it is a regular file, so a directory with
        // that name returns false.
        if (file.exists()) return file.isFile
        if (!createOrExistsDir(file.parentFile)) return false
        return try {
            // The result of createNewFile is returned directly, and an IOException is printed and
            // reported as false.
            file.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    @JvmStatic
    fun createOrExistsDir(file: File?): Boolean {
        return file != null && if (file.exists()) file.isDirectory else file.mkdirs()
    }

    @JvmStatic
    fun getFormatSize(size: Double): String? {
        val kiloByte = size / 1024
        if (kiloByte < 1) {
            // Below 1024 bytes, a size of zero gives "0KB".
            return if (kiloByte == 0.0) "0KB" else "${size}KB"
        }
        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            // Each step divides by 1024, and the first unit whose value stays below 1024 is used,
            // rounded half-up to two decimals. For example, 1536 bytes gives kiloByte 1.5 and the
            // text "1.50KB".
            val result: BigDecimal = BigDecimal(kiloByte.toString())
            return "${result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}KB"
        }
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            val result: BigDecimal = BigDecimal(megaByte.toString())
            return "${result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}MB"
        }
        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            val result: BigDecimal = BigDecimal(gigaByte.toString())
            return "${result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}GB"
        }
        // Any size of 1024 GB or more is expressed in TB.
        val result = BigDecimal(teraBytes)
        return "${result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}TB"
    }
}
