/*
 * Copies a bundled asset path to the filesystem, recursing through directories. The folder copy
 * treats a path with no children as a file. It reports overall success as one Boolean built from
 * every child's result.
 */
package com.quadabex.magpie.ext

import android.content.res.AssetManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

fun AssetManager.copyAssetFile(srcName: String, dstName: String): Boolean {
    return try {
        open(srcName).use { `is`: InputStream ->
            val outFile = File(dstName)
            FileOutputStream(outFile).use { out: OutputStream ->
                val buffer = ByteArray(1024)
                var read: Int
                // Reads 1KB chunks until read returns -1 at the end of the input.
                while (`is`.read(buffer).also { read = it } != -1) {
                    out.write(buffer, 0, read)
                }
            }
        }
        true
    } catch (e: IOException) {
        e.printStackTrace()
        false
    }
}

fun AssetManager.copyAssetFolder(srcName: String, dstName: String, callback: StatusCallback?): Boolean {
    return try {
        var result = true
        val fileList = list(srcName) ?: return false
        // An asset path without children is copied as a single file
        if (fileList.isEmpty()) {
            result = result and copyAssetFile(srcName, dstName)
        } else {
            val file = File(dstName)
            result = result and file.mkdirs()
            // The non-short-circuit and keeps copying the remaining children after one fails.
            // Recursive calls pass a null callback, so only the top-level call reports.
            fileList.forEach {
                result = result and copyAssetFolder(
                    srcName + File.separator + it,
                    dstName + File.separator + it,
                    null
                )
            }
        }
        // Called even when result is false, because copyAssetFile handles its own IOExceptions.
        callback?.onSuccess()
        result
    } catch (e: IOException) {
        e.printStackTrace()
        callback?.onFailure()
        false
    }
}
