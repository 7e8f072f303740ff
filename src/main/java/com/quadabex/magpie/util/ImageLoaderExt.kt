/*
 * Each function here passes its arguments unchanged to one ImageLoader2 call and returns that
 * call's result. Placeholders, sizing and loading behaviour therefore all come from ImageLoader2.
 */
package com.quadabex.magpie.util

import android.content.Context
import android.widget.ImageView

// Short forms of ImageLoader2 for the screens that load their pictures themselves.

val smallThumbSize: String get() = ImageLoader2.smallThumbSize

/**
 * Makes the same call as Context.loadImageWithFallback, but takes the context as a plain
 * parameter.
 */
fun loadImage(context: Context, imageView: ImageView, avatar: String?, gender: String?, size: String) =
    ImageLoader2.loadImage(context, imageView, avatar, gender, size)

fun Context.loadImage(imageView: ImageView, url: String?) = ImageLoader2.loadImage(this, imageView, url)

/** With a gender the picture is an avatar and gets that gender's placeholder. */
fun loadImageWithOptions(context: Context, imageView: ImageView, url: String?, gender: String? = null,
                         placeholderSize: String = ImageLoader2.hdSize) =
    if (gender == null) ImageLoader2.loadImageWithOptions(context, imageView, url, placeholderSize)
    else ImageLoader2.loadImage(context, imageView, url, gender, placeholderSize)

/**
 * Unlike the other gendered forms, this calls ImageLoader2.loadAvatar instead of loadImage.
 */
fun Context.loadAvatarImage(imageView: ImageView, avatar: String?, gender: String?, size: String) =
    ImageLoader2.loadAvatar(this, imageView, avatar, gender, size)

fun Context.loadImageWithFallback(imageView: ImageView, avatar: String?, gender: String?, size: String) =
    ImageLoader2.loadImage(this, imageView, avatar, gender, size)

/**
 * Reaches the same two-argument loadImage as Context.loadImage and adds no handling of its own.
 */
fun Context.loadWealthCardImage(imageView: ImageView, url: String?) = ImageLoader2.loadImage(this, imageView, url)
