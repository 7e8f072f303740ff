/*
 * A bottom sheet that takes a club id and a gift bag through its arguments. It inflates its layout
 * in onCreateView, binds that view lazily in onViewCreated and adds one row per award. On buy it
 * calls the fan-club purchase API through an Rx chain, then dismisses itself and opens the success
 * dialog, or shows a toast on error.
 */
package com.quadabex.magpie.ui.club

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.databinding.GiftRowBinding
import app.network.ApiClient
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadabex.magpie.R
import app.databinding.InteractiveGiftBinding as DialogBuyFcGiftBagBinding
import com.quadabex.magpie.ext.setRoundedTopBackground
import com.quadabex.magpie.model.DataFCGiftBag
import com.quadabex.magpie.model.DataFCInteractiveAward
import com.quadabex.magpie.util.RxTransformers
import com.quadabex.magpie.util.ToastHelper

/**
 * A fan-club gift bag before it is bought: the gifts it gives, its daily interactive awards and
 * its price. Buying it with coins shows FCBuyGiftBagSuccessDialog.
 */
class BuyFCGiftBagDialog() : BottomSheetDialogFragment() {
    /**
     * The values go into arguments rather than constructor fields, so the club id and bag survive
     * when the fragment is recreated through the no-argument constructor.
     */
    constructor(clubId: String, bag: DataFCGiftBag) : this() {
        arguments = bundleOf("clubId" to clubId, "bag" to bag)
    }

    /**
     * Both throw if the fragment was created without these arguments, as happens with the
     * no-argument constructor alone.
     */
    val clubId by lazy { requireArguments().getString("clubId")!! }
    val bag by lazy { requireArguments().getParcelable<DataFCGiftBag>("bag")!! }

    // Bound by the root view's layout tag.
    val binding: DialogBuyFcGiftBagBinding by lazy { DataBindingUtil.bind<DialogBuyFcGiftBagBinding>(requireView())!! }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_buy_fc_gift_bag, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding becomes usable only from here, because its lazy bind calls requireView(), which
        // throws before onCreateView has returned a view.
        binding.apply {
            root.setRoundedTopBackground()
            tvTitle.text = bag.name
            // A null list adds no rows.
            bag.data?.forEach { addAwardRow(layoutGiftsObtain, it) }
            bag.interactive_packet?.forEach { addAwardRow(layoutInteractive, it) }
            btnAllInteractive.setOnClickListener { FCGiftBagInteractiveDialog.show(parentFragmentManager, bag) }
            btnBack.setOnClickListener { dismissAllowingStateLoss() }
            btnBuy.text = "${bag.total_coin_count}钻石购买"
            btnBuy.setOnClickListener { buy() }
        }
    }

    private fun addAwardRow(container: ViewGroup, award: DataFCInteractiveAward) {
        val row = GiftRowBinding.inflate(layoutInflater, container, true)
        row.titleText.text = award.name
        row.descText.text = award.info
        row.giftRow.bindGifts(award.data.orEmpty())
    }

    private fun buy() {
        // The fragment manager and the application context are captured up front because the
        // callbacks may run after the dialog is dismissed or detached, when parentFragmentManager
        // and requireContext would throw.
        val fragmentManager = parentFragmentManager
        val context = requireContext().applicationContext
        ApiClient.smApi.buyFansClubPacket(clubId, mapOf("level" to bag.level))
            .compose(RxTransformers.ioToMain())
            .subscribe({
                // The buy dialog is dismissed first, then the success dialog is shown on the same
                // manager the buy dialog lived in.
                dismissAllowingStateLoss()
                FCBuyGiftBagSuccessDialog.show(fragmentManager, bag)
            }, { ToastHelper.showError(context, it.message) })
    }

    companion object {
        fun show(fragmentManager: FragmentManager, clubId: String, bag: DataFCGiftBag) {
            BuyFCGiftBagDialog(clubId, bag).show(fragmentManager, "buy_fc_gift_bag")
        }
    }
}
