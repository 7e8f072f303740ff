/*
 * Describes one media attachment, with its size, duration, urls and media type, and converts it
 * into a ViewerItem for the viewer. The Parcel writer and CREATOR must keep the same field order.
 * The view-based toViewerItem reads the view's on-screen position and size, then delegates to the
 * explicit overload, which picks a cover url and builds an HD thumbnail through ImageLoader2.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable
import android.widget.ImageView
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.widget.viewer.ViewerItem

data class Attachment(
    val id: String? = null,
    var width: Int = 0,
    var height: Int = 0,
    var duration: Int = 0,
    var url: String? = null,
    var raw_url: String? = null,
    var thumbnail: String? = null,
    var media_type: Int = 0
) : Parcelable {

    companion object {
        // 1: Image
        // 2: Video
        // 3: Audio
        // 4: GIF
        const val IMAGE = 1
        const val VIDEO = 2
        const val AUDIO = 3
        const val GIF = 4


        @JvmField
        val CREATOR = object : Parcelable.Creator<Attachment> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                Attachment(
                    readString(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readString(),
                    readString(),
                    readString(),
                    readInt()
                )
            }

            override fun newArray(size: Int): Array<Attachment?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Height over width, for example 100 high and 200 wide gives 0.5; when either side is zero the
     * product is 0, so it falls back to 1f and never divides by zero.
     */
    val ratio get() = if (width * height > 0) height.toFloat() / width else 1f

    fun isVideo(): Boolean {
        return media_type == VIDEO
    }

    fun itemType(): Int {
        // Only VIDEO maps to 1; IMAGE, AUDIO, GIF and unknown types all map to 0.
        return if (media_type == VIDEO) 1 else 0
    }

    fun toViewerItem(scaleType: ImageView.ScaleType, width: Int, height: Int, left: Int, top: Int): ViewerItem {
        // Videos show their thumbnail as cover and keep the url as the playable source.
        var cover = if (isVideo()) thumbnail else url
        // A missing cover becomes an empty string so the calls below never see null.
        if (cover == null) cover = ""
        // Keeps the text before the first "!", so "a.jpg!x" gives "a.jpg"; with no "!" the whole
        // cover is used.
        val id = cover.substringBefore("!")
        val thumb = ImageLoader2.buildUrl(cover, ImageLoader2.hdSize)
        // Only videos get a playable source; any other type gets an empty original.
        val original = if (isVideo()) url ?: "" else ""

        // The attachment's own width and height describe the media, while the width, height, left
        // and top parameters describe the view on screen.
        return ViewerItem(id, thumb, original, itemType(), this.width, this.height, scaleType, 0, width, height, left, top)
    }

    fun toViewerItem(view: ImageView): ViewerItem {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return toViewerItem(view.scaleType, view.width, view.height, location[0], location[1])
    }

    override fun describeContents() = 0

    /**
     * Field order must match CREATOR exactly: id, width, height, duration, url, raw_url,
     * thumbnail, media_type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(id)
        writeInt(width)
        writeInt(height)
        writeInt(duration)
        writeString(url)
        writeString(raw_url)
        writeString(thumbnail)
        writeInt(media_type)
    }
}
