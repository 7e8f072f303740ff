/*
 * Runs the launch screen. It draws the splash layout edge to edge, then either continues at once
 * or first shows a privacy agreement dialog that cannot be cancelled, and it records acceptance so
 * later launches skip the dialog. After acceptance, toMain waits briefly in a coroutine and
 * notifies the application. It then opens the login screen when no user is stored, or the main
 * screen otherwise, and passes an optional "link" extra to the router. AgreeDialog builds the
 * agreement text with two tappable, coloured phrases that open web pages, and declining finishes
 * the host activity.
 */
package com.quadabex.magpie.ui.main

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import com.sankuai.waimai.router.Router
import com.quadabex.magpie.AppConfig
import com.quadabex.magpie.R
import com.quadabex.magpie.SmApplication
import app.databinding.ActivitySplashBinding
import app.databinding.PrivacyDialogBinding
import com.quadabex.magpie.ext.createBlueGradient
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ext.setLightStatusBarIcons
import com.quadabex.magpie.helper.AppConfig as AppInfoHelper
import com.quadabex.magpie.helper.DomainDetector
import com.quadabex.magpie.helper.LocationHelper
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.login.LogRegActivity
import kotlinx.coroutines.delay
import app.prefs.SimuPrefs
import startup.StartupHook

class SplashActivity : AppCompatActivity() {
    /**
     * The delegate binds to the view already set as content, so binding may only be read after
     * setContentView in onCreate, as AppConfig.bind does.
     */
    private val binding by viewBinding(ActivitySplashBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // With decor fitting turned off and a transparent status bar, the splash layout draws
        // underneath the status bar.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.setLightStatusBarIcons(false)

        AppConfig.bind(binding)
        // Location prefetch runs only when the package name matches this exact value, so builds
        // with another application id skip it.
        if (packageName == "com.quadabex.magpie") {
            LocationHelper.prefetchLocation()
        }

        // Ask for agreement only until the user has accepted once
        if (SimuPrefs.isSplashTipShown(this)) {
            toMain()
        } else {
            // This callback runs only from the agree button. It stores the flag before navigating,
            // so the next launch goes straight to toMain.
            AgreeDialog(this) {
                SimuPrefs.setSplashTipShown(this)
                toMain()
            }.show()
        }
    }

    private fun toMain() {
        StartupHook.attach(this)

        launchInActivity {
            // The 500 ms delay keeps the splash visible before the application is told the splash
            // has finished and the destination is chosen.
            delay(500)
            SmApplication.getInstance().onSplashFinished()
            DomainDetector.delayOneSecond()

            // Without a stored user, the splash is replaced by login and finished. With a user,
            // the main screen opens, and a "link" extra, if present, is handed to Router as a URI.
            if (UserMgr.user == null) {
                startActivity(Intent(this@SplashActivity, LogRegActivity::class.java))
                finish()
            } else {
                MainActivity.startWithDefaults(this@SplashActivity)
                intent.getStringExtra("link")?.also {
                    Router.startUri(this@SplashActivity, it)
                }
            }
        }
    }

    /**
     * Keeps the host activity so declining can finish it. agreeFunc is the continuation run after
     * the dialog is dismissed on acceptance.
     */
    class AgreeDialog(var ctx: FragmentActivity, var agreeFunc: () -> Unit) : Dialog(ctx) {
        private fun disagree(view: View) {
            dismiss()
            ctx.finish()
        }

        private fun agree(view: View) {
            dismiss()
            agreeFunc()
        }

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            // Because the dialog is not cancelable, back presses and outside taps do nothing, and
            // only the two buttons close it.
            this.setCancelable(false)
            val dlgBind = DataBindingUtil.inflate<PrivacyDialogBinding>(LayoutInflater.from(context), R.layout.privacy_dialog, null, false)
            setContentView(dlgBind.root)
            dlgBind.btnDisagree.setOnClickListener(::disagree)

            dlgBind.btnAgree.background = createBlueGradient(dpToPx(20))
            dlgBind.btnAgree.setOnClickListener(::agree)

            dlgBind.tvPrivacyTitle.text = AppInfoHelper.lazyText + "隐私政策概要"
            // LinkMovementMethod is needed for the ClickableSpans to receive taps.
            dlgBind.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
            val tvPrivacyContent = "感谢您使用${AppInfoHelper.lazyText}！\n我们非常重视您的个人信息和隐私安全。为了更好的保障您的个人权益，请您充分阅读并理解隐私政策和用户注册协议的全部内容，同意并接受全部条款后开始使用我们的产品和服务"
            // The span ends add 6 and 4, the character lengths of the two phrases. For a phrase
            // found at index 40, the link covers indices 40 to 46.
            val userDisclaimerPos = tvPrivacyContent.indexOf("用户注册协议")
            val privacyPolicypos = tvPrivacyContent.indexOf("隐私政策")
            dlgBind.tvPrivacy.text = SpannableString(tvPrivacyContent).also {
                it.setSpan(object : ClickableSpan() {
                    // An empty updateDrawState stops ClickableSpan from applying its default link
                    // colour and underline, so the ForegroundColorSpan on the same range sets the
                    // colour instead.
                    override fun updateDrawState(ds: TextPaint) {}
                    override fun onClick(widget: View) {
                        context.startActivity(WebActivity.createIntent(context, "http://www.privacy-docs.example/app/user_privacy.html"))
                    }
                }, userDisclaimerPos, userDisclaimerPos + 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                it.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.privacy_link)), userDisclaimerPos, userDisclaimerPos + 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                it.setSpan(object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {}
                    override fun onClick(widget: View) {
                        context.startActivity(WebActivity.createIntent(context, "http://www.privacy-docs.example/app/app_privacy.html"))
                    }
                }, privacyPolicypos, privacyPolicypos + 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                it.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.privacy_link)), privacyPolicypos, privacyPolicypos + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }

        override fun show() {
            super.show()
            window?.apply {
                attributes = attributes.also {
                    // Size is applied after super.show() as fractions of the screen. For example,
                    // a 2400×1080 px display gives a dialog 1440 px high and 918 px wide.
                    it.height = (context.resources.displayMetrics.heightPixels * 0.6).toInt()
                    it.width = (context.resources.displayMetrics.widthPixels * 0.85).toInt()
                }
                setBackgroundDrawable(createSolidRoundRect(dpToPx(8), AppInfoHelper.dimenSpacing))
            }
        }
    }
}
