/*
 * Shows a coin recharge screen: it lists products, lets the user pick one product and a payment
 * method, asks PayViewModel for an order and hands the result to the WeChat or Alipay SDK.
 * Products come from the GiftStorage cache, or are fetched and cached when that cache is empty.
 * Selection lives in selectedProduct and paymentMethod, and updateSelectedProduct pushes it to
 * every product row. onCreate sets the content view before binding is touched and defaults the
 * method to WeChat. The wallet balance is refreshed on start and after an Alipay success, and
 * observed to fill the coin text.
 */
package com.quadabex.magpie.ui.wallet

import kotlinx.coroutines.rx2.awaitSingle
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.view.forEach
import androidx.databinding.DataBindingUtil
import by.kirich1409.viewbindingdelegate.viewBinding
import com.sankuai.waimai.router.Router
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.databinding.CoinPayBinding
import app.databinding.CoinPriceItemBinding
import app.network.ApiClient
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.formatPrice
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.helper.WalletManager
import com.quadabex.magpie.model.Product
import com.quadabex.magpie.model.WechatPayData
import com.quadabex.magpie.storage.GiftStorage
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.launchRequest
import com.quadabex.magpie.util.DialogFactory
import com.quadabex.magpie.util.ToastHelper
import kotlinx.coroutines.rx2.await
import me.saket.bettermovementmethod.BetterLinkMovementMethod

class RechargeActivity : BaseActivity() {
    companion object {
        const val EXTRA_LIVE_ID = "extra_live_id"
        const val EXTRA_SPECIAL = "extra_special"

        /**
         * @param liveId 直播间id
         */
        fun start(
            context: Context,
            specialId: String? = null,
            liveId: String? = null,
        ) {
            // The package name picks the target screen, and both extras are attached either way,
            // even when null, so the receiving activity sees absent values as null.
            val intent = if (context.packageName == "com.example.mq") {
                // 梦圈充值有独立界面
                Intent(context, MqRechargeActivity::class.java)
            } else {
                Intent(context, RechargeActivity::class.java)
            }
            context.startActivity(
                intent.putExtra(EXTRA_SPECIAL, specialId).putExtra(EXTRA_LIVE_ID, liveId)
            )
        }
    }

    /**
     * The binding is created against the inflated content, so it is read only after setContentView
     * in onCreate.
     */
    val binding by viewBinding(CoinPayBinding::bind)

    /**
     * Null until a product is chosen; while null the pay button does nothing and the totals show
     * 0.
     */
    private var selectedProduct: Product? = null
    /**
     * Empty until onCreate selects "wechat"; pay only acts on "alipay" or "wechat".
     */
    var paymentMethod: String = ""
        private set
    private val viewModel by viewModels<PayViewModel>()

    /**
     * Success shows a toast and refreshes the wallet only when resultStatus is "9000"; any other
     * status ends silently.
     */
    private fun launchAlipayUrl(url: String) = viewModel.payAlipay(
        this,
        url,
        success = { resultJson: Map<String, String> ->
            if ("9000" == resultJson["resultStatus"]) {
                ToastHelper.showInfo(this, getString(R.string.pay_success))
                WalletManager.refresh()
            }
        },
        error = { msg: String? ->
            ToastHelper.showError(this, msg)
        },
    )

    /**
     * Inner class, so each row can read the activity's selectedProduct and call
     * updateSelectedProduct on click.
     */
    inner class ProductView(context: Context, val product: Product) :
        FrameLayout(context) {
        // Inflated with attach set to true, so the item layout becomes this row's child.
        private val binding = DataBindingUtil.inflate<CoinPriceItemBinding>(
            LayoutInflater.from(context),
            R.layout.coin_price_item,
            this@ProductView,
            true
        )

        init {
            binding.priceText.text = context.getString(R.string.recharge_price, product.price.formatPrice())
            binding.coinText.text = "${product.coin_count}${getString(R.string.coin_unit)}"
            // Rows built after a selection already exists start with the matching arrow
            // highlighted.
            binding.arrowIcon.isSelected = selectedProduct?.id == product.id
            setOnClickListener { updateSelectedProduct(product) }
        }

        // Mirrors the row's selected state onto the arrow icon, which is how updateSelectedProduct
        // highlights rows.
        override fun setSelected(value: Boolean) {
            super.setSelected(value)
            binding.arrowIcon.isSelected = value
        }
    }

    /**
     * Rows are appended without clearing old ones, and the first product flagged selected becomes
     * the selection, or null if none is flagged.
     */
    fun populateProducts(products: List<Product>) {
        products.forEach {
            binding.layoutProducts.addView(ProductView(this, it))
        }
        val product = products.firstOrNull { it.selected }
        updateSelectedProduct(product)
    }

    fun selectPaymentMethod(value: String) {
        paymentMethod = value
        val footer = binding.footer
        footer.payWechat.isSelected = paymentMethod == "wechat"
        footer.payAlipay.isSelected = paymentMethod == "alipay"
    }

    private fun updateSelectedProduct(product: Product?) {
        selectedProduct = product
        // With no product both texts fall back to 0, for example "¥0".
        binding.amount.text = "¥${product?.price?.formatPrice() ?: 0}"
        binding.coinCount.text = getString(R.string.recharge_coin_count, product?.coin_count ?: 0)
        // The cast assumes every child of layoutProducts is a ProductView; exactly one row matches
        // the new id, or none when product is null.
        binding.layoutProducts.forEach {
            (it as ProductView).isSelected = it.product.id == product?.id
        }
    }

    //微信支付
    private fun launchWechatPay(d: WechatPayData) {
        // Every field of the request is copied from the server's pay data, and the app id is
        // registered before sending.
        val api = WXAPIFactory.createWXAPI(this, null)
        api.registerApp(d.appid)
        val req = PayReq()
        req.appId = d.appid
        req.partnerId = d.partnerid
        req.prepayId = d.prepayid
        req.packageValue = d.pkg
        req.nonceStr = d.noncestr
        req.timeStamp = d.timestamp
        req.sign = d.sign
        // With no selection, price.toString() yields "null" in this text.
        req.extData = "购买钻石充值:" + selectedProduct?.price.toString()
        api.sendReq(req)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.coin_pay)
        viewModel.specialTag = intent.getStringExtra(EXTRA_SPECIAL)
        viewModel.liveId = intent.getStringExtra(EXTRA_LIVE_ID)

        title = getString(R.string.recharge_title)
        // The cache lets later openings skip the network request.
        if (GiftStorage.giftPackageProducts.isNotEmpty()) {
            populateProducts(GiftStorage.giftPackageProducts)
        } else {
            launchRequest {
                val response = ApiClient.smApi.getGiftProducts().awaitSingle()
                // The double-bang assertions throw if the response has no data or no list.
                GiftStorage.giftPackageProducts = response.data!!.list!!
                populateProducts(GiftStorage.giftPackageProducts)
            }
        }
        // The progress dialog is dismissed in both the success and the error callback of each
        // branch.
        binding.pay.setOnClickListener {
            val selected = selectedProduct ?: return@setOnClickListener
            val dialog = DialogFactory.createCancelableDialog(this, false).apply {
                show()
            }
            if (paymentMethod == "alipay") {
                //支付宝支付
                viewModel.payAlipayProduct(selected, success = {
                    dialog.dismiss()
                    launchAlipayUrl(it.url)
                }, {
                    dialog.dismiss()
                    ToastHelper.showError(this, it)
                })
            } else if (paymentMethod == "wechat") {
                viewModel.payWechatProduct(selected, success = {
                    dialog.dismiss()
                    launchWechatPay(it.url)
                }, {
                    dialog.dismiss()
                    ToastHelper.showError(this, it)
                })
            }
        }

        // Sets the default before the footer listeners exist, so WeChat is highlighted on first
        // display.
        selectPaymentMethod("wechat")

        val footer = binding.footer
        footer.payAlipay.setOnClickListener { selectPaymentMethod("alipay") }
        footer.payWechat.setOnClickListener { selectPaymentMethod("wechat") }

        footer.rechargeTip.run {
            show()
            text = Html.fromHtml(getString(R.string.recharge_tip))
        }
        // Links in the tip are routed through Router, and returning true marks the click as
        // handled.
        BetterLinkMovementMethod.linkifyHtml(footer.rechargeTip).setOnLinkClickListener { _, url ->
            Router.startUri(this, url)
            true
        }
        WalletManager.refresh()
        // A null wallet value shows a balance of 0.
        WalletManager.walletLiveData.observe(this) {
            binding.coin.text = (it?.balance ?: 0).toString()
        }
    }

}
