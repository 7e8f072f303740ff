/*
 * Drawable and bitmap helpers: tinting through a compat wrapper, and encoding a bitmap as a JPEG
 * data URL.
 */
package com.quadabex.magpie.ext

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Base64
import androidx.core.graphics.drawable.DrawableCompat
import java.io.ByteArrayOutputStream

inline fun Drawable.tintDrawable(color: ColorStateList): Drawable {
    val wrapped = DrawableCompat.wrap(this)
    DrawableCompat.setTintList(wrapped, color)
    // Callers must use the returned wrapper, which carries the tint list.
    return wrapped
}

inline fun Bitmap.toJpegDataUrl(): String {
    val byteArrayOutputStream = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
    val bytes = byteArrayOutputStream.toByteArray()
    // NO_WRAP keeps the Base64 text free of line breaks, so the data URL stays on one line.
    val encoded = Base64.encodeToString(bytes, Base64.NO_WRAP)
    byteArrayOutputStream.close()
    return "data:image/jpeg;base64,$encoded"
}
