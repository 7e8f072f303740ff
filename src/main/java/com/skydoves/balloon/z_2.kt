/*
 * Builds a Balloon by running the given block on a new Balloon.Builder.
 */
@file:JvmName("z_2")

package com.skydoves.balloon

import android.content.Context

fun a(context: Context, block: Balloon.Builder.() -> Unit): Balloon {
    return Balloon.Builder(context).apply(block).build()
}
