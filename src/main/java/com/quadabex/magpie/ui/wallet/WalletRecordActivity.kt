/*
 * Shows a two-page record screen whose tab titles and fragments depend on the main_type extra sent
 * by start. Each type builds two WalletTypeRecordFragment instances. The packet type puts fragment
 * type 1 on the left page. Indicator taps move the ViewPager through selectPage, and
 * ViewPagerIndicatorBinder links the indicator to the pager. The sub_type extra picks the first
 * page shown.
 */
package com.quadabex.magpie.ui.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.TabIndicatorBinding as ActivityWalletRecordBinding
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.widget.indicator.NavigatorCreator
import com.quadabex.magpie.widget.indicator.SubNavigator
import com.quadabex.magpie.widget.indicator.SubNavigatorUiParam
import indicator.ViewPagerIndicatorBinder

class WalletRecordActivity : BaseActivity() {

    companion object {

        /**
         * These three values are the only main types with their own branch, and any other string
         * is handled like TYPE_WALLET.
         */
        const val TYPE_WALLET = "wallet"
        const val TYPE_PACKET = "packet"
        const val TYPE_PACKAGE = "package"

        /**
         * This sits in the companion but takes the activity, so the navigator callback can reach
         * its private binding.
         */
        private fun selectPage(activity: WalletRecordActivity, page: Int) {
            activity.binding.viewPager.currentItem = page
        }

        /**
         * subType is a page index, not a fragment type. For TYPE_PACKET, subType 0 opens the left
         * page, which holds fragment type 1.
         */
        fun start(context: Context, mainType: String, subType: Int = 0) {
            val intent = Intent(context, WalletRecordActivity::class.java)
            intent.putExtra("main_type", mainType)
            intent.putExtra("sub_type", subType)
            context.startActivity(intent)
        }
    }

    private val binding by viewBinding(ActivityWalletRecordBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet_record)
        // A missing extra falls back to TYPE_WALLET.
        val mainType = intent.getStringExtra("main_type") ?: TYPE_WALLET
        val subType = intent.getIntExtra("sub_type", 0)
        val (titles, left, right) = when (mainType) {
            TYPE_PACKAGE -> {
                Triple(
                    arrayListOf("包裹收入", "包裹支出"),
                    WalletTypeRecordFragment.newInstance(mainType, 0),
                    WalletTypeRecordFragment.newInstance(mainType, 1)
                )
            }
            // The order is swapped here: the left page is type 1 and the right is type 0, matching
            // the title order.
            TYPE_PACKET -> {
                Triple(
                    arrayListOf("发出的红包", "收到的红包"),
                    WalletTypeRecordFragment.newInstance(mainType, 1),
                    WalletTypeRecordFragment.newInstance(mainType, 0)
                )
            }
            else -> {
                Triple(
                    arrayListOf("钻石记录", "收入记录"),
                    WalletTypeRecordFragment.newInstance(mainType, 0),
                    WalletTypeRecordFragment.newInstance(mainType, 1)
                )
            }
        }
        ViewPagerIndicatorBinder.bind(binding.indicator, binding.viewPager)
        // Tapping a title hands its position to selectPage, which changes the pager page.
        binding.indicator.navigator = SubNavigator(
            this, titles, 0,
            NavigatorCreator.create(
                SubNavigatorUiParam(
                    defaultTextSize = 14f,
                    1.0f,
                    extraTabMargin = 20.dpToPx()
                )
            )
        ) { pos -> selectPage(this, pos) }
        binding.viewPager.adapter = RecordPagerAdapter(left, right, supportFragmentManager)
        // This is set after the adapter is attached, and ViewPager clamps any value outside 0..1
        // to a valid page.
        binding.viewPager.currentItem = subType
    }

}
