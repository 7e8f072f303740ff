/*
 * Draws a remote image as a rounded, full-width background that pans sideways back and forth
 * without stopping. The Canvas writes its measured size into state, and that change restarts the
 * LaunchedEffect, which loads the image with Coil, stores the bitmap and animates the pan offset.
 * drawSlideImage then draws the bitmap as a square shifted left by the current offset.
 */
package com.quadabex.magpie.ui.user

import android.graphics.drawable.BitmapDrawable
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.UiComposable
import androidx.compose.foundation.shape.RoundedCornerShape
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.quadabex.magpie.util.ImageLoader2
import transform.ImageTransformation

@Composable
@UiComposable
fun SlideAnimImgBg(imgUrl: String?) {
    // Null or empty URLs draw nothing, and no state or effect is created.
    if (imgUrl == null || imgUrl.length == 0) return

    val context = LocalContext.current
    val bitmap = remember { mutableStateOf<ImageBitmap?>(null) }
    val animOffsetY = remember { Animatable(0f) }
    var size = remember { mutableStateOf(IntSize.Zero) }

    // Keyed on URL and size, so a new URL or a resize cancels the running load and animation and
    // starts them again.
    LaunchedEffect(imgUrl, size.value) {
        // Before the first measure the size is zero, so this run does nothing and waits for the
        // relaunch that the size change triggers.
        if (size.value == IntSize.Zero) return@LaunchedEffect

        // 前面滑动了多少个像素
        val endY = (size.value.height - size.value.width).toFloat()

        // For example, 1080 wide and 1500 high gives endY = 420, so the image slides left by 420
        // pixels.
        val request = ImageRequest.Builder(context)
                .transformations(ImageTransformation(context, 15f, 1f))
                .data(ImageLoader2.buildUrl(imgUrl, ImageLoader2.hdSize))
                .build()
        // execute suspends until the request finishes, and any non-success result falls to the
        // empty else branch, leaving the bitmap null so the canvas stays blank.
        when (val result = context.imageLoader.execute(request)) {
            is SuccessResult -> {
                bitmap.value = ((result.drawable as BitmapDrawable).bitmap).asImageBitmap()
                // This call does not return. The 10-second linear tween runs from 0 to endY and
                // back again until the effect is cancelled.
                animOffsetY.animateTo(
                        targetValue = endY,animationSpec = infiniteRepeatable(tween(
                        10000,
                        easing = LinearEasing,
                ),
                        RepeatMode.Reverse)
                )
            }
            else -> {
            }
        }
    }

    Canvas(Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .onSizeChanged { size.value = it }
    ) {
        // 图片按边长 cw 的正方形绘制
        val cw = size.value.height

        bitmap.drawSlideImage(animOffsetY, cw,this)
    }
}

private fun MutableState<ImageBitmap?>.drawSlideImage(animOffsetY: Animatable<Float, AnimationVector1D>, cw: Int, drawScope: DrawScope) {
    value?.also { bm -> drawScope.apply {
        val offsetX = -animOffsetY.value
        // A negative offset moves the image left as the animation value grows.
        val offsetY = 0f
        drawContext.transform.translate(left = offsetX, top = offsetY)
        try {
            drawImage(
                image = bm,
                srcOffset = IntOffset(0, 0),
                dstOffset = IntOffset(0, 0),
                dstSize = IntSize(cw, cw)
            )
        } finally {
            // The shift is undone in finally so that later drawing in the same scope is not
            // offset, even if drawImage throws.
            drawContext.transform.translate(left = -offsetX, top = -offsetY)
        }
    } }
}
