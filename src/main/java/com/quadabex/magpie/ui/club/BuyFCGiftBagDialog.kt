package com.quadabex.magpie.ui.club

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.network.ApiClient
import com.quadabex.magpie.model.DataFCGiftBag
import com.quadabex.magpie.util.RxTransformers
import com.quadabex.magpie.util.ToastHelper

/**
 * Asks before a fan-club gift bag is bought with coins; a purchase that goes through shows
 * FCBuyGiftBagSuccessDialog.
 */
class BuyFCGiftBagDialog(val clubId: String, val bag: DataFCGiftBag) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(bag.name)
            .setMessage("花费${bag.total_coin_count}钻石购买${bag.name}")
            .setNegativeButton("取消", null)
            .setPositiveButton("购买") { _, _ -> buy() }
            .create()

    private fun buy() {
        val fragmentManager = parentFragmentManager
        val context = requireContext().applicationContext
        ApiClient.smApi.buyFansClubPacket(clubId, mapOf("level" to bag.level))
            .compose(RxTransformers.ioToMain())
            .subscribe({ FCBuyGiftBagSuccessDialog.show(fragmentManager, bag) }, { ToastHelper.showError(context, it.message) })
    }

    companion object {
        fun show(fragmentManager: FragmentManager, clubId: String, bag: DataFCGiftBag) {
            BuyFCGiftBagDialog(clubId, bag).show(fragmentManager, "buy_fc_gift_bag")
        }
    }
}
