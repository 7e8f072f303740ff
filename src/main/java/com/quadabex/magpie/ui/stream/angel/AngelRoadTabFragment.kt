/*
 * Shows a dialog with two pager tabs that share an activity-scoped view model. Its arguments
 * supply a Gift and request params, which are written into the view model before the pages are
 * built and cleared again in onDestroyView. A custom indicator drives the ViewPager, and
 * ViewPagerIndicatorBinder links the two. The fragment then starts the angel box load, shows a
 * toast for failures, and shows a balloon over the second tab when the intensify flow emits true.
 * A "more" button toggles a popup menu, built on first use, whose two entries open child sheets
 * that read the loaded angel box.
 */
package com.quadabex.magpie.ui.stream.angel

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.IndicatorPagerBinding4 as FragmentAngelRoadTabBinding
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ext.showBalloonTop
import com.quadabex.magpie.model.Gift
import com.quadabex.magpie.ui.DialogHostFragment
import com.quadabex.magpie.ui.gift.GiftsRequestParams
import com.quadabex.magpie.ui.stream.BaseAngelViewModel
import com.quadabex.magpie.ui.stream.Result2
import com.quadabex.magpie.util.ToastHelper
import com.quadabex.magpie.widget.indicator.NavigatorCreator
import com.quadabex.magpie.widget.indicator.SubNavigator
import com.quadabex.magpie.widget.indicator.SubNavigatorUiParam
import indicator.ViewPagerIndicatorBinder

class AngelRoadTabFragment : AngelPanelSize() {
    override fun getTheme(): Int = R.style.MagpieDialog

    /**
     * The view model is scoped to the host activity, so its fields outlive this fragment's view;
     * that is why onDestroyView resets them.
     */
    private val viewModel by activityViewModels<BaseAngelViewModel>()
    private val binding by viewBinding(FragmentAngelRoadTabBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_angel_road_tab, container, false)

    override fun onDestroyView() {
        // The popup is dismissed and dropped before the view goes, so that no window stays
        // anchored to a destroyed button and the next view builds a fresh menu.
        popupWindow?.dismiss()
        popupWindow = null
        super.onDestroyView()
        // Clearing the shared fields stops a later opening of this dialog from starting with the
        // previous gift, params or angel box.
        viewModel.requestParams = null
        viewModel.gift = null
        viewModel.angelBox = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The `!!` throws if the fragment was not built through newInstance, because only that
        // path puts "params" in the arguments.
        viewModel.requestParams = requireArguments().getParcelable("params")!!
        run {
            val titles = arrayListOf(
                "天使强化",
                "领取天使",
            )
            // Tapping a title sets the pager to that index, so the order of the titles must match
            // the order of the pages array below.
            binding.indicator.setNavigator(
                SubNavigator(
                    requireContext(),
                    titles,
                    creator = NavigatorCreator.create(
                        SubNavigatorUiParam(
                            defaultTextSize = 16f,
                            selectTextScale = 1.12f,
                            defaultTextColor = Color.parseColor("#FF675865"),
                            selectTextColor = Color.parseColor("#FFFFD7B3"),
                            indicatorColor = Color.parseColor("#FFFFD7B3"),
                            indicatorHeight = dpToPx(3),
                            indicatorWidth = dpToPx(12),
                            extraTabMargin = dpToPx(12),
                        )
                    )
                ) { position ->
                    binding.viewPager.currentItem = position
                }
            )
        }

        val gift = requireArguments().getParcelable<Gift>("gift")!!
        viewModel.gift = gift


        // Index 0 is the enhance page and index 1 is the picker; the balloon below points at index
        // 1.
        val pages: Array<DialogHostFragment> = arrayOf(
            EnhanceAngelFragment(),
            AngelPickerFragment(),
        )
        // childFragmentManager nests the pages under this dialog, so they are torn down together
        // with it.
        binding.viewPager.adapter = AngelPageAdapter(pages, childFragmentManager)

        ViewPagerIndicatorBinder.bind(binding.indicator, binding.viewPager)

        binding.moreButton.setOnClickListener { showPopupMenu() }

        viewModel.getAngelBoxList()

        launchInFragment(viewModel.angelBoxStateFlow) {
            // Only failures are handled here; loading and success states are ignored by this
            // collector.
            if (it is Result2.Failure) {
                ToastHelper.showError(requireContext(), it.throwable.message)
            }
        }

        launchInFragment(viewModel.intensifyFlow) {
            if (it) {
                val indicator = binding.indicator
                // The cast relies on the SubNavigator set above, and titleViews[1] is the second
                // tab title.
                val navigator = indicator.navigator as SubNavigator
                val tabLayout = navigator.titleViews[1].view

                requireContext().showBalloonTop(
                    tabLayout,
                    "在这里查看、领取天使",
                    xOff = 0,
                    yOff = -10,
                )
            }
        }
    }

    /**
     * The popup is created lazily on the first open and reused after that, until onDestroyView
     * nulls it.
     */
    private var popupWindow: PopupWindow? = null

    @SuppressLint("SetTextI18n")
    private fun showPopupMenu() {
        // The menu stays inert until the angel box has loaded; the `!!` on angelBox in the item
        // clicks relies on this check.
        viewModel.angelBox ?: return

        // A second tap while the menu is open only closes it, so the button acts as a toggle.
        if (popupWindow?.isShowing == true) {
            popupWindow!!.dismiss()
            return
        }

        if (popupWindow == null) {
            popupWindow = PopupWindow(requireContext())
            // Removing the default background leaves only the rounded rectangle set on popView
            // visible.
            popupWindow!!.setBackgroundDrawable(null)

            val popView = LinearLayout(requireContext())
            popView.orientation = LinearLayout.VERTICAL
            popView.background = createSolidRoundRect(
                dpToPx(cornerRadius),
                Color.parseColor("#FFFFD7B3")
            )

            popupWindow!!.isOutsideTouchable = true
            popupWindow!!.width = dpToPx(100)

            // Index 0 opens the rules sheet with the box's rule and introduce HTML; every other
            // index opens the history sheet.
            arrayOf("规则介绍", "我的记录").forEachIndexed { index, str ->
                val titleTextView = TextView(requireContext())
                titleTextView.setTextColor(Color.parseColor("#FF50250F"))
                titleTextView.textSize = 16f
                titleTextView.text = str
                titleTextView.gravity = Gravity.CENTER
                titleTextView.setPadding(0, dpToPx(12), 0, dpToPx(12))
                titleTextView.setOnClickListener {
                    if (index == 0) {
                        val sheet: AngelRuleFragment =
                            AngelRuleFragment.newInstance(
                                viewModel.angelBox!!.rule_html,
                                viewModel.angelBox!!.introduce_html,
                            )
                        sheet.show(childFragmentManager, null)

                    } else {
                        val sheet = MyHistoryFragment()
                        sheet.show(childFragmentManager, "")
                    }
                }
                popView.addView(titleTextView)
            }

            popupWindow!!.contentView = popView
        }

        // Focusable is set before each show, so the popup takes key input while it is open.
        popupWindow!!.isFocusable = true
        popupWindow!!.showAsDropDown(binding.moreButton)
    }

    companion object {
        /**
         * This value is in dp and is converted with dpToPx when the background is drawn.
         */
        private const val cornerRadius = 8

        /**
         * The keys "gift" and "params" must match the keys read in onViewCreated.
         */
        fun newInstance(angelGift: Gift, params: GiftsRequestParams) = AngelRoadTabFragment().apply {
            arguments = Bundle().also {
                it.putParcelable("gift", angelGift)
                it.putParcelable("params", params)
            }
        }
    }


    /**
     * The adapter holds prebuilt page instances; getItem hands back the same array element every
     * time, and the count is fixed at the array size.
     */
    private class AngelPageAdapter(
        private val pages: Array<DialogHostFragment>,
        fragmentManager: FragmentManager,
    ) : FragmentPagerAdapter(fragmentManager) {
        override fun getItem(position: Int) = pages[position]
        override fun getCount() = pages.size
    }
}
