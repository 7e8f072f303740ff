/*
 * Shows a three-way tab of monthly ranks, labelled with the current month and the two months
 * before it. Each tab holds a child MonthRankListFragment tagged by its index. Switching tabs
 * hides every child, then shows the cached one or adds a new one, so each list keeps its state.
 * The view starts on index 0.
 */
package com.quadabex.magpie.ui.family.index

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.MonthRankBinding as FragmentMonthRankBinding
import com.quadabex.magpie.ui.DialogHostFragment
import java.util.Calendar

class MonthRankFragment : DialogHostFragment() {

    private val binding by viewBinding(FragmentMonthRankBinding::bind)

    private fun onRankTypeChecked(group: RadioGroup, checkedId: Int) {
        // The three radio ids map to indexes 0, 1 and 2, and any other id changes nothing.
        if (checkedId == R.id.radio_option_1) {
            showMonthFragment(0)
        } else if (checkedId == R.id.radio_option_2) {
            showMonthFragment(1)
        } else if (checkedId == R.id.radio_option_3) {
            showMonthFragment(2)
        }
    }

    fun showMonthFragment(index: Int) {
        val tag = "month_" + index
        // Looking the fragment up by tag first reuses one already created, such as after the
        // fragment manager restores children, so tabs are not duplicated.
        var fragment = childFragmentManager.findFragmentByTag(tag)
        if (fragment == null) {
            fragment = MonthRankListFragment.newInstance(index)
        }
        childFragmentManager.beginTransaction().run {
            // All children are hidden, including the target, and in the same transaction the
            // target is shown or added, so only it stays visible.
            for (f in childFragmentManager.fragments) {
                hide(f)
            }
            if (fragment.isAdded) {
                show(fragment)
            } else {
                add(R.id.tabs_container, fragment, tag)
            }
            commit()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_month_rank, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, hence the +1; add() rolls across the year, so in January
        // the labels read 1月, 12月 and 11月.
        binding.monthOneButton.text = (calendar.get(Calendar.MONTH) + 1).toString() + "月"
        calendar.add(Calendar.MONTH, -1)
        binding.monthTwoButton.text = (calendar.get(Calendar.MONTH) + 1).toString() + "月"
        calendar.add(Calendar.MONTH, -1)
        binding.monthThreeButton.text = (calendar.get(Calendar.MONTH) + 1).toString() + "月"
        binding.monthGroup.setOnCheckedChangeListener(::onRankTypeChecked)
        showMonthFragment(0)
    }
}
