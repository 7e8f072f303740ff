/*
 * Shows one image in the viewer by stacking a placeholder ImageView, a zoomable
 * SubsamplingScaleImageView above it and a centred 24dp progress bar on top. loadImage sends local
 * URIs straight to the zoom view, while http(s) URLs are first downloaded into a cache file inside
 * an activity coroutine. The library's onImageLoaded callback sets imageLoaded, and that flag
 * gates both the drag-to-dismiss handling in dispatchTouchEvent and the forwarding of long
 * presses. Drags ask the parent to stop intercepting touches until they settle.
 */
package com.quadabex.magpie.widget.viewer

import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.getAppCompatActivity
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.util.FileUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubsamplingViewWrapper(context: Context, dragListener: DragListener) : FrameLayout(context) {

    val subsamplingImageView = SubsamplingScaleImageView(context)
    val progressView = ProgressBar(context).apply {
        // The drawable bounds match the 24dp layout params given to the bar below, so the spinner
        // fills the bar exactly.
        indeterminateDrawable = ContextCompat.getDrawable(context, R.drawable.loading_progress)?.apply {
            setBounds(0, 0, dpToPx(24), dpToPx(24))
        }
    }
    val placeholderImageView = ImageView(context)

    init {
        subsamplingImageView.maxScale = 3f
        // Add order sets z-order: the placeholder sits beneath the zoom view, and the progress
        // bar, added last, draws over both.
        addView(placeholderImageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(subsamplingImageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        subsamplingImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
        subsamplingImageView.setOnImageEventListener(object : SubsamplingScaleImageView.DefaultOnImageEventListener() {
            override fun onImageLoaded() {
                // loadImage resets this to false, so touch and long-press handling stay off until
                // the new image has finished loading.
                imageLoaded = true
            }
        })
        progressView.hideIfVisible()
        addView(progressView, FrameLayout.LayoutParams(dpToPx(24), dpToPx(24)).apply {
            gravity = Gravity.CENTER
        })
    }

    /**
     * Passes drag events to the supplied listener and also controls parent touch interception for
     * the length of a drag.
     */
    class DragHandler(delegate: DragListener, private val wrapper: SubsamplingViewWrapper) : DelegatingDragListener(delegate) {
        override fun onDrag(dragDistance: Float) {
            super.onDrag(dragDistance)
            // Stops a scrolling parent from taking over the gesture while the image is being
            // dragged; onSettle gives that control back.
            wrapper.parent?.requestDisallowInterceptTouchEvent(true)
        }

        override fun onSettle(dismiss: Boolean) {
            super.onSettle(dismiss)
            wrapper.parent?.requestDisallowInterceptTouchEvent(false)
        }

        override fun onLongPress() {
            // super is not called, so the delegate never receives long presses, and nothing
            // happens before the image has loaded.
            if (wrapper.imageLoaded) wrapper.longClickListener?.onLongClick(wrapper)
        }
    }

    private val touchHandler: DragDismissHandler =
            DragDismissHandler(this, DragHandler(dragListener, this)) { up -> isAtEdge(up) }

    private var imageLoaded = false

    private var currentUrl: String? = null

    /**
     * Reports whether the image is scrolled to the edge in source pixels: for up, the visible
     * bottom equals the image height; otherwise the visible top is 0.
     */
    private fun isAtEdge(up: Boolean): Boolean {
        subsamplingImageView.visibleFileRect(visibleRect)
        return if (up) visibleRect.bottom == subsamplingImageView.sHeight else visibleRect.top == 0
    }

    private var longClickListener: OnLongClickListener? = null
    /**
     * Keeps the listener here instead of passing it to View, so long presses arrive only through
     * DragHandler.onLongPress.
     */
    override fun setOnLongClickListener(l: OnLongClickListener?) {
        longClickListener = l
    }

    private val visibleRect = Rect()

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (imageLoaded) {
            val dragDismissed = touchHandler.handleTouchEvent(ev)
            // When the drag handler consumes an event, the children never receive it. Before the
            // image loads, every event goes straight to the children.
            if (dragDismissed) return true
        }
        return super.dispatchTouchEvent(ev)
    }

    fun loadImage(item: ViewerItem) {
        imageLoaded = false
        currentUrl = item.url
        progressView.hideIfVisible()
        // Any URL that starts with "http" (which includes https) is downloaded. Anything else is
        // parsed as a URI and opened directly.
        if (!item.url.startsWith("http")) {
            subsamplingImageView.setImage(ImageSource.uri(Uri.parse(item.url)))
        } else {
            val activity = getAppCompatActivity(this)
            activity.launchInActivity({
                val folder = File(activity.cacheDir, "large_image")
                if (!folder.exists()) folder.mkdirs()
                // The name comes from the URL's md5, so the same URL reuses the cached file. The
                // download and the progress spinner happen only on a cache miss.
                val file = File(folder, "${FileUtil.md5(item.url)}.jpg").apply {
                    if (!exists()) {
                        progressView.show()
                        withContext(Dispatchers.IO) {
                            FileUtil.downloadFile(item.url, this@apply)
                        }
                    }
                }
                // Drops stale results: if loadImage(A) is followed by loadImage(B) while A is
                // still downloading, A's coroutine sees currentUrl == B and skips setImage.
                if (currentUrl == item.url) {
                    progressView.hideIfVisible()
                    subsamplingImageView.setImage(ImageSource.uri(Uri.fromFile(file)))
                }
            })
        }
    }
}
