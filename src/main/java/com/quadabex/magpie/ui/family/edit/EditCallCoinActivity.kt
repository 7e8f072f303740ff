/*
 * Reuses the join-wealth editor for a family's call_coin limit, supplying its own title, options,
 * current value and field key, and storing the picked value in family.call_coin.
 */
package com.quadabex.magpie.ui.family.edit

import android.os.Bundle
import com.quadabex.magpie.ui.family.edit.ChooseItemFragment.ChooseItem

class EditCallCoinActivity : EditJoinWealthActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvTitle.text = "家族召唤限制"
        binding.etContent.text = SummonHints.describeSummonLimit(family.call_coin ?: 0)
    }


    /**
     * Ten fixed options from 0 to 100000, each labelled by describeSummonLimit.
     */
    override fun buildWealthItems(): ArrayList<ChooseItem> = ArrayList<ChooseItem>(10)
        .apply {
            for (v in intArrayOf(0, 100, 500, 1000, 3000, 5000, 10000, 30000, 50000, 100000))
                add(ChooseItem(SummonHints.describeSummonLimit(v), v))
        }


    override val wealthHint = "家族召唤限制"

    /**
     * A missing call_coin is treated as 0.
     */
    override val joinWealth: Int get() = family.call_coin ?: 0

    override fun onValueSelected(value: Int) {
        binding.etContent.text = SummonHints.describeSummonLimit(value)
        // Stores the value on the family after the label has been refreshed to match it.
        family.call_coin = value
    }

    override val fieldKey = "call_coin"
}
