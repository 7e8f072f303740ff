/*
 * Shows a family's reviews in a sheet with two pages, one sorted as "new" and one as "hot",
 * switched through a tab strip. newInstance stores the family id in the arguments, and
 * onViewCreated reads it back and passes it to each FamilyReviewFragment page along with its sort
 * key. The tabs are linked to the pager first and only then restyled as pill-shaped custom views,
 * because the tabs do not exist until the mediator attaches.
 */
package com.quadabex.magpie.ui.family

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.quadabex.magpie.R
import app.databinding.RuleTabBinding as FragmentFamilyTabCommentBinding
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import app.widget.PeekSheetDialogFragment

class FamilyReviewTabFragment : PeekSheetDialogFragment() {

    companion object {
        const val ARG_FAMILY_ID = "familyId"

        fun newInstance(familyId: String): FamilyReviewTabFragment {
            return FamilyReviewTabFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_FAMILY_ID, familyId)
                }
            }
        }
    }

    /**
     * Gives the base sheet a fixed 500 dp, converted to pixels for the screen density.
     */
    override fun computePeekHeight(): Int {
        return dpToPx(500)
    }

    private val binding by viewBinding(FragmentFamilyTabCommentBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_family_tab_comment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBack.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // The id is required: a fragment built without newInstance has no such argument, and the
        // !! throws here.
        val familyId = requireArguments().getString(ARG_FAMILY_ID)!!
        // 设置ViewPager适配器
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2
            // Position 0 maps to the "new" sort and position 1 to "hot". Passing this fragment to
            // the adapter makes the pages child fragments that are tied to its lifecycle.
            override fun createFragment(position: Int): Fragment {
                return FamilyReviewFragment.newInstance(familyId, if (position == 0) "new" else "hot")
            }
        }

        // 设置Tab标题
        val titles = arrayOf("最新", "最热")
        // attach() creates the two tabs that getTabAt reads below. Before attach() runs, getTabAt
        // returns null and tab?.run would skip the styling.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()

        // 设置Tab样式
        repeat(2) { position ->
            val tab = binding.tabLayout.getTabAt(position)
            tab?.run {
                // The custom view replaces the tab's default label, so the title is set on it
                // again from the same titles array.
                customView = TextView(requireContext()).apply {
                    layoutParams = ViewGroup.LayoutParams(dpToPx(60), dpToPx(26))
                    background = GradientDrawable().apply {
                        setColor(Color.parseColor("#19ffffff"))
                        // A 13 dp radius is half of the 26 dp height set above, so both ends are
                        // fully round.
                        cornerRadius = dpToPxFloat(13f)
                    }
                    gravity = Gravity.CENTER
                    paint.isFakeBoldText = true
                    text = titles[position]
                    textSize = 12f
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.family_tab_text))
                }
            }
        }
    }
}
