/*
 * Hosts the wallet screen with two tabs that swap the same CoinFragment and IncomeFragment
 * instances into fragment_container. onCreate starts on the coin tab by going through the same
 * click path as a user tap, then asks WalletManager to refresh.
 */
package com.quadabex.magpie.ui.wallet

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.WalletBinding as ActivityWalletBinding
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.helper.WalletManager
import com.quadabex.magpie.ui.BaseActivity

class WalletActivity : BaseActivity()  {

    private val binding by viewBinding(ActivityWalletBinding::bind)

    /**
     * Each fragment is created once per activity and reused on every tab switch, so replace always
     * shows one of these two instances.
     */
    private val coinFragment = CoinFragment()
    private val incomeFragment = IncomeFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view has to be set before binding is first read, because the delegate binds
        // to the activity's views.
        setContentView(R.layout.activity_wallet)
        setFullScreen(binding.titleBar.root)
        setTitle(getString(R.string.wallet_title))
        // This relies on coinLayout's click reaching onTabClick, which sets the selection, the
        // indicators and the coin fragment together.
        binding.coinLayout.performClick()
        WalletManager.refresh()
    }

    fun onTabClick(view: View) {
        // Selection follows the view id. A view that is neither layout clears both tabs but still
        // shows incomeFragment.
        binding.tvCoin.isSelected = view.id == R.id.coinLayout
        binding.tvIncome.isSelected = view.id == R.id.income_layout
        binding.coinIndicator.showOrHide(binding.tvCoin.isSelected)
        binding.incomeIndicator.showOrHide(binding.tvIncome.isSelected)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, if (view.id == R.id.coinLayout) coinFragment else incomeFragment)
            .commit()
    }
}
