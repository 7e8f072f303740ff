/*
 * Adapts Coil image loading to the uCrop image-engine interface, so the cropper can show
 * thumbnails in an ImageView and decode a source Uri into a Bitmap. Both loads first check the
 * context with ActivityCompatHelper and return silently when the check fails, then build an
 * ImageRequest and enqueue it on the context's shared Coil ImageLoader, so results arrive
 * asynchronously. The Bitmap path returns its result through a private Coil Target that passes the
 * decoded bitmap, or null on error, to the caller's listener.
 */
package com.quadabex.magpie.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.yalantis.ucrop.UCropImageEngine

class CoilImageEngine : UCropImageEngine {

    /**
     * The request size is fixed at 180x180 pixels whatever the ImageView's size, so this path only
     * suits small previews.
     */
    override fun loadImage(context: Context, url: String?, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        val imageLoader = context.imageLoader
        val request = ImageRequest.Builder(context)
            .data(url)
            .size(180, 180)
            .target(imageView)
            .build()
        imageLoader.enqueue(request)
    }

    /**
     * The decode is bounded by maxWidth and maxHeight, and the listener is called once on success
     * or error; when the context check fails, the listener is never called at all.
     */
    override fun loadImage(context: Context, url: Uri?, maxWidth: Int, maxHeight: Int, call: UCropImageEngine.OnCallbackListener<Bitmap?>?) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        val imageLoader = context.imageLoader
        val request = ImageRequest.Builder(context)
            .data(url)
            .size(maxWidth, maxHeight)
            .target(CoilBitmapCallback(call))
            .build()
        imageLoader.enqueue(request)
    }

    private class CoilBitmapCallback(private val listener: UCropImageEngine.OnCallbackListener<Bitmap?>?) : Target {
        /**
         * No placeholder is shown, since the receiver of this target is a callback rather than a
         * view.
         */
        override fun onStart(placeholder: Drawable?) {}
        override fun onSuccess(result: Drawable) {
            if (listener != null) {
                // The cast requires Coil to deliver a BitmapDrawable; any other Drawable type
                // would throw ClassCastException here.
                listener.onCall((result as BitmapDrawable).bitmap)
            }
        }

        /**
         * On failure the listener gets null, and a null listener is skipped.
         */
        override fun onError(error: Drawable?) {
            listener?.onCall(null)
        }
    }
}
