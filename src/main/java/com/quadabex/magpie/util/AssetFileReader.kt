package com.quadabex.magpie.util

import android.content.Context

object AssetFileReader {

    /** The whole text of an asset file, or null when it can't be read. */
    fun getFileFromAssetsWithAllLine(context: Context, fileName: String): String? = try {
        context.assets.open(fileName).bufferedReader().use { it.readText() }
    } catch (e: Exception) {
        null
    }
}
