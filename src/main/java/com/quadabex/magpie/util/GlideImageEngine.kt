package com.quadabex.magpie.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.luck.picture.lib.R
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper

/**
 * The constructor is private, so instances come only from getInstance.
 */
class GlideImageEngine private constructor() : ImageEngine {

    override fun loadAlbumCover(
        context: Context,
        url: String,
        imageView: ImageView
    ) {
        // No request starts when assertValidRequest rejects the context. Every method here applies
        // the same guard.
        if (!ActivityCompatHelper.assertValidRequest(context))
            return

        // The album cover is decoded at a fixed 180×180, whatever the view size.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(180, 180)
            .sizeMultiplier(0.5f)
            .transform(CenterCrop(), RoundedCorners(8))
            .placeholder(R.drawable.ps_image_placeholder)
            .into(imageView)
    }

    override fun loadGridImage(
        context: Context,
        url: String,
        imageView: ImageView
    ) {
        if (!ActivityCompatHelper.assertValidRequest(context))
            return

        // Grid cells are decoded at a fixed 200×200.
        Glide.with(context)
            .load(url)
            .override(200, 200)
            .h()
            .into(imageView)
    }

    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView
    ) {
        if (!ActivityCompatHelper.assertValidRequest(context))
            return
        Glide.with(context)
            .load(url)
            .into(imageView)
    }

    override fun pauseRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context).resumeRequests()
    }

    override fun loadImage(
        context: Context,
        imageView: ImageView,
        url: String,
        maxWidth: Int,
        maxHeight: Int
    ) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        // The decode size is capped at the given bounds rather than the view size.
        Glide.with(context)
            .load(url)
            .override(maxWidth, maxHeight)
            .into(imageView)
    }

    companion object {
        private var instance: GlideImageEngine? = null

        // 双重检查的懒加载单例
        fun getInstance(): GlideImageEngine? {
            // The outer check avoids taking the lock once the instance exists. The inner check
            // keeps racing first callers from creating two instances.
            if (instance == null) {
                synchronized(GlideImageEngine::class.java) {
                    if (instance == null) instance = GlideImageEngine()
                }
            }
            // The return type is nullable, though the shown code always returns an instance here.
            return instance
        }
    }
}
