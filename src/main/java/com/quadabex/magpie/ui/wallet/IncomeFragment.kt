/*
 * Shows the user's income from the shared wallet LiveData and links to the income record,
 * withdrawal and exchange screens. onResume asks WalletManager to refresh each time the fragment
 * becomes visible. The observer registered in onViewCreated then redraws the income text from
 * whatever the LiveData publishes next.
 */
package com.quadabex.magpie.ui.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.IncomeWithdrawBinding as FragmentIncomeBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.sankuai.waimai.router.Router
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.formatPrice
import com.quadabex.magpie.helper.WalletManager
import com.quadabex.magpie.ui.DialogHostFragment

class IncomeFragment : DialogHostFragment() {
    private val binding: FragmentIncomeBinding by viewBinding(FragmentIncomeBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_income, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so income is reloaded after returning from any screen opened
        // below.
        WalletManager.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        WalletManager.walletLiveData.observe(viewLifecycleOwner) { wallet ->
            wallet?.let {
                // Income is shown through formatPrice, whereas CoinFragment shows its balance with
                // plain toString.
                binding.income.text = (it.income).formatPrice()
            }
        }
        binding.incomeRecord.setOnClickListener {
            WalletRecordActivity.start(requireContext(), "wallet", 1)
        }
        binding.txtWithdraw.setOnClickListener {
            // Reads the current LiveData value instead of waiting for one, so a tap does nothing
            // until a wallet has loaded or when its withdraw URI is null.
            val wallet = WalletManager.walletLiveData.value ?: return@setOnClickListener
            Router.startUri(requireContext(), wallet.withdraw ?: return@setOnClickListener)
        }
        binding.layoutExCoin.setOnClickListener {
            // layoutExCoin passes 1 and layoutExVip passes 0 to IncomeExActivity.
            IncomeExActivity.start(requireContext(), 1)
        }
        binding.layoutExVip.setOnClickListener {
            IncomeExActivity.start(requireContext(), 0)
        }
    }
}
