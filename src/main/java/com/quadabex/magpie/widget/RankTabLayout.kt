/*
 * Draws a row of tab titles that follows a ViewPager, acting both as its page-change listener and
 * as its page transformer. Each tab is one third of the screen wide, and one tab-width of padding
 * on each side lets any tab be scrolled to the middle. Scrolling happens only through
 * onPageScrolled, while touch dragging is blocked. transformPage fades and shrinks tabs by page
 * distance, and it needs every page tagged with R.id.rank_tab_layout_position holding its Int
 * index.
 */
package com.quadabex.magpie.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.getScreenWidth
import com.quadabex.magpie.ext.setScaleUniform
import kotlin.math.abs

class RankTabLayout : HorizontalScrollView, ViewPager.OnPageChangeListener, ViewPager.PageTransformer {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Computed before setPadding and the layout params below, since both depend on it.
        tabWidth = context.getScreenWidth() / 3

        setWillNotDraw(false)
        isFillViewport = true
        clipChildren = false
        clipToPadding = false
        isVerticalScrollBarEnabled = false
        scrollBarSize = 0

        tabContainer = LinearLayout(context)
        addView(tabContainer, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, 36.dpToPx()))

        // The tab container starts one tab-width in, so tab i sits at content x (i+1)*tabWidth.
        // Scrolling to i*tabWidth then puts it in the middle third when the view spans the screen.
        setPadding(tabWidth, 0, tabWidth, 0)

        // Consumes every touch on this view so the user cannot drag the strip out of sync with the
        // pager.
        setOnTouchListener { _, _ -> true } // disable scroll on touch

        indicatorPaint = Paint().apply {
            style = Paint.Style.FILL
            color = 0xfff109f3.toInt()
            strokeCap = Paint.Cap.ROUND
            strokeWidth = 4f.dpToPxFloat()
        }
    }

    private val tabWidth: Int
    private val indicatorPaint: Paint
    private val tabContainer: LinearLayout

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Draws an 8dp line centred horizontally at the container's 36dp bottom edge. Adding
        // scrollX cancels the scroll translation of the canvas, so the indicator stays fixed on
        // screen while the tabs move under it.
        canvas.drawLine(
            measuredWidth / 2 - 4f.dpToPxFloat() + scrollX, 36f.dpToPxFloat(),
            measuredWidth / 2 + 4f.dpToPxFloat() + scrollX, 36f.dpToPxFloat(),
            indicatorPaint
        )
    }

    private var titles: List<String>? = null
    private var currentPosition: Int = 0
    private var positionOffset: Float = 0f
    var tabClickListener: OnTabClickListener? = null

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        currentPosition = position
        this.positionOffset = positionOffset

        // Interpolates between tabs: with tabWidth 360, position 2 and offset 0.5, scrollX becomes
        // 720 + 180 = 900, halfway between tabs 2 and 3.
        val offset = (positionOffset * tabWidth).toInt()
        scrollTo(tabContainer.getChildAt(position).left + offset, 0)
    }

    override fun onPageScrollStateChanged(state: Int) { }

    override fun onPageSelected(position: Int) { }

    /**
     * Rebuilds all tab views. The first starts fully visible at full scale and the rest at half
     * alpha and 0.9 scale, which matches what transformPage gives at distance 0 and 1.
     */
    fun setData(titles: List<String>) {
        this.titles = titles
        tabContainer.removeAllViews()
        titles.forEachIndexed { index, it ->
            tabContainer.addView(
                TextView(context).apply {
                    textSize = 16f
                    setTypeface(Typeface.DEFAULT_BOLD)
                    setTextColor(-0x1)
                    text = it
                    gravity = Gravity.CENTER
                    paint.style = Paint.Style.FILL_AND_STROKE

                    alpha = if (index == 0) 1f else 0.5f
                    setScaleUniform(if (index == 0) 1f else 0.9f)

                    // Here it is the clicked TextView, not the title string used above.
                    setOnClickListener { onTabClicked(it) }
                }, LinearLayout.LayoutParams(tabWidth, LinearLayout.LayoutParams.MATCH_PARENT)
            )
        }

    }

    override fun transformPage(page: View, position: Float) {
        // Only pages partly on screen, strictly between -1 and 1, update their tab.
        if (position > -1f && position < 1f) {
            val currentIndex = page.getTag(R.id.rank_tab_layout_position) as Int
            val absPosition = abs(position)
            (tabContainer.getChildAt(currentIndex) as TextView).apply {
                // Alpha runs from 254/255 at the centre down to about 0.5 at distance 1; position
                // -0.3 gives 127*1.7/255 ≈ 0.85 and scale 0.97.
                alpha = 127 * (2 - absPosition) / 255f
                setScaleUniform((1 - absPosition * .1f).coerceAtLeast(.9f))
            }
        }
    }

    private fun onTabClicked(view: View) {
        // Returns -1 for a view that is no longer in the container, and such clicks are ignored.
        val index = tabContainer.indexOfChild(view)
        if (index != -1) {
            tabClickListener?.onTabClick(index)
        }
    }

    interface OnTabClickListener {
        fun onTabClick(position: Int)
    }
}
