/*
 * Shows the coin balance and a list of recharge products, then runs a purchase through WeChat Pay
 * or Alipay. Products come from GiftStorage's cache, or are fetched and cached when it is empty. A
 * custom-amount row opens an amount dialog that rewrites the product's price and coin count, then
 * opens the same payment sheet that fixed rows open. The sheet records the chosen method in
 * paymentMethod, asks PayViewModel for an order, and passes the result to the WeChat SDK or to the
 * Alipay flow.
 */
package com.quadabex.magpie.ui.wallet

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sankuai.waimai.router.Router
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.formatPrice
import com.quadabex.magpie.ext.setSpanOnFirstMatch
import com.quadabex.magpie.ext.setTransparentStatusBar
import com.quadabex.magpie.helper.WalletManager
import com.quadabex.magpie.model.Product
import com.quadabex.magpie.model.WechatPayData
import com.quadabex.magpie.storage.GiftStorage
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.launchCoroutine
import com.quadabex.magpie.util.showError
import com.quadabex.magpie.util.showInfo
import app.databinding.PayDialogBinding
import app.databinding.RechargeBinding2
import app.databinding.RechargeDialogBinding
import app.network.ApiClient
import kotlinx.coroutines.rx2.awaitSingle as o
import me.saket.bettermovementmethod.BetterLinkMovementMethod

class MqRechargeActivity : BaseActivity() {
    private val viewModel by viewModels<PayViewModel>()
    private val binding by viewBinding(RechargeBinding2::bind)

    /**
     * Shared by every payment sheet this activity shows, so a sheet opened later starts with the
     * method picked before.
     */
    private var paymentMethod = "wechat"

    private val adapter: ProductAdapter by lazy { ProductAdapter() }

    companion object {
        // product type of the custom-amount item
        const val CUSTOM_TYPE = 8
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusBar()
        setContentView(R.layout.recharge)

        viewModel.specialTag = intent.getStringExtra("extra_special")
        viewModel.liveId = intent.getStringExtra("extra_live_id")

        title = getString(R.string.recharge_title)

        binding.recyclerView.adapter = adapter
        // A non-empty cache skips the network call, so the list is fetched again only while the
        // cache is empty.
        if (GiftStorage.giftPackageProducts.isNotEmpty()) {
            adapter.setList(GiftStorage.giftPackageProducts)
        } else {
            launchCoroutine({
                // The !! calls throw if the response has no data or no list, which ends the
                // coroutine before the cache or list is set.
                val data = ApiClient.smApi.getAndroidProducts().o().data!!
                GiftStorage.giftPackageProducts = data.list!!
                adapter.setList(GiftStorage.giftPackageProducts)
            })
        }

        binding.rechargeTip.text = Html.fromHtml(getString(R.string.recharge_agreement))
        // Agreement links are opened through Router, and returning true marks the click as
        // handled.
        BetterLinkMovementMethod.linkifyHtml(binding.rechargeTip).setOnLinkClickListener { _, url ->
            Router.startUri(this, url)
            true
        }

        WalletManager.refresh()
        // Bound to this activity's lifecycle; a null wallet shows 0.
        WalletManager.walletLiveData.observe(this) {
            binding.tvCoin.text = (it?.balance ?: 0).toString()
        }
    }

    /**
     * getItemType's 1 and 2 match the itemViewType of CustomAmountProvider and
     * FixedAmountProvider, so products of CUSTOM_TYPE (8) get the custom row and all others a
     * fixed row.
     */
    inner class ProductAdapter : BaseProviderMultiAdapter<Product>() {
        init {
            addItemProvider(CustomAmountProvider(this@MqRechargeActivity))
            addItemProvider(FixedAmountProvider(this@MqRechargeActivity))
        }

        override fun getItemType(data: List<Product>, position: Int): Int {
            return when (getItem(position).type) {
                CUSTOM_TYPE -> 1
                else -> 2
            }
        }
    }

    /**
     * Builds a new bottom sheet on each call; the method buttons write paymentMethod and restyle
     * the sheet, and paying dismisses it, shows loading and requests an order for the current
     * method.
     */
    fun showRechargeSheet(product: Product) {
        val payBinding = PayDialogBinding.inflate(layoutInflater, null, false)
        payBinding.payAmountText.text =
            // price is in cents
            SpannableString("充值金额 ${product.price.formatPrice()}元=${product.coin_count}钻").apply {
                setSpanOnFirstMatch("充值金额", ForegroundColorSpan(Color.WHITE))
            }

        payBinding.wechatText.setOnClickListener {
            paymentMethod = "wechat"
            updatePaymentSelection(payBinding)
        }
        payBinding.alipayText.setOnClickListener {
            paymentMethod = "alipay"
            updatePaymentSelection(payBinding)
        }
        updatePaymentSelection(payBinding)

        payBinding.payButton.text = "立刻充值 ¥${product.price.formatPrice()}"

        val bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        payBinding.closeImage.setOnClickListener { bottomSheetDialog.dismiss() }
        payBinding.payButton.setOnClickListener {
            bottomSheetDialog.dismiss()
            showLoading()
            // The success callbacks get an order whose url is an Alipay URL string in one branch
            // and a WechatPayData object in the other.
            when (paymentMethod) {
                "alipay" -> {
                    viewModel.payAlipayProduct(
                        product,
                        {
                            dismissLoading()
                            payByAlipayUrl(it.url)
                        },
                        {
                            dismissLoading()
                            showError(it)
                        }
                    )
                }

                "wechat" -> {
                    viewModel.payWechatProduct(
                        product,
                        {
                            dismissLoading()
                            startWechatPay(it.url)
                        },
                        {
                            dismissLoading()
                            showError(it)
                        }
                    )
                }
            }
        }
        bottomSheetDialog.setContentView(payBinding.root)
        bottomSheetDialog.show()
    }

    /**
     * paymentMethod is only ever set to one of these two values, so exactly one option is marked
     * selected.
     */
    private fun updatePaymentSelection(payDialogBinding: PayDialogBinding) {
        payDialogBinding.alipayText.isSelected = paymentMethod == "alipay"
        payDialogBinding.wechatText.isSelected = paymentMethod == "wechat"
    }

    /**
     * Only a resultStatus of "9000" shows the success message and refreshes the wallet; any other
     * status shows nothing.
     */
    private fun payByAlipayUrl(url: String) {
        viewModel.payAlipay(
            this,
            url,
            { info ->
                // 9000 is Alipay's success status
                if (info["resultStatus"] == "9000") {
                    showInfo(getString(R.string.recharge_success))
                    WalletManager.refresh()
                }
            },
            {
                showError(it)
            },
        )
    }

    /**
     * Collects a whole-number amount and turns the given product into a priced one before opening
     * the normal payment sheet.
     */
    fun showCustomAmountDialog(product: Product) {
        val rechargeDialogBinding = RechargeDialogBinding.inflateViewWithRoot(layoutInflater, null, false)
        rechargeDialogBinding.etAmt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Blank or non-numeric input, or a number beyond Int range, becomes 0, and that or
                // a negative number disables the button.
                val rechargeCount = rechargeDialogBinding.etAmt.text.toString().trim().toIntOrNull() ?: 0
                rechargeDialogBinding.btnRecharge.isEnabled = rechargeCount > 0
            }
        })
        rechargeDialogBinding.rechargeTip.text = Html.fromHtml(getString(R.string.recharge_agreement))
        BetterLinkMovementMethod.linkifyHtml(rechargeDialogBinding.rechargeTip)
            .setOnLinkClickListener { _, url ->
                Router.startUri(this, url)
                true
            }
        val bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        bottomSheetDialog.setContentView(rechargeDialogBinding.root)
        bottomSheetDialog.show()
        rechargeDialogBinding.imgClose.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        rechargeDialogBinding.btnRecharge.setOnClickListener {
            val rechargeCount = rechargeDialogBinding.etAmt.text.toString().trim().toIntOrNull() ?: 0
            // Changes the passed product in place, and that product is the list item itself.
            // Entering 12 gives price 1200 cents and coin_count 120.
            product.price = 100 * rechargeCount
            product.coin_count = 10 * rechargeCount
            bottomSheetDialog.dismiss()
            showRechargeSheet(product)
        }
    }

    /**
     * Registers the order's app id, copies the order fields into a PayReq and sends it to WeChat;
     * the payment result does not come back to this method.
     */
    private fun startWechatPay(wechatPayData: WechatPayData) {
        val api = WXAPIFactory.createWXAPI(this, null)
        api.registerApp(wechatPayData.appid)
        val request = PayReq()
        request.appId = wechatPayData.appid
        request.partnerId = wechatPayData.partnerid
        request.prepayId = wechatPayData.prepayid
        request.packageValue = wechatPayData.pkg
        request.nonceStr = wechatPayData.noncestr
        request.timeStamp = wechatPayData.timestamp
        request.sign = wechatPayData.sign
        api.sendReq(request)
    }
}
