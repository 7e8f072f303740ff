/*
 * Builds a search header that labels itself as a nearby or new-user search and shows
 * caller-supplied info text. It also offers a VIP upgrade button with an inline icon. The button
 * is set up once in init, and tapping it opens OpenVipFragment.
 */
package com.quadabex.magpie.ui.home

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.quadabex.magpie.R
import app.databinding.NearbySearchBinding
import com.quadabex.magpie.ext.createStrokedDrawable
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.getDrawableCompat
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.helper.AppConfig
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.repayment.OpenVipFragment
import app.widget.CenteredImageSpan

class NearbyBriefView(context: Context, private val nearby: Boolean) : FrameLayout(context) {
    private val binding = NearbySearchBinding.inflate(LayoutInflater.from(context), this, true)

    val isNearby: Boolean get() = nearby

    fun setInfo(info: String, users: List<User>) {
        binding.tvNearbyInfo.text = info
    }

    init {
        binding.tvSearchType.text = if (nearby) "附近搜索" else "新人搜索"
        binding.btnVip.show()
        // The label has three spaces after "到" (indices 5–7), and the span covers only index 6, so
        // the icon is drawn in the middle space with a blank on each side.
        val spanString = SpannableString("即刻升级到   会员").also {
            val drawable = context.getDrawableCompat(R.drawable.ic_vip).apply {
                // An image span takes its size from the drawable bounds, so without a square 14dp
                // bound the icon would not be sized for the text line.
                setBounds(0, 0, 14.dpToPx(), 14.dpToPx())
            }
            it.setSpan(CenteredImageSpan(drawable, 0, 0), 6, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        binding.btnVip.text = spanString
        binding.btnVip.setOnClickListener {
            openVip(context, it)
        }
        binding.btnVip.background = 30.dpToPx().createStrokedDrawable(AppConfig.instance.dimenLarge, 1.dpToPx())
    }

    companion object {
        private fun openVip(context: Context, view: View) {
            OpenVipFragment.newInstance(7).showIn(context)
        }
    }
}
