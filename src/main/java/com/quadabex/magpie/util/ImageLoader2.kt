/*
 * Loads remote images into ImageViews through Glide, plus one blocking bitmap fetch. Each
 * view-loading entry first skips work when the context's activity is reported gone. It then passes
 * the address through buildUrl, which appends a size suffix only to addresses ending in "!".
 * Avatar loads use a gender placeholder, while plain picture loads use a colour placeholder. The
 * fallback and options paths add a listener that shows a fallback drawable for a missing file.
 */
package com.quadabex.magpie.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.findActivity
import com.quadabex.magpie.ext.getColor
import com.quadabex.magpie.ext.isActivityGone
import com.quadabex.magpie.model.User
import java.io.FileNotFoundException

@Suppress("deprecation")
object ImageLoader2 {
    /**
     * Size suffixes that buildUrl appends to addresses ending in "!"; hdSize and hdSizeAlt hold
     * the same text.
     */
    @JvmField
    val smallThumbSize = "sthumb"
    @JvmField
    val mediumThumbSize = "mthumb"
    @JvmField
    val hdSize = "hd"
    @JvmField
    val hdSizeAlt = "hd"
    @JvmField
    val hdOriginSize = "hd_origin"
    @JvmField
    val AVATAR_STYLE = smallThumbSize

    /**
     * Blocks the calling thread until Glide has decoded the bitmap; url is used as given, without
     * buildUrl.
     */
    @JvmStatic
    fun loadBitmap(context: Context, url: String): Bitmap? {
        return try {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .submit()
                    .get()
        } catch (e: Exception) {
            // Any failure, including Glide refusing a blocking get() on the main thread, yields
            // null instead of an exception.
            null
        }
    }

    @JvmStatic
    fun loadAvatar(context: Context, imageView: ImageView, user: User?, size: String = mediumThumbSize) {
        loadImage(context, imageView, user?.avatar, user?.gender, size)
    }

    @JvmStatic
    fun loadAvatar(context: Context, imageView: ImageView, avatar: String?, gender: String?, size: String) =
        loadImage(context, imageView, avatar, gender, size)

    @JvmStatic
    fun loadImage(context: Context, imageView: ImageView, avatar: String?, gender: String? = null, size: String = mediumThumbSize,
                  glideImageFadeTransitionOptions: Transformation<Bitmap>? = null) {

        // A null from findActivity makes the comparison false, so the load still runs; only a true
        // isActivityGone returns early and leaves the view untouched.
        if (context.findActivity()?.isActivityGone() == true) return

        val url = buildUrl(avatar, size)
        // Only the exact gender value "g" picks the alternate placeholder; null and any other text
        // use the default one.
        val defaultResource = if (gender == "g") R.drawable.avatar_placeholder_g else R.drawable.avatar_placeholder

        // Null or empty avatars set the placeholder at once and start no request, so buildUrl's
        // empty result is never loaded here.
        if (avatar.isNullOrEmpty()) {
            imageView.setImageResource(defaultResource)
        } else {
            // RGB_565 decoding uses two bytes per pixel instead of four and drops alpha.
            Glide.with(context)
                    .load(url)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .apply {
                        // Placeholder, error and centerCrop share the gender resource, and the
                        // optional transformation is added to these same options before they are
                        // applied to the request builder.
                        RequestOptions()
                                .placeholder(defaultResource)
                                .error(defaultResource)
                                .centerCrop()
                                .let {
                                    it.run {
                                        glideImageFadeTransitionOptions?.let { t -> transform(t) }
                                        this
                                    }.also {
                                        // This apply takes the options object, so it is the
                                        // builder's method rather than Kotlin's scope function.
                                        apply(it)
                                    }
                                }
                    }
                    .into(imageView)
        }
    }

    @JvmStatic
    fun loadImageWithFallback(context: Context, imageView: ImageView, avatar: String?,
                              size: String = hdSize,
                              glideImageFadeTransitionOptions: Transformation<Bitmap>? = null,
                              defaultResource: Int? = null) {
        // Unlike loadImage, a null or empty address still goes to Glide here as an empty string,
        // with no placeholder or error drawable set.
        if (context.findActivity()?.isActivityGone() == true) return

        val url = buildUrl(avatar, size)

        Glide.with(context)
                .load(url)
                .apply {
                    addListener(object : RequestListener<Drawable> {
                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?,
                                                     dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            return false
                        }

                        // Setting the fallback and returning true tells Glide the failure is
                        // handled, so it leaves the view alone; any other root cause, or a null
                        // exception, returns false.
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>,
                                                  isFirstResource: Boolean): Boolean {
                            // A missing file shows the fallback image instead of the error state
                            return when (e?.rootCauses?.firstOrNull()) {
                                is FileNotFoundException -> {
                                    imageView.setImageResource(defaultResource ?: R.drawable.image_not_found)
                                    true
                                }
                                else -> false
                            }
                        }
                    })
                    // The nested apply keeps the same builder as receiver, so transform is called
                    // only when a transformation was passed.
                    apply {
                        glideImageFadeTransitionOptions?.let { transform(it) }
                    }
                }.into(imageView)
    }

    /** A picture that is no avatar: no gender placeholder. */
    @JvmStatic
    fun loadImage(context: Context, imageView: ImageView, url: String?, size: String = hdSize) =
        loadImageWithOptions(context, imageView, url, size)

    /**
     * Attaches the caller's listener, the caller's options, a placeholder and the missing-file
     * fallback listener, in that order, before the request starts.
     */
    @JvmStatic
    @SuppressLint("CheckResult")
    fun loadImageWithOptions(context: Context, imageView: ImageView, url: String?, size: String,
                             placeholder: Int? = null, requestOptions: RequestOptions? = null,
                             requestListener: RequestListener<Drawable>? = null,
                             defaultResource: Int? = null) {

        if (context.findActivity()?.isActivityGone() == true) return

        val finalUrl = buildUrl(url, size)



        Glide.with(context)
                .load(finalUrl)
                .apply {
                    if (requestListener != null) {
                        addListener(requestListener)
                    }
                    requestOptions?.let {
                        apply(requestOptions)
                    }
                    // Set after requestOptions, so this placeholder takes precedence over one
                    // those options carry; without it a solid image_placeholder colour is shown.
                    if (placeholder != null) {
                        placeholder(placeholder)
                    } else {
                        placeholder(ColorDrawable(getColor(context, R.color.image_placeholder)))
                    }
                    addListener(object : RequestListener<Drawable> {
                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?,
                                                     dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            return false
                        }

                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>,
                                                  isFirstResource: Boolean): Boolean {
                            // A missing file shows the fallback image instead of the error state
                            return when (e?.rootCauses?.firstOrNull()) {
                                is FileNotFoundException -> {
                                    imageView.setImageResource(defaultResource ?: R.drawable.image_not_found)
                                    true
                                }
                                else -> false
                            }
                        }
                    })
                }
                .into(imageView)
    }

    /**
     * Example: "a.jpg!" with mediumThumbSize gives "a.jpg!mthumb"; "a.jpg" stays unchanged
     * whatever the size; null gives an empty string.
     */
    fun buildUrl(avatar: String?, size: String): String {
        var url = avatar ?: ""
        if (avatar?.endsWith("!") == true) {
            url += size
        }
        return url
    }
}

/**
 * Three arguments resolve to the url overload, which leaves fewer defaults unfilled, so the image
 * loads at hdSize with the colour placeholder.
 */
fun loadImage(context: Context, imageView: ImageView, url: String?) = ImageLoader2.loadImage(context, imageView, url)

/** A cover in a grid of attachments: the medium thumbnail. */
fun loadCoverImage(context: Context, imageView: ImageView, url: String?) =
    ImageLoader2.loadImage(context, imageView, url, ImageLoader2.mediumThumbSize)
