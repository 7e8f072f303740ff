/*
 * Explains the wealth-level system. A coloured span marks one phrase in the description, and a
 * Banner pages through 25 levels, five per page, through WealthBannerAdapter. Each page is a
 * TableLayout whose rows are filled with a level badge and the wealth value that level requires.
 * From level 2 on, the requirement doubles with each level.
 */
package com.quadabex.magpie.ui.wealth

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TextView
import androidx.core.view.children
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.BannerTitleBinding as ActivityWealthIntroBinding
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.setSpanOnFirstMatch
import com.quadabex.magpie.helper.AppConfig
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.BaseActivity
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator
import kotlin.math.pow

class WealthIntroActivity : BaseActivity() {

    private val binding by viewBinding(ActivityWealthIntroBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_wealth_intro)

        setTitle("提升我的财富等级")

        run {
            val descText = binding.descText
            // Wrapping the current text in a SpannableString lets setSpanOnFirstMatch colour only
            // the first occurrence of the phrase. The result has to be assigned back to the view
            // for the span to show.
            val desc = SpannableString(descText.text)
            desc.setSpanOnFirstMatch(
                    "1钻石=1点财富值",
                    ForegroundColorSpan(AppConfig.instance.dimenLarge)
            )
            descText.text = desc
        }

        run {
            // Each inner list is one banner page, and its five numbers are levels that map
            // one-to-one onto that page's table rows.
            val data = mutableListOf(
                    mutableListOf(1, 2, 3, 4, 5),
                    mutableListOf(6, 7, 8, 9, 10),
                    mutableListOf(11, 12, 13, 14, 15),
                    mutableListOf(16, 17, 18, 19, 20),
                    mutableListOf(21, 22, 23, 24, 25),
            )
            (binding.banner as Banner<MutableList<Int>, WealthBannerAdapter>).run {
                setAdapter(WealthBannerAdapter(data))
                addBannerLifecycleObserver(this@WealthIntroActivity)
                setIndicator(CircleIndicator(this@WealthIntroActivity))
            }
        }
    }

    inner class WealthBannerAdapter(datas: List<MutableList<Int>>)
        : BannerAdapter<MutableList<Int>, BaseViewHolder>(datas) {

        override fun onBindView(holder: BaseViewHolder, data: MutableList<Int>, position: Int, size: Int) {
            // Rows are taken in child order and filled by a running index. The page layout
            // therefore needs at least as many rows as the page has levels, or rows[rowIndex]
            // throws.
            val rows = (holder.itemView as TableLayout).children.toList()
            var rowIndex = 0
            data.forEach { level ->
                val row = rows[rowIndex]
                row.findViewById<TextView>(R.id.tv_level).let { text ->
                    text.text = level.toString()
                    text.background = User.levelBg(level)
                }
                // Level 1 only needs some spending. From level 2 the threshold is 10 × 2^(level −
                // 2): level 2 needs 10, level 5 needs 80, and level 25 needs 83886080, which still
                // fits in an Int.
                row.findViewById<TextView>(R.id.tv_requirement).text = if(level == 1) {
                    "有消费"
                } else {
                    "≥${(10 * (2.0).pow(level - 2)).toInt()} 财富值"
                }
                rowIndex++
            }
        }

        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
            // Inflating with a null parent drops the root's XML layout params, so MATCH_PARENT
            // params are set explicitly below. The 20dp top padding replaces any padding set in
            // the layout.
            val view = LayoutInflater.from(this@WealthIntroActivity)
                    .inflate(R.layout.item_wealth_level_page, null)
            view.setPadding(0, 20.dpToPx, 0, 0)
            view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return BaseViewHolder(view)
        }
    }
}
