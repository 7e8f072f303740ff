/*
 * Shows a post's attachments as horizontally swipeable pages in a ViewPager2, with an "n/total"
 * badge, a dot indicator and a bottom gradient drawn over them. bind copies the attachments into
 * the shared list that the adapter reads, computes the height ratio that onMeasure applies, and
 * syncs the badge and dots through refresh. Each page change calls refresh again. Tapping a page
 * opens a full-screen viewer, and the viewer's callback moves the pager to the page it reports.
 * Touch interception only adjusts whether ancestors may take the gesture.
 */
package com.quadabex.magpie.ui.feed.list

import androidx.core.math.MathUtils
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.rd.PageIndicatorView
import com.rd.animation.type.AnimationType
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.setHiddenOrVisible
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.helper.AppConfig
import com.quadabex.magpie.model.Attachment
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.widget.viewer.ImageViewerLauncher

class PostPhotoPager(context: Context) : FrameLayout(context) {

    /**
     * A page fills the pager with the image and overlays a centered 48dp play icon that binding
     * shows only for videos.
     */
    inner class PhotoItemView(context: Context) : FrameLayout(context) {

        val imageView = ImageView(context)
        val playIcon = ImageView(context).apply {
            setImageResource(R.drawable.ic_video_play)
        }

        init {
            // ViewPager2 requires every page to match its parent's size, so the params are set
            // here and again in onCreateViewHolder.
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)
            addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            addView(playIcon, LayoutParams(dpToPx(48), dpToPx(48)).apply {
                gravity = Gravity.CENTER
            })
        }
    }

    class PhotoViewHolder(val photoView: PhotoItemView) : RecyclerView.ViewHolder(photoView)

    /**
     * Reads the outer attachments list directly, so bind must notify it after replacing that
     * list's contents.
     */
    inner class PhotoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = attachments.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = PhotoItemView(context)
            itemView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)
            return PhotoViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val attachment = attachments[position]
            val pv = (holder as PhotoViewHolder).photoView
            val isVideo = attachment.media_type == Attachment.VIDEO
            // A video loads its thumbnail, not its own url. Both cases go through
            // ImageLoader2.buildUrl at hdSize.
            val imageUrl = if (isVideo) attachment.thumbnail else attachment.url
            (Glide.with(pv.context).load(
                ImageLoader2.buildUrl(
                    imageUrl,
                    ImageLoader2.hdSize
                )
            ).dontAnimate() as RequestBuilder<*>
            ).into(pv.imageView)
            pv.imageView.scaleType = scaleTypeFor(attachment)
            pv.playIcon.showOrHide(isVideo)
            // The listener captures the position from this bind and opens the viewer at that
            // index.
            pv.setOnClickListener {
                openViewer(position)
            }
        }
    }

    /**
     * Set on ACTION_DOWN. Only downX is read when deciding edge swipes.
     */
    private var downX = 0f
    private var downY = 0f
    /**
     * Crops only image attachments at least as tall as the container. With ratios 0.75 and 1.0,
     * the container ratio is 1.0, so the 1.0 image crops and the 0.75 image fits inside with
     * background bands. A 2.0 image in a container clamped to 1.3 crops.
     */
    fun scaleTypeFor(attachment: Attachment): ImageView.ScaleType {
        return if (!attachment.isVideo() && attachment.ratio >= ratio) {
            ImageView.ScaleType.CENTER_CROP
        } else {
            ImageView.ScaleType.FIT_CENTER
        }
    }

    private val indicator = PageIndicatorView(context).apply {
        setAnimationType(AnimationType.NONE)
        setSelectedColor(0xFFFFFFFF.toInt())
        setUnselectedColor(0x66FFFFFF)
        setRadius(3)
        setPadding(8)
    }

    private val countView = TextView(context).apply {
        textSize = 13f
        setTextColor(Color.WHITE)
        setPadding(dpToPx(6), dpToPx(0), dpToPx(6), dpToPx(0))
        gravity = Gravity.CENTER_VERTICAL
        background = createSolidRoundRect(dpToPx(12), 0x66000000)
    }

    private var waterMark: String = ""
    private val attachments = ArrayList<Attachment>()
    private val pager: ViewPager2 = ViewPager2(context)
    /**
     * A quarter of the system slop, so a small drag at an edge page is enough to block ancestor
     * interception.
     */
    val touchSlop = ViewConfiguration.get(context).scaledTouchSlop / 4
    /**
     * Height-to-width factor used by onMeasure. It stays 0.5 only until the first bind.
     */
    private var ratio = 0.5f
    fun bind(attachments: List<Attachment>, waterMark: String) {
        this.waterMark = waterMark
        // Height ratio follows the tallest attachment, kept within 0.4..1.3
        ratio = 0.4f
        attachments.forEach {
            if (it.ratio > ratio) {
                ratio = it.ratio
            }
        }
        ratio = MathUtils.clamp(ratio, 0.4f, 1.3f)
        // The same media bound again (e.g. after a like) keeps its page; other media opens on the
        // first one.
        val samePost = this.attachments == attachments
        this.attachments.clear()
        this.attachments.addAll(attachments)
        countView.setHiddenOrVisible(attachments.size <= 1)
        indicator.setHiddenOrVisible(attachments.size <= 1)
        indicator.setCount(attachments.size)
        pager.adapter?.notifyDataSetChanged()
        // refresh is called explicitly because no page-selected callback is guaranteed when the
        // current page stays the same.
        if (!samePost) pager.setCurrentItem(0, false)
        refresh()
        requestLayout()
    }

    private fun refresh() {
        // currentItem is zero-based, so page index 2 of 5 shows "3/5".
        countView.text = "${pager.currentItem + 1}/${attachments.size}"
        indicator.setSelected(pager.currentItem)
    }

    init {
        setBackgroundColor(AppConfig.dimenBorder)
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Keeps one neighbour bound on each side, so its image request starts before the swipe
        // reaches it.
        pager.offscreenPageLimit = 1
        pager.adapter = PhotoAdapter()
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                refresh()
            }
        })
        addView(countView, LayoutParams(LayoutParams.WRAP_CONTENT, dpToPx(24)).apply {
            gravity = Gravity.END
            topMargin = dpToPx(15)
            rightMargin = dpToPx(15)
        })
        // A 48dp bottom scrim darkens the area under the dot indicator.
        addView(View(context).apply {
            background =
                GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(Color.TRANSPARENT, 0x4A000000))
        }, LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(48)).apply {
            gravity = Gravity.BOTTOM
        })

        addView(indicator, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            bottomMargin = dpToPx(15)
        })
    }

    /**
     * Every viewer item gets this view's size, screen position and local scale type. The viewer's
     * callback returns a position that is converted with toInt and applied without animation.
     */
    private fun openViewer(position: Int) {
        val location = IntArray(2)
        getLocationOnScreen(location)
        val wh = width
        val hg = height
        var lt = location[0]
        var tp = location[1]
        val arr = attachments.map {
            val scaleType = scaleTypeFor(it)
            it.toViewerItem(scaleType, wh, hg, lt, tp)
        }
        ImageViewerLauncher.show(context, arr, position, waterMark) {
            jumpToPage(it.toInt())
        }
    }

    fun jumpToPage(position: Int) {
        pager.setCurrentItem(position, false)
    }

    /**
     * Never consumes the gesture itself and always defers to FrameLayout. On the last of 3 pages
     * (currentItem 2), a leftward drag beyond touchSlop disallows ancestor interception. Down, up
     * and cancel reset the flag so the next gesture starts unblocked.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                requestDisallowInterceptTouchEvent(false)
            }

            MotionEvent.ACTION_MOVE -> {
                // Swiping past the first or last page keeps the parent from intercepting
                val c = pager.adapter?.itemCount ?: 0
                val dx = ev.x - downX
                if (pager.currentItem == c - 1 && dx < -touchSlop || pager.currentItem == 0 && dx > touchSlop) {
                    requestDisallowInterceptTouchEvent(true)
                } else {
                    requestDisallowInterceptTouchEvent(false)
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * With no attachments the view takes no space. Otherwise a first pass resolves the width from
     * the parent, then the children are remeasured exactly at width × ratio. For example, 1080 ×
     * 1.3 gives a height of 1404.
     */
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        if (attachments.isEmpty()) {
            setMeasuredDimension(0, 0)
        } else {
            super.onMeasure(widthSpec, heightSpec)
            val w = measuredWidth
            val h = (measuredWidth * ratio).toInt()
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY),
            )
        }
    }
}
