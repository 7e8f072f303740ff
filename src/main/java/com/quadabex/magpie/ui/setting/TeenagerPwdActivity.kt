/*
 * Runs the three-step teenager-mode password flow on one verification-code screen. The launch mode
 * sets the labels and what the shared Ref holds: nothing when setting, the first entry when
 * confirming, or the stored password when verifying. CodeListener acts on a completed code. SetPwd
 * relaunches this activity in SetPwdAgain carrying the entry. SetPwdAgain stores a match under
 * "TEENAGER_PASSWORD" in MMKV and opens TeenagerModeActivity. VerifyPwd removes that key on a
 * match and returns to MainActivity.
 */
package com.quadabex.magpie.ui.setting

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import by.kirich1409.viewbindingdelegate.viewBinding
import com.sankuai.waimai.router.Router
import com.tencent.mmkv.MMKV
import com.quadabex.magpie.R
import app.databinding.ForgetPwdBinding as ActivityTeenagerPwdBinding
import com.quadabex.magpie.ext.SentryReporter
import com.quadabex.magpie.ext.setClickableSpan
import com.quadabex.magpie.ext.setSpanOnFirstMatch
import com.quadabex.magpie.storage.CopsMgr
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.main.MainActivity
import com.quadabex.magpie.ui.setting.TeenagerPwdActivity.TeenagerPwdMode
import com.quadabex.magpie.util.ToastHelper
import com.quadabex.magpie.widget.VerificationCodeEditText
import kotlin.jvm.internal.Ref
import me.saket.bettermovementmethod.BetterLinkMovementMethod

// Handles a completed code input according to the current mode.
private class CodeListener(
    val mode: TeenagerPwdActivity.TeenagerPwdMode,
    val activity: TeenagerPwdActivity,
    val ref: Ref.ObjectRef<String>
) : VerificationCodeEditText.OnCodeChangedListener {


    override fun onCodeChanged(
        text: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    /**
     * A mismatch only shows an error toast and leaves this screen open for another try; for
     * example, entering 1234 then 1243 in SetPwdAgain stores nothing.
     */
    override fun onCodeComplete(text: CharSequence) {
        if (mode == TeenagerPwdMode.SetPwd) {
            // The first entry is not saved here; it travels to the next screen as EXTRA_PWD and
            // becomes that screen's ref.element.
            TeenagerPwdActivity.start(activity, TeenagerPwdMode.SetPwdAgain, text.toString())
        } else if (mode == TeenagerPwdMode.SetPwdAgain) {
            if (text.toString() != ref.element) {
                ToastHelper.showError(activity, "两次输入的密码不一致")
            } else {
                // Storing the confirmed value is what turns teenager mode on; VerifyPwd later
                // reads it back from the same key.
                MMKV.defaultMMKV().encode("TEENAGER_PASSWORD", ref.element)
                ToastHelper.showInfo(activity, "已开启青少年模式")
                activity.startActivity(Intent(activity, TeenagerModeActivity::class.java))
            }
        } else if (mode == TeenagerPwdMode.VerifyPwd) {
            if (text.toString() != ref.element) {
                ToastHelper.showError(activity, "密码错误，请重新输入")
            } else {
                // Removing the key is what turns teenager mode off, so a later VerifyPwd screen
                // finds no stored password.
                MMKV.defaultMMKV().remove("TEENAGER_PASSWORD")
                MainActivity.startWithUserInfoCheck(activity)
                ToastHelper.showInfo(activity, "已关闭青少年模式")
            }
        }
    }

}

class TeenagerPwdActivity : BaseActivity() {
    /**
     * The delegate binds the layout set in onCreate, so binding is only read after setContentView.
     */
    val binding: ActivityTeenagerPwdBinding by viewBinding(ActivityTeenagerPwdBinding::bind)

    enum class TeenagerPwdMode {
        SetPwd,
        SetPwdAgain,
        VerifyPwd
    }

    companion object {
        const val EXTRA_MODE = "mode"
        const val EXTRA_PWD = "pwd"

        /**
         * Every launch must supply EXTRA_MODE, since onCreate casts that extra without a fallback;
         * pwd is only read in SetPwdAgain.
         */
        fun start(context: Context, mode: TeenagerPwdMode, pwd: String? = null) {
            context.startActivity(
                Intent(context, TeenagerPwdActivity::class.java)
                    .putExtra(EXTRA_MODE, mode)
                    .putExtra(EXTRA_PWD, pwd)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_teenager_pwd)

        binding.titleBar.title.text = "青少年模式"
        // The cast throws if EXTRA_MODE is missing or is not a TeenagerPwdMode.
        val mode = intent.getSerializableExtra(EXTRA_MODE) as TeenagerPwdMode
        // Mutable holder shared with CodeListener; it stays unset in SetPwd, where the listener
        // never reads it.
        val ref = Ref.ObjectRef<String>()
        when (mode) {
            TeenagerPwdMode.SetPwd -> {
                binding.setPwd.text = "输入密码"
                binding.tip.text = "每一次开启青少年模式，都需要设置密码"
            }
            TeenagerPwdMode.SetPwdAgain -> {
                ref.element = intent.getStringExtra(EXTRA_PWD)
                binding.setPwd.text = "再次输入密码"
                binding.tip.text = "每一次开启青少年模式，都需要设置密码"
            }
            TeenagerPwdMode.VerifyPwd -> {
                ref.element = MMKV.defaultMMKV().decodeString("TEENAGER_PASSWORD")
                binding.setPwd.text = "输入密码"
                binding.tip.text = "关闭青少年模式，请输入开启时设置的密码"

                // A link movement method is needed for the ClickableSpan set below to receive
                // taps.
                binding.forgetPwd.movementMethod = BetterLinkMovementMethod.getInstance()
                val str = "忘记密码？ 联系客服"
                val span: SpannableString = SpannableString(str)
                // Both span helpers target the first occurrence of the contact text, so only that
                // part turns white and clickable.
                span.setSpanOnFirstMatch("联系客服", ForegroundColorSpan(Color.WHITE))
                span.setClickableSpan("联系客服") { openFeedback() }
                binding.forgetPwd.text = span
            }
        }

        binding.verificationCode.updateBoxPaint()
        // The listener is attached after the mode-specific ref value is set, so a completed code
        // sees that value.
        binding.verificationCode.setOnCodeChangedListener(CodeListener(mode, this, ref))

    }

    override fun onStart() {
        super.onStart()
        // Posting defers the keyboard request until the code view has been laid out.
        binding.verificationCode.post {
            binding.verificationCode.showKeyboard(this)
        }
    }

    fun openFeedback() {
        // The message carries the user id, or null when no user is loaded, so the report is sent
        // even without a user.
        SentryReporter.reportMessage("${UserMgr.user?.id} teenager mode forgot password")
        // Navigation happens only when a config with a feedback URI exists; otherwise the tap does
        // nothing beyond the report.
        CopsMgr.currentConfig?.feedback?.let {
            Router.startUri(this, it)
        }
    }

}
