/*
 * Screen for building a red packet aimed at either one user or one group, chosen by which
 * parcelable extra the Launcher puts in the intent. Two tabs switch between a coin layout and a
 * gift layout that are bound to the same target. The create button reads whichever layout is
 * visible and adds obj_from/obj_id. It then sends directly or after a ConfirmPaymentDialog, and
 * sendPacket either closes the screen or routes the failure to recharge or a toast.
 */
package com.quadabex.magpie.ui.packet

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.sankuai.waimai.router.Router
import com.quadabex.magpie.R
import com.quadabex.magpie.api.NetworkException
import app.databinding.CreatePacketBinding as ActivityCreatePacketBinding
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.setTransparentStatusBar
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.throttleClick
import com.quadabex.magpie.helper.WalletManager
import com.quadabex.magpie.model.DataGroup
import com.quadabex.magpie.model.User
import com.quadabex.magpie.storage.GiftStorage
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.launchRequest
import com.quadabex.magpie.ui.gift.GiftsRequestParams
import com.quadabex.magpie.ui.stream.packet.ConfirmPaymentDialog
import com.quadabex.magpie.ui.stream.packet.EnumPacketFrom
import com.quadabex.magpie.ui.wallet.RechargeActivity
import com.quadabex.magpie.util.CommentTextUtil
import com.quadabex.magpie.util.StatusBarUtils
import com.quadabex.magpie.util.ToastHelper
import com.quadabex.magpie.views.htmltextview.LocalLinkMovementMethod
import com.quadabex.magpie.widget.indicator.NavigatorCreator
import com.quadabex.magpie.widget.indicator.SubNavigator
import com.quadabex.magpie.widget.indicator.SubNavigatorUiParam
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient
import app.widget.DialogHelper

/**
 * 创建红包界面
 */
class CreatePacketActivity : BaseActivity() {

    /**
     * Both public entry points show the "packet" rules through DialogHelper first and start the
     * activity only from its callback.
     */
    companion object Launcher {
        private const val EXTRA_USER = "extra_user"
        private const val EXTRA_GROUP = "extra_group"

        fun openFromUser(context: Context, user: User) {
            DialogHelper.checkAndShowRules(context, "packet") {
                startForUser(context, user)
            }
        }

        fun openFromGroup(context: Context, group: DataGroup) {
            DialogHelper.checkAndShowRules(context, "packet") {
                startForGroup(context, group)
            }
        }

        private fun startForUser(context: Context, user: User) {
            context.startActivity(
                Intent(context, CreatePacketActivity::class.java)
                    .putExtra(EXTRA_USER, user)
            )
        }

        private fun startForGroup(context: Context, group: DataGroup) {
            context.startActivity(
                Intent(context, CreatePacketActivity::class.java)
                    .putExtra(EXTRA_GROUP, group)
            )
        }
    }

    /**
     * At least one of these must be set or onCreate finishes; when both are set, user takes
     * precedence for binding and for obj_from/obj_id.
     */
    private var user: User? = null
    private var group: DataGroup? = null

    private val binding by viewBinding(ActivityCreatePacketBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusBar()
        setContentView(R.layout.activity_create_packet)
        // Because the status bar is transparent, the title is pushed down by the status bar
        // height; the cast assumes layoutTitle sits in a LinearLayout.
        binding.layoutTitle.layoutParams =
            (binding.layoutTitle.layoutParams as LinearLayout.LayoutParams).apply {
                topMargin = StatusBarUtils.getStatusBarHeight(this@CreatePacketActivity)
            }

        user = intent.getParcelableExtra(EXTRA_USER)
        group = intent.getParcelableExtra(EXTRA_GROUP)
        // With no target there is nothing to send to, so the activity closes before any view is
        // wired.
        if (user == null && group == null) {
            finish()
            return
        }

        binding.btnBack.setOnClickListener { finish() }
        binding.btnCreate.background = createSolidRoundRect(dpToPx(25), 0xFFFEBA7C.toInt())
        // InitTab
        val navigatorHelper = FragmentContainerHelper(binding.indicator)
        // Tab 0 shows the coin layout and tab 1 the gift layout, and the button label follows the
        // tab; each selection is also passed to the helper so the indicator tracks it.
        binding.indicator.navigator = SubNavigator(
            this,
            arrayListOf("钻石红包", "礼物红包"),
            creator = NavigatorCreator.create(
                SubNavigatorUiParam(
                    selectTextColor = 0x9DFFFFFF.toInt(),
                    indicatorColor = Color.WHITE,
                    extraTabMargin = dpToPx(6),
                    indicatorHeight = dpToPx(3),
                )
            ),
            onChange = { index ->
                navigatorHelper.handlePageSelected(index)
                if (index == 0) {
                    binding.layoutCreateCoin.show()
                    binding.layoutCreateGift.hideIfVisible()
                    binding.btnCreate.text = "塞钻石进红包"
                } else {
                    binding.layoutCreateCoin.hideIfVisible()
                    binding.layoutCreateGift.show()
                    binding.btnCreate.text = "塞礼物进红包"
                }
            }
        )

        binding.layoutCreateCoin.showCoinMode()
        binding.layoutCreateGift.showGiftMode()

        // The !! calls rely on the earlier check that user and group are not both null.
        arrayOf(binding.layoutCreateCoin, binding.layoutCreateGift).forEach {
            if (user != null) {
                it.bindUser(user!!)
            } else {
                it.bindGroup(group!!)
            }
        }
        // Only the gift layout gets request params, and both the user and the group id are passed,
        // either of which may be null.
        binding.layoutCreateGift.setGiftParams(
            GiftsRequestParams(
                user,
                null,
                groupId = group?.id,
            )
        )

        binding.btnCreate.throttleClick(lifecycleScope) {
            // The mode comes from visibility rather than the tab index, so the tab handler's
            // show/hide calls decide which layout's data is sent.
            val isGiftMode = binding.layoutCreateGift.isVisible
            val view = if (isGiftMode) binding.layoutCreateGift else binding.layoutCreateCoin
            // Gift packets need a nonzero count; in either mode a null map from buildPacketMap
            // ends the click with nothing sent.
            if (isGiftMode && view.selectCount == 0) {
                ToastHelper.showError(this, "请输入礼物数量")
                return@throttleClick
            }

            val param = view.buildPacketMap() ?: return@throttleClick
            if (user != null) {
                param["obj_from"] = EnumPacketFrom.User.value
                param["obj_id"] = user!!.id
            } else {
                param["obj_from"] = EnumPacketFrom.Group.value
                param["obj_id"] = group!!.id
            }

            // The dialog is skipped once GiftStorage reports the check as set, a value the dialog
            // callback stores, or when the map has use_gift_box set to true. For example, a coin
            // packet with the check unset shows the dialog with view.getTotalCoins() as the
            // amount.
            if (GiftStorage.isPacketSendChecked() || param["use_gift_box"] == true) {
                sendPacket(param)
            } else {
                ConfirmPaymentDialog(this, {
                    GiftStorage.setPacketSendCheck(it)
                    sendPacket(param)
                }, view.getTotalCoins()).show()
            }
        }

        // linkifyText installs a movement method so that taps on the two agreement links in this
        // HTML are handed to Router.startUri.
        binding.tvAgreement.text = Html.fromHtml("领取即同意<a href='http://legal.example/privacy/payment/service.html'>《钱包用户协议》</a> <a href='http://legal.example/privacy/gift/service.html'>《虚拟礼物协议》</a> <br>未领取的红包，将于72小时内原路退回")
        binding.tvAgreement.setLinkTextColor(0xFFFEBA7C.toInt())
        CommentTextUtil.linkifyText(
            binding.tvAgreement,
            object : LocalLinkMovementMethod.OnUrlClickListener {
                override fun onUrlClick(url: String) {
                    Router.startUri(this@CreatePacketActivity, url)
                }
            }
        )
    }

    /**
     * The steps after createRedPacket run only if awaitSingle completes without throwing, and the
     * wallet is refreshed before the success toast and finish.
     */
    private fun sendPacket(param: Map<String, Any?>) {
        launchRequest({
            ApiClient.smApi.createRedPacket(param).o()
            WalletManager.refresh()
            ToastHelper.showInfo(this@CreatePacketActivity, "红包创建成功")
            finish()
        }, {
            // Error code 6000 opens RechargeActivity instead of showing a toast, and every other
            // failure shows its message as an error toast.
            if (it is NetworkException && it.code == 6000) {
                RechargeActivity.start(this)
            } else {
                ToastHelper.showError(this, it.message)
            }
        })
    }

}
