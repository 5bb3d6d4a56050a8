/*
 * Top-level helpers that read, write, append, list, decode and delete files addressed by path
 * strings. read, write, append and writeBitmap log and return when the path is empty. The writing
 * helpers first create missing parent folders through createParentDirectory. OmniLogFileUtil uses
 * delete to remove an oversized log.
 */
package com.melnebex.sdk.http.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 打印日志到指定的文件中
 * @param message 日志内容
 * @param logFile 日志文件
 * @param level 日志级别
 */
fun logToFile(message: String?, logFile: File?, level: Int = 0) {
    if (message != null && logFile != null) {
        // The message is appended as given, with no line separator added, and level has no effect
        // on the output.
        logFile.appendText(message)
    }
}

/**
 * 获取应用内部存储的根目录绝对路径。
 * 
 * @param context 用于获取资源访问和内容提供者访问的上下文。
 * @return 应用内部存储根目录的绝对路径字符串。
 */
fun getFileDir(context: Context): String {
    return context.filesDir.absolutePath
}

// 从指定路径的文件读取文本内容
@Throws(IOException::class)
fun read(pathname: String): String {
    if (pathname.isEmpty()) {
        Log.e("sgx", "pathname 不可为空字符串")
        // An empty path, a missing file and a directory all return "", so the caller cannot tell
        // them apart from an empty file.
        return ""
    }
    val file = File(pathname)
    if (!file.exists()) {
        Log.e("sgx", "文件不存在")
        return ""
    }
    if (file.isDirectory) {
        Log.e("sgx", "文件是目录，无法读取文本")
        return ""
    }
    return file.readText()
}

// 创建父目录，然后写入文本内容
@Throws(IOException::class)
fun write(pathname: String, text: String) {
    if (pathname.isEmpty()) {
        Log.e("sgx", "pathname 不可为空字符串")
        return
    }
    val file = File(pathname)
    // 创建父目录
    createParentDirectory(file)
    // writeText replaces the whole content of the file, unlike append below.
    file.writeText(text)
}

// 创建父目录，然后追加写入文本内容
fun append(pathname: String, text: String) {
    if (pathname.isEmpty()) {
        Log.e("sgx", "pathname 不可为空字符串")
        return
    }
    val file = File(pathname)
    // 创建父目录
    createParentDirectory(file)
    file.appendText(text)
}

fun walk(pathname: String): List<String> {
    val fileNameList = mutableListOf<String>()
    // walk() visits top-down, so the first name is the starting file or directory itself. Only
    // bare names are collected, so files with the same name in different folders appear as
    // duplicates.
    for (file in File(pathname).walk()) {
        fileNameList.add(file.name)
    }
    return fileNameList
}

fun readBitmap(pathname: String): Bitmap? {
    // decodeFile returns null when the file is missing or cannot be decoded as an image.
    return BitmapFactory.decodeFile(pathname)
}

// 将位图压缩后写入文件
@Throws(IOException::class)
fun writeBitmap(bitmap: Bitmap, pathname: String, compressFormat: Bitmap.CompressFormat, quality: Int = 100) {
    if (pathname.isEmpty()) {
        Log.e("sgx", "pathname 不可为空字符串")
        return
    }
    val file = File(pathname)
    createParentDirectory(file)
    val outputStream = FileOutputStream(file)
    // quality ranges from 0 to 100 and is ignored by lossless formats such as PNG.
    bitmap.compress(compressFormat, quality, outputStream)
    outputStream.close()
}

/**
 * 删除指定路径的文件或目录。
 *
 * @param pathname 要删除的文件或目录的路径。
 * @return 如果删除成功，则返回 true；如果删除失败，则返回 false。
 *
 * 此函数尝试删除文件或目录。如果路径代表一个目录，则递归删除其中的所有内容。
 */
fun delete(pathname: String): Boolean {
    // deleteRecursively returns false if any entry could not be removed, even though other entries
    // may already be gone. A path that does not exist yields true.
    return File(pathname).deleteRecursively()
}

/**
 * 创建文件的父目录
 *
 * @param file 文件对象
 */
private fun createParentDirectory(file: File) {
    Log.e("file", "parentFile = ${file.parentFile}")
    // Only a missing parent is created, along with any missing ancestors, through mkdirs. Its
    // result is not checked, and the logs below report whether the parent now exists.
    if (file.parentFile != null && !file.parentFile!!.exists()) {
        // 自动创建父路径
        file.parentFile!!.mkdirs()
    }
    Log.e("file", "${file.parentFile?.exists()}")
    Log.e("file", "${file.path}")
    Log.e("file", "${file.exists()}")
}
