/*
 * Lets the user buy a mount. onCreate reads the mount passed in the intent and loads its details
 * from the server. onMountLoaded then builds a row of product tiles and a pager that shows an
 * animated preview and the icon. Picking a product and a pay type starts either an Alipay or a
 * WeChat order request. Success from the Alipay callback or from a PaySuccessEvent shows a toast,
 * then posts a PayCompletedEvent one second later. selectedProduct is shared state: selectProduct
 * sets it, and it must be non-null before the payment methods run.
 */
package com.quadabex.magpie.ui.user

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.quadabex.magpie.R
import app.databinding.ProductPagerBinding as ActivityBuyMountBinding
import com.quadabex.magpie.ext.createBlueGradient
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.createStrokedDrawable
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.getScreenWidth
import com.quadabex.magpie.ext.visible
import com.quadabex.magpie.helper.AppConfig
import com.quadabex.magpie.model.AlipayPayResult
import com.quadabex.magpie.model.DataMount
import com.quadabex.magpie.model.DataMountProduct
import com.quadabex.magpie.model.ResBody
import com.quadabex.magpie.model.WechatPayResult
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.stream.gifts.VAPEffectView
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.RxTransformers
import com.quadabex.magpie.util.ToastHelper
import event.PayCompletedEvent
import event.PaySuccessEvent
import app.network.ApiClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class BuyMountActivity : BaseActivity() {
    /**
     * Starts as the parcel from the intent and is replaced by the server copy in onMountLoaded.
     */
    private lateinit var mount: DataMount
    /**
     * Stays null until details load, and also when the mount has no products, which keeps the pay
     * dialog closed.
     */
    private var selectedProduct: DataMountProduct? = null
    private val binding by viewBinding(ActivityBuyMountBinding::bind)
    // Shows the loading indicator only if loading takes longer than the delay
    private val timeoutRunnable = Runnable { showLoading() }
    private val handler = Handler()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_buy_mount)
        // Throws if the activity was started without EXTRA_MOUNT; start() always supplies it.
        mount = intent.getParcelableExtra(EXTRA_MOUNT)!!
        title = "购买座驾"

        binding.mountLayout.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadii = floatArrayOf(
                0f, 0f, 0f, 0f, dpToPxFloat(10f), dpToPxFloat(10f),
                dpToPxFloat(10f), dpToPxFloat(10f)
            )
        }
        binding.mountLayout.background =
            createSolidRoundRect(10.dpToPx(), Color.WHITE)

        binding.mountText.text = mount.name

        binding.buyButton.setOnClickListener(::onBuyClick)

        // Registration must stay paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)

        // The id comes from the intent's mount.
        loadMount(mount.id)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Keeps the delayed loading indicator from firing after the activity is gone.
        handler.removeCallbacks(timeoutRunnable)
        EventBus.getDefault().unregister(this)
        // Only pager children that are VAPEffectView are released; the image page needs no
        // cleanup.
        binding.pager.children.forEach { view ->
            if (view is VAPEffectView) {
                view.release()
            }
        }
    }

    private fun onBuyClick(view: View) {
        showPayTypeDialog()
    }

    private fun showPayTypeDialog() {
        // Does nothing until a product is selected.
        selectedProduct ?: return
        PaymentSheetDialog(::onPayTypeChosen).show(supportFragmentManager, "choose_pay_type")
    }

    /**
     * Any value other than "wechat", including an unexpected one, goes to Alipay.
     */
    private fun onPayTypeChosen(it: String) {
        if (it == "wechat") {
            payByWechat()
        } else {
            payByAlipay()
        }
    }

    private fun payByAlipay() {
        val product = selectedProduct!!
        val params = mapOf(
            "product_id" to product.product_id, "platform" to "app", "client" to "alipay"
        )
        // subscribeOn sits before both maps, so the order request, the response check and the
        // PayTask.payV2 call all run on the io thread. payV2 blocks while the Alipay UI is open. A
        // non-zero response code thrown by extractAlipayResult reaches onAlipayError.
        ApiClient.smApi.payWithAlipay(params).subscribeOn(
            Schedulers.io()
        ).map(::extractAlipayResult)
            .map(::payWithAlipay)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxTransformers.disposeOnSubscribe<MutableMap<String, String>>(disposables))
            .subscribe(::onAlipayResult, ::onAlipayError)
    }

    private fun payByWechat() {
        val product = selectedProduct!!
        val params = mapOf(
            "product_id" to product.product_id, "platform" to "app", "client" to "wechat"
        )
        // sendWechatPay only hands the signed request to the WeChat client, and no payment result
        // is read in this subscription.
        ApiClient.smApi.payWithWechat(params).compose(RxTransformers.unwrapToMain<WechatPayResult>())
            .subscribe(::sendWechatPay, ::onWechatError)
    }

    private fun onWechatError(it: Throwable) {
        ToastHelper.showError(this, it.message)
    }

    private fun sendWechatPay(result: WechatPayResult) {
        val url = result.url
        val api: IWXAPI = WXAPIFactory.createWXAPI(this, null)
        // Registers with the app id from this order's response before sending the request.
        api.registerApp(url.appid)
        val req = PayReq()
        req.appId = url.appid
        req.partnerId = url.partnerid
        req.prepayId = url.prepayid
        req.packageValue = url.pkg
        req.nonceStr = url.noncestr
        req.timeStamp = url.timestamp
        req.sign = url.sign
        req.extData = "购买座驾:" + selectedProduct?.name
        api.sendReq(req)
    }

    private fun onAlipayError(it: Throwable) {
        ToastHelper.showError(this, it.message)
    }

    private fun onAlipayResult(result: MutableMap<String, String>) {
        // Any other status, such as a cancel, is dropped with no message.
        if (result["resultStatus"] == "9000") { // success
            onPaySuccess()
        }
    }

    /**
     * The second argument asks the SDK to show its loading UI, and the call returns the SDK result
     * map.
     */
    private fun payWithAlipay(result: AlipayPayResult) = PayTask(this).payV2(
        result.url,
        true
    )

    /**
     * Turns a server-side failure code into an error so the stream stops before the SDK is called.
     * The data is cast without a check, so it must be an AlipayPayResult.
     */
    private fun extractAlipayResult(it: ResBody<*>): AlipayPayResult {
        if (it.code != 0) {
            throw RuntimeException(it.message)
        }
        return it.data!! as AlipayPayResult
    }


    /**
     * EventBus delivers the event to higher-priority subscribers first, so this one runs ahead of
     * default-priority ones.
     */
    @Subscribe(priority = 1000)
    fun onPaySuccessEvent(event: PaySuccessEvent) {
        onPaySuccess()
    }

    private fun onPaySuccess() {
        ToastHelper.showInfo(this, "购买成功")
        // Waits one second before announcing completion.
        binding.mountLayout.postDelayed({ postPaySuccess() }, 1000)
    }

    private fun postPaySuccess() {
        EventBus.getDefault().post(PayCompletedEvent())
    }

    private fun loadMount(id: String) {
        // The runnable is removed in onMountLoaded, in onMountError and in onDestroy. Whichever
        // happens first cancels it.
        handler.postDelayed(timeoutRunnable, 500)
        ApiClient.smApi.getMountDetail(id)
            .compose(RxTransformers.unwrapToMain<DataMount>())
            .compose(RxTransformers.disposeOnSubscribe<DataMount>(disposables))
            .subscribe(::onMountLoaded, ::onMountError)
    }

    private fun onMountError(it: Throwable) {
        handler.removeCallbacks(timeoutRunnable)
        dismissLoading()
        ToastHelper.showError(this, it.message)
    }

    private fun onMountLoaded(mount: DataMount) {
        // The parameter shadows the field, so this.mount is needed to store the fresh copy.
        this.mount = mount
        handler.removeCallbacks(timeoutRunnable)
        binding.mountLayout.visible()
        binding.buyButton.visible()

        dismissLoading()
        binding.powerText.text = mount.power
        // Half of the screen width left over after 330dp. Example: a 1080px screen at density 3
        // gives (1080 - 990) / 2 = 45px.
        val margin = (getScreenWidth(this) - 330.dpToPx()) / 2
        // Each tile's tag holds its product, so the click recovers it without an index.
        fun onProductClick(view: View) {
            selectProduct(this, view.tag as DataMountProduct)
        }
        mount.amount?.forEachIndexed { i, it ->
            val view = TextView(this)
            view.gravity = Gravity.CENTER
            view.text = buildString {
                append(it.name)
                append("\n")
                append(it.amount)
            }
            view.setLineSpacing(dpToPxFloat(6f), 1f)
            view.tag = it
            view.setOnClickListener(::onProductClick)
            val lp = FrameLayout.LayoutParams(90.dpToPx(), 74.dpToPx())
            // Tile i's left edge is i times (margin + tile width). With 45px and 270px tiles, that
            // gives 0, 315 and 630.
            lp.leftMargin = margin * i + (90.dpToPx() * i)
            binding.productsLayout.addView(view, lp)
        }
        // Selects the first product by default, or clears the selection when the list is null or
        // empty.
        selectProduct(this, mount.amount?.firstOrNull())

        val imagePage = ImageView(this)
        imagePage.scaleType = ImageView.ScaleType.CENTER_INSIDE
        ImageLoader2.loadImage(this, imagePage, this.mount.icon)

        val vapPage = VAPEffectView(this)
        binding.pageIndicator.setViewPager(binding.pager)
        // When true, the pager has two pages: the animation at 0 and the icon at 1. When false, it
        // has only the icon.
        val hasPreview = mount.preview.isNullOrEmpty().not()
        if (hasPreview) {
            binding.pageIndicator.visible()
            // The animation starts here because page 0 is already visible and onPageSelected does
            // not fire for it.
            vapPage.playLoop(mount.preview!!)
        }
        binding.pager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = if (hasPreview) 2 else 1

            override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = when (position) {
                    // Page 0 shows the icon when there is no preview, and every later position
                    // shows the icon.
                    0 -> if (hasPreview) vapPage else imagePage
                    else -> imagePage
                }
                // Fills the page, and the same view object is returned as the page key for
                // isViewFromObject.
                container.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                return view
            }
        }
        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Leaving page 0 releases the animation, and returning restarts the loop.
                if (position == 0) {
                    if (hasPreview) vapPage.playLoop(mount.preview!!)
                } else {
                    if (hasPreview) vapPage.release()
                }
                binding.pageIndicator.setSelection(position)
            }
        })

        binding.pager.setCurrentItem(0)
    }

    companion object {
        const val EXTRA_MOUNT = "extra_mount"

        /**
         * Only the extra read in onCreate is put on the intent.
         */
        fun start(context: Context, mount: DataMount) {
            context.startActivity(
                Intent(
                    context,
                    BuyMountActivity::class.java
                ).putExtra(EXTRA_MOUNT, mount)
            )
        }

        /**
         * Takes the activity explicitly because companion functions have no instance. Every child
         * of productsLayout must be a TextView or the cast throws.
         */
        private fun selectProduct(activity: BuyMountActivity, product: DataMountProduct?) {
            activity.selectedProduct = product
            activity.binding.productsLayout.children.forEach { view1 ->
                view1 as TextView
                // Tags are compared with ==, that is equals. A null product therefore matches no
                // tile, and every tile gets the unselected style.
                if (view1.tag == product) {
                    // The selected tile gets a filled gradient, while the others get an outline
                    // drawn in their text color.
                    view1.background = createBlueGradient(2.dpToPx())
                    view1.setTextColor(AppConfig.dimenTiny)
                } else {
                    view1.background = createStrokedDrawable(
                        2.dpToPx(),
                        AppConfig.dimenHuge
                    )
                    view1.setTextColor(AppConfig.dimenHuge)
                }
            }
        }
    }
}
