/*
 * A self-building call button for a user's profile shows a gradient pill with a call icon, a "连线"
 * label and a status chip. bindUser decides whether the button is visible, fills the chip from the
 * user's status, sets the click handler and plays a slide-in animation. A click runs startCall
 * (self check, do-not-disturb, rules), then startCallCoroutine, which fetches the user again and
 * either opens OneOneTypeDialog or goes straight to checkWallet. checkWallet compares the balance
 * with the call price before startCallActivity. The shared user field must be set by bindUser
 * before any click or EventBus event arrives.
 */
package com.quadabex.magpie.ui.one2one

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.network.ApiClient
import com.daimajia.easing.Glider
import com.daimajia.easing.Skill
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.getAppCompatActivity
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.helper.CallManager
import com.quadabex.magpie.helper.WalletManager
import com.quadabex.magpie.model.User
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.launchWithLoading
import com.quadabex.magpie.ui.user.BaseHomePageActivity
import com.quadabex.magpie.ui.wallet.RechargeActivity
import com.quadabex.magpie.util.ToastHelper as ToastUtil
import app.databinding.CallTypeDialogBinding
import app.widget.DialogHelper
import event.CallStopEvent as CallTypeEvent
import kotlinx.coroutines.rx2.awaitSingle as o
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The init block builds every child view in code, so it works the same whether created from XML or
 * directly.
 */
class CallBtnView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * startCallCoroutine replaces this with the server copy, so the dialog and checkWallet read
     * the refetched prices and flags.
     */
    lateinit var user: User
    private val statusView: TextView
    /**
     * The cast happens on first access, not at construction, so the view must sit inside a
     * BaseActivity before a click.
     */
    val activity: BaseActivity by lazy { getAppCompatActivity() as BaseActivity }
    init {
        setBackground(GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(0xFFD64DF8.toInt(),0xFFEC1888.toInt())).apply {
            // The radii come as (x, y) pairs for top-left, top-right, bottom-right and
            // bottom-left, so only the left corners are rounded, at 22dp.
            cornerRadii = floatArrayOf(dpToPxFloat(22f),dpToPxFloat(22f), 0f,0f, 0f,0f, dpToPxFloat(22f),dpToPxFloat(22f))
        })

        ImageView(context).apply {
            setImageResource(R.drawable.ic_call)
            addView(this, LayoutParams(dpToPx(14), dpToPx(14)).apply {
                gravity = Gravity.CENTER_VERTICAL
                leftMargin = dpToPx(10)
            })
        }

        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setGravity(Gravity.CENTER_HORIZONTAL)
        }
        layout.addView(TextView(context).apply {
            text="连线"
            textSize = 13f
            setTextColor(0xFFFFFFFF.toInt())
        }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        // The default text "可接听" shows only until bindUser sets the real status text and dot.
        statusView = TextView(context).apply {
            setPadding(dpToPx(6), dpToPx(2), dpToPx(6), dpToPx(2))
            text = "可接听"
            textSize = 10f
            setTextColor(0xFFFFFFFF.toInt())
            compoundDrawablePadding = dpToPx(3)
            setBackground(GradientDrawable().apply {
                cornerRadius = dpToPxFloat(10f)
                setColor(0x49FFFFFF)
            })
        }
        layout.addView(statusView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { topMargin = dpToPx(2) })

        // A width of 0 with weight 1 lets the label column take all the width left after the 14dp
        // icon and its margin.
        addView(layout, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { gravity = Gravity.CENTER_VERTICAL })
    }
    /**
     * The checks run in order: own profile, then do-not-disturb, then the "avchat" rules. Any
     * failed check returns before the network call.
     */
    private fun startCall() {
        if (user.isMine()){
            ToastUtil.showInfo(context, "不能连线自己")
            return
        }
        // 勿扰模式
        if (!CallManager.instance.checkDoNotDisturb(activity, "勿扰模式下无法使用该功能，请改变状态后再次尝试")) {
            return
        }

        DialogHelper.checkAndShowRules(activity, "avchat") {
            startCallCoroutine()
        }
    }

    private fun startCallCoroutine() {
        activity.launchWithLoading({
            // The user is fetched again so that the availability flags and prices are current
            // rather than those from bindUser.
            user = ApiClient.smApi.getUserById(user.id, false).o().data!!
            // With both modes enabled the user picks one in the dialog. With one mode enabled the
            // flow goes straight to the wallet check. With neither, the button hides itself.
            user.avchat?.let {
                if (it.video_enabled && it.audio_enabled)
                    OneOneTypeDialog().show()
                else if (it.video_enabled)
                    checkWallet("video")
                else if (it.audio_enabled)
                    checkWallet("audio")
                else {
                    ToastUtil.showError(context, "对方关闭了连线")
                    hideIfVisible()
                }
            }
        })
    }

    private suspend fun checkWallet(type: String) {
        // The wallet is refreshed before its LiveData value is read, so the balance compared below
        // is current.
        WalletManager.instance.suRefresh()
        val wallet = WalletManager.instance.walletLiveData.value!!
        // For example, with a price of 10: a balance of 8 offers only recharge, 30 (below 50)
        // warns but allows continuing, and 60 starts the call directly.
        val callPrice = if (type == "audio") user.avchat!!.audio_price else user.avchat!!.video_price
        if (wallet.balance < callPrice)
            DialogHelper.createConfirmDialog(activity, null, "你的钻石不足，是否立即充值", "", "去充值", rightClick = this@CallBtnView::openRechargeDialog)
        else if (wallet.balance < callPrice*5)
            DialogHelper.createConfirmDialog(activity, null, "你的钻石不足与主播通话5分钟，是否立即充值",
                "继续通话","去充值",
                leftClick = {startCallActivity(type)},
                rightClick = this@CallBtnView::openRechargePage)
        else
                startCallActivity(type)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is paired with window attach and detach, so events reach this view only
        // while it is on screen.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    fun bindUser(user: User) {
        this.user = user
        // Any of these conditions hides the button and returns before the click listener is set.
        if (user.status.isNullOrEmpty() || user.isMine() || user.isMystery() || UserMgr.inReviewState.value.review4Call) {
            hideIfVisible()
            return
        } else if (BaseHomePageActivity.isBlockedRelation(user.user_relation)) {
            hideIfVisible()
            return
        }

        show()

        var status: Pair<String, Int>? = null
        // Each of the four callbacks pairs the status label with its own dot colour. The `!!` uses
        // below assume one of them ran.
        user.whenStatus(
            { status = it to 0xFFF109F3.toInt() },
            { status = it to 0xFFFFDC00.toInt() },
            { status = it to 0xFF00FF0E.toInt() },
            { status = it to 0xFFE3E3E3.toInt() }
        )

        val dotDrawable = GradientDrawable().apply {
            // Bounds must be set because setCompoundDrawables draws with the drawable's own
            // bounds, here a 4dp dot.
            setBounds(0, 0, dpToPx(4), dpToPx(4))
            shape = GradientDrawable.OVAL
            setColor(status!!.second)
        }
        statusView.text = status!!.first
        statusView.setCompoundDrawables(dotDrawable, null, null, null)

        setOnClickListener(this::onCallClicked)

        // The slide from 86dp right and the fade-in replay on every bindUser call.
        AnimatorSet().apply {
            duration = 400L
            playTogether(
                Glider.glide(Skill.ExpoEaseOut, 400f, ObjectAnimator.ofFloat(this@CallBtnView, "translationX", dpToPxFloat(86f), 0f)),
                Glider.glide(Skill.ExpoEaseOut, 250f, ObjectAnimator.ofFloat(this@CallBtnView, "alpha", 0f, 1f))
            )
            start()
        }
    }

    private fun onCallClicked(view: View) {
        startCall()
    }

    private fun openRechargeDialog(){
        RechargeActivity.start(context)
    }

    private fun openRechargePage(){
        RechargeActivity.start(context)
    }

    private fun startCallActivity(type: String){
        CallActivity.startDummyCall(activity, user, type)
    }

    /**
     * As an inner class, the dialog reads the outer user, which holds the refetched prices.
     */
    inner class OneOneTypeDialog : Dialog(context, R.style.CommonDialog) {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val mBinding = DataBindingUtil.inflate<CallTypeDialogBinding>(layoutInflater, R.layout.call_type_dialog, null, false)
            mBinding.let {
                it.tvPriceAudio.text = "${user.avchat!!.audio_price}${context.getString(R.string.price_unit)}"
                it.tvPriceVideo.text = "${user.avchat!!.video_price}${context.getString(R.string.price_unit)}"
                it.btnClose.setOnClickListener(this@OneOneTypeDialog::onCancelClick)
                it.btnAudio.setOnClickListener(this@OneOneTypeDialog::onAudioClick)
                it.btnVideo.setOnClickListener(this@OneOneTypeDialog::onVideoClick)
                setContentView(it.root)
            }
            // With cancel disabled, only btnClose or a completed placeCall dismisses the dialog.
            setCancelable(false)
        }

        override fun show() {
            super.show()
            // The attributes are replaced after super.show() so they apply to the shown window:
            // screen width minus 70dp, height wrapping the content.
            window!!.attributes = WindowManager.LayoutParams().apply {
                copyFrom(window!!.attributes)
                width = context.resources.displayMetrics.widthPixels - dpToPx(70)
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }

        private fun showCallError(error: Throwable) {
            ToastUtil.showError(context, error.message)
        }

        private fun cancelActivityState() {
            activity.dismissLoading()
        }

        private fun onCancelClick(view: View) {
            dismiss()
        }

        private fun onAudioClick(view: View) {
            placeCall("audio")
        }

        private fun onVideoClick(view: View) {
            placeCall("video")
        }

        /**
         * The loading indicator appears before checkWallet. The dialog is dismissed only after
         * checkWallet returns. An error goes to showCallError, and cancelActivityState hides the
         * loading indicator.
         */
        fun placeCall(type: String) {
            activity.let {
                launchInActivity(it, {
                    it.showLoading()
                    checkWallet(type)

                    this@OneOneTypeDialog.dismiss()
                }, { ex ->
                    showCallError(ex)
                }, {
                    cancelActivityState()
                })
            }
        }
    }

    @Subscribe
    fun showAppointmentDialog(event: CallTypeEvent){
        // Only a type of exactly "audio" passes true. Any other value opens the request dialog
        // with false.
        CallRequestDialog(context, user, event.type == "audio").show()
    }
}
