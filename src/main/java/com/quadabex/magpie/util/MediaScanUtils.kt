/*
 * Asks the system media scanner to index one file by absolute path and MIME type, with no
 * completion callback.
 */
package com.quadabex.magpie.util

import android.content.Context
import android.media.MediaScannerConnection
import java.io.File

object MediaScanUtils {

    fun scanMediaFile(context: Context, file: File, mimeType: String) {
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf(mimeType), null)
    }
}
