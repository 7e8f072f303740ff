/*
 * Provides a home-screen view with two entry buttons, one opening the fast call screen and one the
 * grab-order screen, plus a count badge set through setFastCount.
 */
package com.quadabex.magpie.ui.home

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.databinding.FastActionBinding
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.ui.one2one.FastCallActivity
import com.quadabex.magpie.ui.one2one.GrabOrderActivity

class FastCallEntryView(ctx: Context) : FrameLayout(ctx) {
    val binding: FastActionBinding = FastActionBinding.inflate(LayoutInflater.from(ctx), this, true)

    fun setFastCount(count: Int) {
        // A count of zero or less hides the badge. The text is still set, so a later positive
        // count shows the new number.
        binding.fastCountText.showOrHide(count > 0)
        binding.fastCountText.text = "$count"
    }

    init {
        binding.fastCallButton.setOnClickListener {
            openFastCall(ctx, it)
        }
        binding.fastGrabButton.setOnClickListener {
            openGrabOrder(ctx, it)
        }
    }

    companion object {
        private fun openGrabOrder(ctx: Context, v: View) {
            ctx.startActivity(Intent(ctx, GrabOrderActivity::class.java))
        }

        private fun openFastCall(ctx: Context, v: android.view.View) {
            FastCallActivity.start(ctx)
        }
    }
}
