/*
 * Carries one item for the viewer: its media URLs, type and pixel size, plus the scale type,
 * corner radius and screen bounds of the view it was opened from, which the transitions use to
 * animate.
 */
package com.quadabex.magpie.widget.viewer

import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import kotlinx.parcelize.Parcelize

@Parcelize
data class ViewerItem(

    val url: String,

    val placeholder: String = url,

    val videoUrl: String = "",

    val type: Int,

    val width: Int,

    val height: Int,

    val scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP,

    val cornerRadius: Int = 0,

    val viewWidth: Int = 0,

    val viewHeight: Int = 0,

    val viewLeft: Int = 0,

    val viewTop: Int = 0

) : Parcelable {


    fun isHugeImage(): Boolean {
        if (width * height <= 0) return false
        // Integer division is used: a 1000x16000 image gives 16 > 15, so it counts as huge.
        return (width / height > 15 || height / width > 15) || width * height > 3000 * 3000 * 4
    }


    fun isLongImage(): Boolean {
        // For example, height 9000 and width 1000 give 9 > 3, so the image is long.
        return height > 3000 && width > 0 && height / width > 3
    }


    val displayScaleType: ImageView.ScaleType
        get() {
            return if (isLongImage()) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER
        }


    fun withViewBounds(view: View): ViewerItem {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // Only an ImageView supplies its own scale type; any other view keeps the item's current
        // one.
        val scaleType = if (view is ImageView) view.scaleType else scaleType
        return copy(
            scaleType = scaleType,
            viewWidth = view.width,
            viewHeight = view.height,
            viewLeft = location[0],
            viewTop = location[1]
        )
    }
}
