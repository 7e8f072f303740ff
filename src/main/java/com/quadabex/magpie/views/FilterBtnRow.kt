/*
 * Builds a row of equal-width selectable text buttons and reports the one the user picks by its
 * tag string. showPeriodFilter and showGenderFilter store the callback and then call setButtons,
 * which rebuilds the row from (tag, text, icon) triples and marks initialSelect through select. A
 * click selects its button before invoking the callback, but the initial select never invokes it.
 * Selection is a plain tag comparison, so a tag that matches no button leaves every button
 * unselected.
 */
package com.quadabex.magpie.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.quadabex.magpie.R
import com.quadabex.magpie.ext.createRedGradient
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.setDrawableRes
import com.quadabex.magpie.widget.CenterDrawableTextView

/**
 * 筛选按钮行
 */
class FilterBtnRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * 设置按钮列表
     */
    fun setButtons(btns: List<Triple<String, String, Int>>, initialSelect: String) {
        // Old buttons are dropped so that repeated calls replace the row rather than append to it.
        removeAllViews()

        for ((index, item) in btns.withIndex()) {
            val btn = FilterButton(item)
            btn.setOnClickListener {
                select(item.first)

                itemSelectedListener?.invoke(item.first)
            }

            // Width 0 with weight 1 shares out the width left after margins equally; two buttons
            // each get half of the row width minus one 32dp gap, because only buttons after the
            // first get a left margin.
            val lp = LayoutParams(0, dpToPx(32)).apply {
                weight = 1f

                leftMargin = if (index == 0) 0 else buttonMargin
            }
            addView(btn, lp)
        }

        select(initialSelect)
    }

    private val buttonMargin = dpToPx(32)

    /**
     * 选中项变化时的回调
     */
    private var itemSelectedListener: ((String) -> Unit)? = null

    /**
     * 时间范围筛选
     */
    fun showPeriodFilter(initialActive: String, onFilterItemChanged: (String) -> Unit) {
        // Stored before setButtons so that clicks on the new buttons report to this callback.
        itemSelectedListener = onFilterItemChanged
        setButtons(
            listOf(
                Triple("month", "30天内", 0),
                Triple("week", "7天内", 0),
            ),
            initialActive
        )
    }

    /**
     * 男、女、全部 筛选
     */
    fun showGenderFilter(initialGender: String, onFilterItemChanged: (String) -> Unit) {
        itemSelectedListener = onFilterItemChanged
        setButtons(
            listOf(
                Triple("", "全部", 0),
                Triple("g", "女", R.drawable.ic_feedback_sort_female),
                Triple("b", "男", R.drawable.ic_feedback_sort_male),
            ),
            initialGender
        )
    }

    /**
     * 外部可调用，设置选中项
     *
     * @param tag 选中项对应的 tag
     */
    fun select(tag: String) {
        children.filterIsInstance<FilterButton>().forEach {
            // Each button is compared to the tag, so any other button is cleared; duplicate tags
            // would all be selected.
            it.isSelected = it.tag == tag
        }
    }

    /**
     * 筛选按钮
     */
    inner class FilterButton(triple: Triple<String, String, Int>) :
        CenterDrawableTextView(context) {
        override fun setSelected(selected: Boolean) {
            super.setSelected(selected)
            // The red rounded background is the only selection mark besides the color state list;
            // unselected buttons have no background.
            background = if (selected) createRedGradient(dpToPx(20)) else null
        }

        init {
            val btnColor = ContextCompat.getColorStateList(context, R.color.filter_btn_text_color)
            setTextColor(btnColor)
            compoundDrawableTintList = btnColor
            compoundDrawablePadding = dpToPx(4)

            textSize = 15f
            gravity = Gravity.CENTER

            val (tag, text, iconId) = triple
            this.tag = tag
            this.text = text
            setDrawableRes(iconId)
        }

    }
}
