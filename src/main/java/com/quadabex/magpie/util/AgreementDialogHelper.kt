package com.quadabex.magpie.util

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.quadabex.magpie.AppResources
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.getColor
import com.quadabex.magpie.helper.AppConfig
import com.quadabex.magpie.ui.login.SmsLoginActivity
import es.dmoral.toasty.Toasty
import w4.d_2

object AgreementDialogHelper {

    fun buildAgreementDialog(context: Context): d_2 {

        val middleLabel = TextView(context).apply {
            text = "其他方式登录注册"
            setTextColor(AppConfig.dimenHuge)
            // TextView.textSize is in sp, so this label follows the user's font scale.
            textSize = 12f
            // Fixed at 295dp wide and wrapping in height, so the text lines up at the end edge of
            // this box.
            layoutParams = RelativeLayout.LayoutParams(dpToPx(295), RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
                topMargin = dpToPx(340)
                rightMargin = dpToPx(40)
                // Applies to the TextView itself; the layout params have no gravity
                gravity = Gravity.END
                // This rule takes effect only when the label's parent is a RelativeLayout.
                addRule(RelativeLayout.CENTER_HORIZONTAL)
            }
        }

        // Each call builds a new label and builder, so no view is shared between results.
        val dialogBuilder = d_2.b_2()
            .z3(0)
            .X1(ColorDrawable(AppConfig.dimenSpacing))
            .P2(androidx.core.content.ContextCompat.getDrawable(context, AppResources.DrawableRes.y4))
            .C2(androidx.core.content.ContextCompat.getDrawable(context, AppResources.DrawableRes.I6))
            .a3(AppConfig.dimenTiny)
            .b3(24)
            .X2(200)
            .x2(getColor(context, AppResources.ColorRes.A))
            .v2("本机号码一键登录注册")
            .y2(16)
            .q2(44)
            .z2(295)
            .u2(280)
            .e2(false)
            .i2(androidx.core.content.ContextCompat.getDrawable(context, AppResources.DrawableRes.Y9))
            .e4(androidx.core.content.ContextCompat.getDrawable(context, AppResources.DrawableRes.W9))
            .r2(androidx.core.content.ContextCompat.getDrawable(context, AppResources.Backgrounds.E2))
            .U3(true)
            .g2(false)
            .h2(16, 16)
            .f2(0, 0, 4, 0)
            .C3(false)
            .I3(10)
            .F3(
                "同意",
                "和",
                "、",
                "、",
                "并授权${AppConfig.lazyText}获取本机号码"
            )
            .f3(Toasty.error(context, "请勾选下方协议", Toast.LENGTH_SHORT, false))
            .j3(true)
            .T1(AppConfig.dimenHuge, AppConfig.dimenXLarge)
            .P1(
                middleLabel,
                true,
                false
            ) { clickContext, view ->
                startSmsLogin(context, clickContext, view)
            }
            .R1()

        return dialogBuilder
    }

    private fun startSmsLogin(context: Context, clickContext: Context, view: View) {
        // Launches from the context given to buildAgreementDialog, which the click lambda
        // captures.
        context.startActivity(Intent(context, SmsLoginActivity::class.java))
    }

}
