/*
 * Shows the user's coin balance and wealth from the shared wallet LiveData, and sends taps to the
 * record, recharge and wealth screens. The view is inflated from fragment_coin in onCreateView.
 * The binding delegate binds that view lazily, so the binding is first used in onViewCreated. Data
 * flows one way: WalletManager publishes a wallet, the observer writes it into the text views, and
 * each button starts another activity.
 */
package com.quadabex.magpie.ui.wallet

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.RechargeRecordBinding as FragmentCoinBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.createBlueGradient
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.helper.WalletManager
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.DialogHostFragment
import com.quadabex.magpie.ui.wealth.MyWealthActivity

class CoinFragment : DialogHostFragment() {
    /**
     * Binds to the view returned by onCreateView, so it is only usable while that view exists.
     */
    private val binding: FragmentCoinBinding by viewBinding(FragmentCoinBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_coin, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner so the observer stops with the view; a null wallet leaves the
        // previous texts unchanged.
        WalletManager.walletLiveData.observe(viewLifecycleOwner) { wallet ->
            wallet?.let {
                binding.coin.text = it.balance.toString()
                binding.wealth.text = it.wealth.toString()
            }
        }
        binding.record.setOnClickListener {
            // Passes "wallet" with 0; IncomeFragment opens the same "wallet" records with 1.
            WalletRecordActivity.start(requireContext(), "wallet", 0)
        }
        binding.recharge.background = createBlueGradient(2.dpToPx())
        binding.recharge.setOnClickListener {
            RechargeActivity.start(requireContext())
        }
        // Requires UserMgr.user to be set when the view is created; the !! throws otherwise.
        binding.userBadge.setBadge(UserMgr.user!!)
        binding.ques.setOnClickListener {
            startActivity(Intent(context, MyWealthActivity::class.java))
        }
        binding.btnPackageRecord.setOnClickListener {
            // Unlike the wallet record button, these calls pass no third argument.
            WalletRecordActivity.start(requireContext(), "package")
        }
        binding.btnPacketRecord.setOnClickListener {
            WalletRecordActivity.start(requireContext(), "packet")
        }
    }
}
