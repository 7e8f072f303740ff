/*
 * Hosts the daily and weekly lottery rank pages in one dismissible dialog, switched by a radio
 * group. Each page is a LotteryRankTypeFragment held by the child fragment manager under its enum
 * value as tag, created on first selection and then only shown or hidden, so it keeps its state.
 */
package com.quadabex.magpie.ui.stream.lottery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.FilterBarBinding as FragmentLotteryRankBinding

class LotteryRankFragment : LotteryRankSizer() {

    private val binding: FragmentLotteryRankBinding by viewBinding(FragmentLotteryRankBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_lottery_rank, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener(::onCloseClick)

        // The daily page is shown before the listener is attached, so the first page does not
        // depend on a check event.
        showRankType(LotteryRankTypeEnum.Daily)
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            onRankTypeChecked(group, checkedId)
        }
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onRankTypeChecked(group: RadioGroup, checkedId: Int) {
        if (checkedId == R.id.dayRadio) {
            showRankType(LotteryRankTypeEnum.Daily)
        } else if (checkedId == R.id.weekRadio) {
            showRankType(LotteryRankTypeEnum.Week)
        }
    }

    private fun showRankType(rankType: LotteryRankTypeEnum) {
        // The tag lookup also finds a page the fragment manager restored after recreation, so it
        // is not added twice.
        var fragment = childFragmentManager.findFragmentByTag(rankType.value)
        if (fragment == null) {
            fragment = LotteryRankTypeFragment.newInstance(rankType)
        }

        val transaction = childFragmentManager.beginTransaction()
        if (!fragment.isAdded) {
            transaction.add(R.id.frameContainer, fragment, rankType.value)
        }
        // Only the selected rank page stays visible
        for (f in childFragmentManager.fragments) {
            if (f == fragment) {
                transaction.show(f)
            } else {
                transaction.hide(f)
            }
        }
        transaction.commit()
    }
}
