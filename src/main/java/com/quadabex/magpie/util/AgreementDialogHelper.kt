/*
 * Builds the ShanYan one-click login page configuration. A single call sets the colours,
 * drawables, sizes and offsets for the number field, the login button, the agreement checkbox and
 * the privacy text. It also adds an extra text label beneath the button, and tapping that label
 * opens SmsLoginActivity as the other sign-in route. The helper keeps no state, so each call
 * creates a new label view and a new config from the given context.
 */
package com.quadabex.magpie.util

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.getColor
import com.quadabex.magpie.helper.AppConfig
import com.quadabex.magpie.ui.login.SmsLoginActivity
import es.dmoral.toasty.Toasty
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig

object AgreementDialogHelper {

    fun buildAgreementDialog(context: Context): ShanYanUIConfig {

        // The label's width matches the login button's width of 295. Its top margin of 340 puts it
        // below the button, which starts at offset 280 and is 44 tall, so the gap is 16. The
        // builder takes plain numbers, but these margins go through dpToPx because they go
        // straight into Android layout params.
        val middleLabel = TextView(context).apply {
            text = "其他方式登录注册"
            setTextColor(AppConfig.dimenHuge)
            textSize = 12f
            layoutParams = RelativeLayout.LayoutParams(dpToPx(295), RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
                topMargin = dpToPx(340)
                rightMargin = dpToPx(40)
                // Applies to the TextView itself; the layout params have no gravity
                gravity = Gravity.END
                addRule(RelativeLayout.CENTER_HORIZONTAL)
            }
        }

        // The agreement checkbox starts unchecked through setPrivacyState(false), so the user has
        // to tick it. The Toasty error passed to setPrivacyCustomToast asks the user to tick the
        // agreement below. The five privacy-text fragments are the connecting words around the
        // agreement names, and the last one inserts AppConfig.lazyText.
        val dialogBuilder = ShanYanUIConfig.Builder()
            .setStatusBarColor(Color.TRANSPARENT)
            .setAuthBGImgPath(ColorDrawable(AppConfig.dimenSpacing))
            .setLogoImgPath(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.y4))
            .setNavReturnImgPath(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.i6))
            .setNumberColor(AppConfig.dimenTiny)
            .setNumberSize(24)
            .setNumFieldOffsetY(200)
            .setLogBtnTextColor(getColor(context, R.color.A))
            .setLogBtnText("本机号码一键登录注册")
            .setLogBtnTextSize(16)
            .setLogBtnHeight(44)
            .setLogBtnWidth(295)
            .setLogBtnOffsetY(280)
            .setLogoHidden(false)
            .setCheckedImgPath(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.y9))
            .setUncheckedImgPath(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.w9))
            .setLogBtnImgPath(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.e2))
            .setSloganHidden(true)
            .setCheckBoxHidden(false)
            .setCheckBoxWH(16, 16)
            .setCheckBoxMargin(0, 0, 4, 0)
            .setPrivacyState(false)
            .setPrivacyTextSize(10)
            .setPrivacyText(
                "同意",
                "和",
                "、",
                "、",
                "并授权${AppConfig.lazyText}获取本机号码"
            )
            .setPrivacyCustomToast(Toasty.error(context, "请勾选下方协议", Toast.LENGTH_SHORT, false))
            .setShanYanSloganHidden(true)
            .setAppPrivacyColor(AppConfig.dimenHuge, AppConfig.dimenXLarge)
            .addCustomView(
                middleLabel,
                true,
                false
            ) { clickContext, view ->
                startSmsLogin(context, clickContext, view)
            }
            .build()

        return dialogBuilder
    }

    /**
     * Starts SmsLoginActivity from the context given to buildAgreementDialog, not from the context
     * supplied by the click callback.
     */
    private fun startSmsLogin(context: Context, clickContext: Context, view: View) {
        context.startActivity(Intent(context, SmsLoginActivity::class.java))
    }

}
