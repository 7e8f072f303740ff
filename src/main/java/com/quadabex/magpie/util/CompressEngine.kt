package com.quadabex.magpie.util

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.nanchen.compresshelper.CompressHelper
import java.io.File

/**
 * Shrinks picked images to at most 1280 px a side as JPEG in the cache; an image that can't be
 * read keeps its original (the callback gets no path for it).
 */
class CompressEngine : CompressFileEngine {
    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener) {
        val helper = CompressHelper.Builder(context).setMaxWidth(1280f).setMaxHeight(1280f).setQuality(80).build()
        source.forEach { uri ->
            val input = File(context.cacheDir, "pick_${System.nanoTime()}")
            val copied = context.contentResolver.openInputStream(uri)?.use { stream ->
                input.outputStream().use { stream.copyTo(it) }
                true
            } ?: false
            val bitmap = if (copied) helper.compressToBitmap(input) else null
            val output = bitmap?.let {
                File(context.cacheDir, "compressed_${System.nanoTime()}.jpg").apply {
                    outputStream().use { out -> it.compress(Bitmap.CompressFormat.JPEG, 80, out) }
                }
            }
            input.delete()
            call.onCallback(uri.toString(), output?.absolutePath)
        }
    }
}
