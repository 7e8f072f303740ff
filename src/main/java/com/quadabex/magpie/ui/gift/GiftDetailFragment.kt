/*
 * Shows a bottom sheet for one gift passed in through the fragment arguments, with its thumbnail,
 * name, coin price and a row of styled badges. The action button depends on the activity-scoped
 * view model: on the user's own profile it opens a share sheet that leads to a choose-user screen,
 * and otherwise it asks the view model to send the gift. The sheet collects the view model's gift
 * events and closes itself once a send succeeds. Build instances through newInstance so that the
 * gift argument exists before onViewCreated reads it.
 */
package com.quadabex.magpie.ui.gift

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadabex.magpie.R
import app.databinding.GiftSendBinding4 as DlgGiftDetailBinding
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.model.DataActiveGift
import com.quadabex.magpie.util.ImageLoader2
import kotlinx.coroutines.launch

class GiftDetailFragment : BottomSheetDialogFragment() {
    /**
     * Scoped to the activity, so the giftEvents this sheet collects come from the same instance
     * whose sendGift it calls.
     */
    val viewModel: GiftWallViewModel by activityViewModels()

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.dlg_gift_detail, container, false)

    /**
     * The delegate binds the view returned by onCreateView, so binding can only be used from
     * onViewCreated onward.
     */
    val binding by viewBinding(DlgGiftDetailBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The non-null assertion throws if the fragment was created without ARG_GIFT.
        val gift: DataActiveGift = requireArguments().getParcelable(ARG_GIFT)!!

        binding.backImage.setOnClickListener { dismissAllowingStateLoss() }



        bindGift(gift)
        
        lifecycleScope.launch {
            // Collection runs while the fragment is at least CREATED, so a success that arrives
            // while the sheet is stopped still closes it. dismissAllowingStateLoss does not throw
            // if state has already been saved.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.giftEvents.collect { giftState ->
                    if (giftState is GiftState.Success) {
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    private fun bindGift(dataActiveGift: DataActiveGift) {
        val gift = dataActiveGift.gift
        
        // Load gift thumbnail
        ImageLoader2.loadImageWithFallback(requireContext(), binding.giftThumb, gift.thumb)
        
        binding.giftNameText.text = gift.name
        binding.coinCountText.text = "${gift.coin_count} 钻"
        
        if (viewModel.user.isMine()) {
            binding.sendButton.text = "找人帮我点亮"
            binding.sendButton.setOnClickListener {
                showShareOptions(gift.id)
            }
        } else {
            binding.sendButton.text = "送Ta"
            binding.sendButton.setOnClickListener {
                // gold_buy is nullable, and only an explicit true sends without diamonds. Both
                // null and false give needDiamond = true.
                val needDiamond = gift.gold_buy != true
                viewModel.sendGift(gift, needDiamond)
            }
        }
        
        gift.top_badge?.let { badges ->
            if (badges.isNotEmpty()) {
                // Each badge becomes its own TextView, appended in list order to badgeContainer.
                badges.forEachIndexed { index, badge ->
                    val tv = TextView(requireContext())
                    tv.text = badge.text
                    tv.textSize = 9f
                    tv.gravity = Gravity.CENTER
                    tv.setTextColor(Color.parseColor(badge.color))
                    
                    // Each dp radius is converted to pixels, and indices 0 to 3 are read, so the
                    // list needs at least four entries. Each corner gets equal x and y radii, in
                    // GradientDrawable's order: top-left, top-right, bottom-right, bottom-left.
                    // For example, [8, 8, 0, 0] rounds only the top corners.
                    val cornerRadius = badge.radius.map { it.toInt().dpToPx()*1f }.toFloatArray()
                    val drawable = GradientDrawable().apply {
                        // One colour is a solid fill; a gradient needs at least two.
                        if (badge.bg_color.size == 1) setColor(Color.parseColor(badge.bg_color.first()))
                        else colors = badge.bg_color.map { Color.parseColor(it) }.toIntArray()
                        cornerRadii = floatArrayOf(
                            cornerRadius[0], cornerRadius[0],
                            cornerRadius[1], cornerRadius[1],
                            cornerRadius[2], cornerRadius[2],
                            cornerRadius[3], cornerRadius[3]
                        )
                        if (!badge.border_color.isNullOrEmpty()) {
                            // Uses the first colour of the first non-null entry. The stroke width
                            // is 1 pixel, not 1 dp.
                            setStroke(1, Color.parseColor(badge.border_color.filterNotNull().first().first()))
                        }
                    }
                    
                    tv.background = drawable
                    tv.setPadding(4.dpToPx(), 0, 4.dpToPx(), 0)
                    
                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        14.dpToPx()
                    ).apply {
                        // Adds a 2dp gap between neighbouring badges, with no gap before the first
                        // one.
                        leftMargin = if (index > 0) 2.dpToPx() else 0
                    }
                    tv.layoutParams = layoutParams
                    
                    binding.badgeContainer.addView(tv)

                    // The same alignment is applied on every iteration. Any value other than 0, 1
                    // or 2 leaves the container's gravity as it is.
                    when (gift.top_badge_align) {
                        0 -> binding.badgeContainer.gravity = Gravity.START
                        1 -> binding.badgeContainer.gravity = Gravity.CENTER_HORIZONTAL
                        2 -> binding.badgeContainer.gravity = Gravity.END
                    }
                }
            }
        }
    }
    
    fun showShareOptions(giftId: String) {
        val dialog = BottomSheetDialog(requireContext())
        // Inflated with no parent because setContentView supplies the container.
        val view = layoutInflater.inflate(R.layout.dlg_share_options, null)
        
        view.findViewById<View>(R.id.btnCancel).setOnClickListener {
            dialog.dismiss()
        }
        
        view.findViewById<View>(R.id.btn_choose_ug).setOnClickListener {
            // Navigate to choose user activity
            ChooseUGActivity.start(
                requireActivity(),
                UGEntity(giftId)
            )
            // Closes only the share sheet, so the gift detail sheet stays open behind the launched
            // screen.
            dialog.dismiss()
        }
        
        dialog.setContentView(view)
        dialog.show()
    }

    companion object {
        /**
         * Create a new instance of GiftDetailFragment with the given gift.
         */
        fun newInstance(activeGift: DataActiveGift): GiftDetailFragment {
            val fragment = GiftDetailFragment()
            // The gift goes into the arguments bundle rather than a constructor parameter, so it
            // is still there when the system recreates the fragment.
            val args = Bundle().apply {
                putParcelable(ARG_GIFT, activeGift)
            }
            fragment.arguments = args
            return fragment
        }

        const val ARG_GIFT = "gift"
    }
}
