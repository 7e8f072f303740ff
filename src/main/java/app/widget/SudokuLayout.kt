/*
 * Shows image or video attachments as cropped thumbnails, three per row, or as one larger cell
 * when there is a single attachment. setAttachments stores the list and builds one framed child
 * per entry. onMeasure derives a shared cell size from the stored list and the width spec, caching
 * it in cellWidth and cellHeight for onLayout, so measure must run before layout. Tapping a cell
 * opens the viewer at that cell's index.
 */
package app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.children
import androidx.core.view.get
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.Attachment
import com.quadabex.magpie.util.loadCoverImage
import com.quadabex.magpie.widget.viewer.ImageViewerLauncher
import kotlin.math.ceil

class SudokuLayout : ViewGroup {
    // 列数
    private val COLUM = 3

    // 间距
    private val spacing = 4.dpToPx

    /**
     * onMeasure reads this list's size and media types rather than childCount.
     */
    private val attachments = mutableListOf<Attachment>()

    private var cellWidth = 0
    private var cellHeight = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    /**
     * Child 0 is the cropped cover image and child 1 is a centred 30dp play icon; setAttachments
     * depends on this order.
     */
    private fun getItemView(): FrameLayout {
        val frameLayout = FrameLayout(context)
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        val lp = FrameLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        frameLayout.addView(imageView, lp)

        // play
        val play = ImageView(context)
        play.setImageResource(R.drawable.hb)
        val lp1 = FrameLayout.LayoutParams(30.dpToPx, 30.dpToPx)
        lp1.gravity = Gravity.CENTER
        play.layoutParams = lp1
        frameLayout.addView(play)
        return frameLayout
    }


    fun setAttachments(attachments: List<Attachment>, waterMark: String) {
        // Old cells are dropped first, so repeated calls replace the grid instead of adding to it.
        removeAllViews()
        this.attachments.clear()
        this.attachments.addAll(attachments)
        this.attachments.forEachIndexed { index: Int, attachment: Attachment ->
            val frameLayout = getItemView()
            val imageView: ImageView = frameLayout[0] as ImageView
            val play = frameLayout[1]

            if (attachment.media_type == Attachment.VIDEO) {
                play.show()
                // A lone video is drawn in one large cell, so its play icon grows to 54dp.
                if (this.attachments.size == 1) {
                    val lp = play.layoutParams as FrameLayout.LayoutParams
                    lp.width = 54.dpToPx
                    lp.height = 54.dpToPx
                    play.layoutParams = lp
                }
                loadCoverImage(context, imageView, attachment.thumbnail)
            } else {
                play.hideIfVisible()
                loadCoverImage(context, imageView, attachment.url)
            }

            // index is captured per cell, so the viewer opens at the tapped attachment.
            frameLayout.setOnClickListener {
                val medias = attachments.map { item ->
                    item.toViewerItem(imageView)
                }
                ImageViewerLauncher.show(
                    context,
                    medias,
                    index
                )
            }
            addView(frameLayout)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (childCount == 0 || visibility != View.VISIBLE) {
            return
        }
        if (childCount == 1) {
            // 计算当前view的左边距, 让view处于中间位置
            val left = (measuredWidth - cellWidth) / 2
            val view = getChildAt(0)
            view.layout(left, 0, left + cellWidth, cellHeight)
        } else {
            for (i in 0 until childCount) {
                val view: View = getChildAt(i)
                val row = i / COLUM // 行
                val col = i % COLUM // 列
                // With cellWidth 100 and spacing 12px, child 4 sits at row 1, column 1, at left
                // 112 and top 112.
                val left: Int = (cellWidth + spacing) * col
                val top: Int = (cellHeight + spacing) * row
                val right: Int = left + cellWidth
                val bottom: Int = top + cellHeight
                view.layout(left, top, right, bottom)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (attachments.isEmpty()) {
            setMeasuredDimension(0, 0)
            return
        }
        val specWidth = MeasureSpec.getSize(widthMeasureSpec)
        val totalWidth = specWidth
        val totalHeight: Int

        if (attachments.size == 1) {
            val attachment = attachments[0]
            // Only a single video with a width spec over 300dp uses video sizing; every other
            // single attachment uses the image ratio clamp.
            if (attachment.media_type == Attachment.VIDEO && specWidth > 300.dpToPx) {
                // 宽度超过300dp时的视频
                if (attachment.width * attachment.height == 0) {
                    // 默认宽高相等
                    cellWidth = (totalWidth * 0.6f).toInt()
                    cellHeight = cellWidth
                } else {
                    // wh is height over width. A 1080x1920 video gives 1.78, so the cell is 60%
                    // wide and 1.78 times that tall, capped at 2. A 1920x1080 video gives 0.56 and
                    // full width, with the ratio floored at 0.5.
                    val wh = attachment.height.toFloat() / attachment.width
                    if (wh > 1) {
                        // 视频最大宽度60%, 最大宽高比2
                        cellWidth = (totalWidth * 0.6f).toInt()
                        cellHeight = (cellWidth * wh.coerceAtMost(2f)).toInt()
                    } else {
                        // 视频最小宽高比0.5
                        cellWidth = totalWidth
                        cellHeight = (totalWidth * wh.coerceAtLeast(0.5f)).toInt()
                    }
                }
            } else {
                cellWidth = totalWidth
                // A zero width or height falls back to a square. Otherwise a 1000x2000 image has
                // ratio 2, clamped to 1.4, so a 500px cell becomes 700px tall.
                cellHeight = if (attachment.width * attachment.height == 0) {
                    cellWidth
                } else {
                    val wh = attachment.height.toFloat() / attachment.width
                    // 图片宽高比限制
                    val minRatio = 0.6f
                    val maxRatio = 1.4f
                    (cellWidth * wh.coerceIn(minRatio, maxRatio)).toInt()
                }
            }
            totalHeight = cellHeight
        } else {
            // Width 312 with 6px spacing gives 100px cells. Seven attachments need 3 rows, so the
            // height is 300 + 12 = 312.
            cellWidth = (totalWidth - spacing * (COLUM - 1)) / COLUM
            cellHeight = cellWidth
            val row = ceil(attachments.size.toDouble() / COLUM).toInt()
            // 总高度 = 单个item高 * 行数 + 间距 * （行数 - 1）
            totalHeight = cellHeight * row + spacing * (row - 1)
        }

        // 设置当前自定义ViewGroup的宽高
        setMeasuredDimension(totalWidth, totalHeight)

        // 计算所有子view的宽高
        this.children.forEach {
            // Exact specs make each child's measured size match the bounds onLayout gives it.
            it.measure(
                MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY)
            )
        }
    }
}
