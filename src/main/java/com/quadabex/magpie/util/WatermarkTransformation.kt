/*
 * Glide bitmap transformation that stamps a caption and a small mark image into the bottom-right
 * corner of a loaded picture. All sizes are given for a reference width, targetWidth, and
 * transform scales them to each image's real width. updateDiskCacheKey and equals both depend on
 * the text, targetWidth and the mark, so a cached result matches only an identical watermark.
 */
package com.quadabex.magpie.util

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.MessageDigest

class WatermarkTransformation(
    val text: String,
    val mark: Bitmap,
    val targetWidth: Int = Resources.getSystem().displayMetrics.widthPixels
) : BitmapTransformation() {

    /**
     * The key is built from the ID, text, targetWidth and the mark's size and pixels.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // The four ints (text length, targetWidth, mark width and mark height) fill exactly 16
        // bytes. Writing the text length first keeps the text bytes from running into the pixel
        // bytes that follow.
        val textBytes = text.toByteArray(Charset.forName("UTF-8"))
        messageDigest.update(ByteBuffer.allocate(16).putInt(textBytes.size).putInt(targetWidth)
            .putInt(mark.width).putInt(mark.height).array())
        messageDigest.update(textBytes)
        val pixels = ByteBuffer.allocate(mark.byteCount)
        mark.copyPixelsToBuffer(pixels)
        messageDigest.update(pixels.array())
    }

    public override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        var bitmap = toTransform
        val width = bitmap.width
        val height = bitmap.height
        // Sizes are designed for targetWidth and scaled to the actual image width
        val scale = 1f * width / targetWidth
        val dw = mark.width * scale
        val dh = mark.height * scale

        val scaledMark = Bitmap.createScaledBitmap(mark, dw.toInt(), dh.toInt(), false)
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(toTransform, 0f, 0f, null)
        val padding = 28 * scale
        val paint = Paint()
        paint.color = Color.WHITE
        paint.textSize = 25 * scale
        paint.textAlign = Paint.Align.RIGHT
        paint.setShadowLayer(5f, 0f, 1f, Color.GRAY)
        canvas.drawText(text, width - padding, height - padding, paint)
        canvas.drawBitmap(scaledMark, width - padding - dw, height - 62 * scale - dh, paint)
        return bitmap
    }

    override fun equals(other: Any?) = other is WatermarkTransformation && other.text == text &&
        other.targetWidth == targetWidth && other.mark.sameAs(mark)

    /**
     * Every instance returns the same hash, so equal instances always hash alike, and equals does
     * the real comparison.
     */
    override fun hashCode() = ID.hashCode()

    companion object {
        const val ID = "sm.WatermarkTransformation"
        val ID_BYTES = ID.toByteArray(Charset.forName("UTF-8"))
    }

}
