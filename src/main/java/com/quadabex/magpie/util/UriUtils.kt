package com.quadabex.magpie.util

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/**
 * Paths behind content URIs.
 */
object UriUtils {
    /**
     * The file path the media store keeps for the URI; the URI itself when the store has none.
     */
    fun getPath(context: Context, uri: Uri): String =
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.toString()
}
