/*
 * Shows a bottom sheet that describes one coupon and lets the user pick it. The Launcher builds
 * the sheet with the coupon and its selected flag stored in the fragment arguments, while the
 * callback is held only in memory. onViewCreated fills the inflated layout from the coupon's item
 * and info. The use button closes the sheet and hands the coupon back.
 */
package com.quadabex.magpie.ui.stream.gifts

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadabex.magpie.R
import app.databinding.CouponItemBinding as DialogUseFcCouponBinding
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.setRoundedTopBackground
import com.quadabex.magpie.model.DataPackageGift
import com.quadabex.magpie.util.showCustomToast

class UseFCCouponDialog() : BottomSheetDialogFragment() {
    /**
     * Coupon and flag go into the arguments so that the lazy properties below can read them back
     * after the system rebuilds the fragment through the no-argument constructor.
     */
    constructor(coupon: DataPackageGift, alreadySelected: Boolean, selectFunc: (DataPackageGift) -> Unit) : this() {
        arguments = bundleOf("coupon" to coupon, "alreadySelected" to alreadySelected)
        this.selectFunc = selectFunc
    }

    /**
     * The !! makes the first access throw if the arguments hold no coupon.
     */
    val coupon by lazy { requireArguments().getParcelable<DataPackageGift>("coupon")!! }
    /**
     * getBoolean yields false when the key is absent.
     */
    val alreadySelected by lazy { requireArguments().getBoolean("alreadySelected") }
    /** Not kept when the system re-creates the sheet: a restored sheet only closes on a tap. */
    var selectFunc: ((DataPackageGift) -> Unit)? = null

    companion object Launcher {

        fun show(fragmentManager: FragmentManager, coupon: DataPackageGift, alreadySelected: Boolean, selectFunc: (DataPackageGift) -> Unit) {
            val dialog = UseFCCouponDialog(coupon = coupon, alreadySelected = alreadySelected, selectFunc = selectFunc)
            dialog.show(fragmentManager, "use_coupon")
        }
    }

    override fun getTheme() = R.style.BottomSheetDialogTheme

    /**
     * The delegate binds to the view returned by onCreateView and is usable only while that view
     * exists.
     */
    private val binding by viewBinding(DialogUseFcCouponBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_use_fc_coupon, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        binding.root.setRoundedTopBackground()
        binding.useButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.awardText.background = createSolidRoundRect(dpToPx(8), 0xff282837.toInt())
        // Throws if the coupon carries no item.
        val item = coupon.item!!
        // The description embeds min_coin_count, while the value text shows coin_count; for
        // example, 100 and 10 give the two numbers 100 and 10.
        binding.couponDescText.text = "满${item.min_coin_count}钻石可用"
        binding.couponValueText.text = "${item.coin_count}"
        // fromHtml parses info as HTML, and toString keeps only its plain text, dropping the
        // markup.
        binding.expireText.text = Html.fromHtml(coupon.info).toString()
        // Only the label changes here; a tap still passes the coupon to selectFunc, just without
        // the toast.
        if (alreadySelected) {
            binding.useButton.text = "已选中"
        }
        // This listener replaces the one set above. A tap closes the dialog, shows a toast only
        // when the coupon was not already selected, and then passes the coupon to selectFunc; a
        // re-created sheet, which has no selectFunc, only closes.
        binding.useButton.setOnClickListener {
            dismissAllowingStateLoss()
            val selectFunc = selectFunc ?: return@setOnClickListener
            if (!alreadySelected) {
                showCustomToast(requireContext(), "已选中代金券，获得优惠")
            }
            selectFunc(coupon)
        }
    }
}
