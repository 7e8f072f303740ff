/*
 * Shows a bottom sheet confirming a gift bag purchase. It displays the bag's thumbnail, a row of
 * the gifts in the bag's first award, and a button that closes the sheet and opens the host
 * activity's package gift picker. The bag travels in the fragment arguments, so an instance
 * rebuilt through the empty constructor reads the same bag back in gb. onCreateView inflates the
 * layout and the binding delegate binds to that view, so binding is used only from onViewCreated
 * on. Callers open the sheet through show in the companion.
 */
package com.quadabex.magpie.ui.club

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadabex.magpie.R
import app.databinding.GiftBagBinding as DialogFcGiftBagBuySuccessBinding
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.setRoundedTopBackground
import com.quadabex.magpie.model.DataFCGiftBag
import com.quadabex.magpie.ui.gift.GiftsView
import com.quadabex.magpie.ui.stream.BaseOp
import com.quadabex.magpie.util.ImageLoader2

class FCBuyGiftBagSuccessDialog() : BottomSheetDialogFragment() {
    /**
     * Keeping the bag in arguments rather than in a field lets it survive fragment recreation,
     * which goes through the no-argument constructor.
     */
    constructor(gb: DataFCGiftBag) : this() {
        arguments = bundleOf("gb" to gb)
    }

    /**
     * Read on first access, and throws if the fragment has no arguments or no "gb" entry, so
     * instances must come from the one-argument constructor or from show.
     */
    val gb by lazy { requireArguments().getParcelable<DataFCGiftBag>("gb")!! }

    val binding: DialogFcGiftBagBuySuccessBinding by viewBinding(DialogFcGiftBagBuySuccessBinding::bind)

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_fc_gift_bag_buy_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            imgGiftBag.background = GradientDrawable().apply {
                // The ARGB literal is too large for Int and so is typed Long; toInt keeps the same
                // bits as a negative Int color.
                setColor(0xFF1F1F2F.toInt())
                shape = GradientDrawable.OVAL
            }

            bgView.setRoundedTopBackground()
            ImageLoader2.loadImageWithFallback(requireContext(), imgGiftBag, gb.thumb)
            btnPackage.setOnClickListener {
                // Hands off to the companion helper, which dismisses this sheet before opening the
                // gift picker.
                dismissAndNotify(this@FCBuyGiftBagSuccessDialog, it)
            }

            // One column per gift of the first award
            gb.data?.getOrNull(0)?.data?.forEachIndexed { _, gift ->
                val view = LinearLayout(requireContext()).apply {
                    orientation = LinearLayout.VERTICAL
                    gravity = Gravity.CENTER_HORIZONTAL
                    addView(
                        ImageView(context).apply {
                            scaleType = ImageView.ScaleType.FIT_XY
                            ImageLoader2.loadImageWithFallback(context, this, gift.thumb)
                        },
                        LinearLayout.LayoutParams(
                            55.dpToPx(),
                            55.dpToPx()
                        )
                    )
                    addView(
                        TextView(context).apply {
                            // A null name leaves only the count, so an unnamed gift with count 3
                            // shows "×3".
                            text = "${gift.name ?: ""}×${gift.count}"
                            setTextColor(0xFFFFFFFF.toInt())
                            textSize = 14f
                        },
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            topMargin = 8.dpToPx()
                        }
                    )
                }
                // Width 0 with weight 1 splits the row equally, so with three gifts each column
                // gets a third of the width of layoutGifts. If the first award is missing or
                // empty, no columns are added.
                layoutGifts.addView(view, LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    weight = 1f
                })
            }
        }
    }

    companion object {
        private fun dismissAndNotify(dialog: FCBuyGiftBagSuccessDialog, view: View) {
            // Dismissing this way does not throw after state is saved. The next line casts the
            // host activity to BaseOp, so this sheet must be hosted by one.
            dialog.dismissAllowingStateLoss()
            (dialog.requireActivity() as BaseOp).showSendGiftDialog(GiftsView.TYPE_PACKAGE, null)
        }

        fun show(fragmentManager: FragmentManager, gb: DataFCGiftBag) {
            FCBuyGiftBagSuccessDialog(gb).show(fragmentManager, "fc_gift_bg_buy_success")
        }
    }
}
