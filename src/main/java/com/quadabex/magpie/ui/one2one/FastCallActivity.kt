/*
 * Lets the user pick a gender and call type, shows the per-minute price for that type, and starts
 * a fast-order call after a do-not-disturb check, a rules dialog and a wallet balance check.
 * Prices start at 50 and 20, and onCreate replaces them with the values from CopsMgr's config when
 * that config exists. The filter is seeded from FilterMgr's stored value and saved back on every
 * call attempt. Control flows from onCallClick to checkBalance to startCall, and the balance
 * decides whether a recharge prompt appears first.
 */
package com.quadabex.magpie.ui.one2one

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.CallActivityBinding as ActivityFastCallBinding
import com.quadabex.magpie.helper.CallManager
import com.quadabex.magpie.helper.WalletManager
import com.quadabex.magpie.model.DataFastOrder
import com.quadabex.magpie.model.FastOrderFilter
import com.quadabex.magpie.model.Wallet
import com.quadabex.magpie.storage.CopsMgr
import com.quadabex.magpie.storage.FilterMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.wallet.RechargeActivity
import com.quadabex.magpie.util.ToastHelper
import app.widget.DialogHelper

class FastCallActivity : BaseActivity() {
    private val binding: ActivityFastCallBinding by viewBinding(ActivityFastCallBinding::bind)
    /**
     * Both stay empty until onCreate calls setCallType and setGender; any type other than "audio"
     * is priced as video.
     */
    private var callType: String = ""
    private var gender: String = ""

    /**
     * Diamonds per minute for video and audio, overwritten from the config in onCreate when it is
     * present.
     */
    private var videoPrice: Int = 50
    private var audioPrice: Int = 20

    companion object {
        fun start(context: Context, type: String = "") {
            val intent = Intent(context, FastCallActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    private fun startCall() {
        // Passes the price that matches callType when the call starts, so a price loaded from the
        // config is used if there is one.
        CallActivity.startFastOrder(this, DataFastOrder.dummy(callType, gender, if (callType == "audio") audioPrice else videoPrice))
    }

    private fun setGender(g: String) {
        this.gender = g
        // Only "g" selects the first label, and every other value shows the second.
        binding.tvGender.text = if (g == "g") "女" else "男"
    }

    private fun setCallType(type: String) {
        this.callType = type
        binding.tvType.text = if (type == "audio") "语音聊天" else "视频聊天"
        // Reads callType after it has been assigned, so the label shows the price of the newly
        // chosen type.
        binding.tvPrice.text = "${if (callType == "audio") audioPrice else videoPrice}钻/分钟"
    }

    fun onCallClick(view: View) {
        val gf = FastOrderFilter(gender, callType)
        // The filter is saved before the do-not-disturb check, so the selection persists even when
        // that check blocks the call.
        FilterMgr.saveFastOrderFilter(gf)

        if (!CallManager.checkDndMode(this, "勿扰模式下无法使用该功能，请改变状态后再次尝试")) {
            return
        }

        // checkBalance runs only from this callback; DialogHelper decides when the callback fires.
        DialogHelper.checkAndShowRules(this, "avchat") {
            checkBalance()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.I)
        setTitle("极速连线")

        // A non-empty extra overrides the saved type, while start() with its default empty type
        // falls back to the stored filter.
        val curType = intent.getStringExtra("type")

        val cc = CopsMgr.copsConfig
        if (cc != null) {
            // A null field in the config falls back to the same default as the field initializer.
            videoPrice = cc.video_price ?: 50
            audioPrice = cc.audio_price ?: 20
        }

        val state = FilterMgr.fastOrderFilterFlow.value

        setCallType(if (curType.isNullOrEmpty()) state.type else curType)
        setGender(state.gender)
    }

    fun onGenderClick(view: View) {
        ChoiceDialog(this, true, gender) {
            setGender(it)
        }.show()
    }

    fun onTypeClick(view: View) {
        ChoiceDialog(this, false, callType) {
            setCallType(it)
        }.show()
    }

    fun onPriceClick(view: View) {
    }

    private fun checkBalance() {
        showLoading()
        WalletManager.fetchWallet().subscribe({ wallet: Wallet ->
            dismissLoading()

            val requiredBalance = if (callType == "audio") audioPrice else videoPrice;

            // With the video price of 50, a balance of 40 only prompts a recharge, 200 (below 250)
            // offers to continue or recharge, and 250 starts the call directly.
            if (wallet.balance < requiredBalance) {
                // rightClick only opens RechargeActivity, and no path in this branch calls
                // startCall.
                DialogHelper.createConfirmDialog(
                    context = this,
                    desc = "你的钻石不足，是否立即充值",
                    txtRight = "去充值",
                    rightClick = {
                        RechargeActivity.start(context = this)
                    }
                )
            } else if (wallet.balance < requiredBalance * 5) {
                DialogHelper.createConfirmDialog(
                    context = this,
                    desc = "你的钻石不足与主播通话5分钟，是否立即充值",
                    txtLeft = "继续通话",
                    txtRight = "去充值",
                    rightClick = {
                        RechargeActivity.start(context = this)
                    },
                    leftClick = { startCall() }
                )
            } else {
                startCall()
            }
        }, {
            // Loading is dismissed on the success and the error path alike, and the error's string
            // form is shown in the toast.
            dismissLoading()
            ToastHelper.showError(this@FastCallActivity, "$it")
        })
    }
}
