/*
 * Shows a bottom-sheet dialog that sells membership products. It has a swipeable banner of
 * privileges, a horizontal product list and two toggles that choose WeChat or Alipay payment.
 * Products come from ProductStore, or from the API when the store is empty. The fields
 * selectedProduct and paymentMethod hold the user's choices until the next button asks
 * PayViewModel for an order and hands the result to the WeChat SDK or to PayViewModel.payAlipay.
 * An Alipay status of "9000" posts PaySuccessEvent, which this fragment receives from onCreate to
 * onDestroy; it then syncs the user, broadcasts UserInfoChangedEvent and dismisses itself.
 */
package com.quadabex.magpie.ui.repayment

import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.quadabex.magpie.R
import app.databinding.BannerPayBinding as DlgOpenVipBinding
import app.databinding.PriceItemBinding
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.createBlueGradient
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.findActivity
import com.quadabex.magpie.ext.formatPrice
import com.quadabex.magpie.ext.getColorCompat
import com.quadabex.magpie.ext.gone
import com.quadabex.magpie.ext.launchSafeWith
import com.quadabex.magpie.ext.setClickableSpan
import com.quadabex.magpie.ext.setHiddenOrVisible
import com.quadabex.magpie.ext.setInvisibleOrVisible
import com.quadabex.magpie.ext.setSpanOnFirstMatch
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.helper.AppConfig
import com.quadabex.magpie.helper.WalletManager
import com.quadabex.magpie.model.AlipayPayResult
import com.quadabex.magpie.model.Product
import com.quadabex.magpie.model.WechatPayData
import com.quadabex.magpie.model.WechatPayResult
import com.quadabex.magpie.storage.ProductStore
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.gift.GiftsManager
import com.quadabex.magpie.ui.main.WebActivity
import com.quadabex.magpie.ui.wallet.PayViewModel
import com.quadabex.magpie.ui.withProgress
import com.quadabex.magpie.util.DialogFactory
import com.quadabex.magpie.util.ToastHelper.showError
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator
import event.PaySuccessEvent
import event.UserInfoChangedEvent
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.widget.PeekSheetDialogFragment

/**
 * Bottom-sheet purchase dialog; create it with newInstance and display it with showIn.
 */
class OpenVipFragment : PeekSheetDialogFragment() {

    /**
     * Reports a peek height of zero; onViewCreated instead forces the sheet to STATE_EXPANDED.
     */
    override fun computePeekHeight() = 0

    /**
     * Scoped to this fragment through viewModels(), so it lives only as long as this fragment.
     */
    private val payViewModel by viewModels<PayViewModel> ()

    /**
     * Binds the layout inflated in onCreateView (BannerPayBinding under an alias); it is only
     * usable while that view exists.
     */
    val binding by viewBinding(DlgOpenVipBinding::bind)
    /**
     * Stays null until bindProductList finds a product flagged selected or the user taps a card;
     * onPayClicked returns silently while it is null.
     */
    private var selectedProduct: Product? = null
    /**
     * Holds "wechat" or "alipay"; selectWechat and selectAlipay set it, and onPayClicked branches
     * on it.
     */
    private var paymentMethod: String = "wechat"

    companion object {

        /**
         * A null pos stores no "position" key, so onViewCreated reads 0. For example,
         * newInstance(2) leads to setStartPosition(3).
         */
        fun newInstance(pos: Int? = 0): OpenVipFragment {
            val openVipFragment = OpenVipFragment()
            openVipFragment.arguments = Bundle().apply {
                if (pos != null) {
                    putInt("position", pos)
                }
            }
            return openVipFragment
        }

        const val KIND_0 = 0
        const val KIND_1 = 1
        const val KIND_2 = 2
        const val KIND_3 = 3
        const val KIND_4 = 4
        const val KIND_5 = 5
        const val KIND_6 = 6
        const val KIND_7 = 7
    }

    /**
     * Does nothing when findActivity yields no activity; otherwise shows the dialog under the tag
     * "open_vip".
     */
    fun showIn(activity: Context) {
        activity.findActivity()?.supportFragmentManager?.let {
            show(
                it, "open_vip"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration spans onCreate to onDestroy, so PaySuccessEvent can arrive even after the
        // view is gone; this is why the handler uses dismissAllowingStateLoss.
        EventBus.getDefault().register(this)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dlg_open_vip, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Fills each item_vip_privilege page with a VipBanner's icon, title and content.
     */
    inner class PrivilegeAdapter(list: ArrayList<VipBanner>) : BannerAdapter<VipBanner, BaseViewHolder>(list) {
        var list = list
        override fun onBindView(holder: BaseViewHolder, data: VipBanner, position: Int, size: Int) {
            holder.getView<ImageView>(R.id.iv_icon).setImageResource(data.imgRes)
            holder.getView<TextView>(R.id.tv_title).text = data.title
            holder.getView<TextView>(R.id.tv_content).text = data.content
        }

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            // Inflating with a null parent drops the XML layout params; the MATCH_PARENT params
            // set next make each page fill the banner.
            val itemView = LayoutInflater.from(context).inflate(R.layout.item_vip_privilege, null)
            val layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            itemView.layoutParams = layoutParams
            return BaseViewHolder(itemView)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val dialog = dialog
        // The dialog is null when the fragment is not shown as a dialog; when it is shown, the
        // cast assumes a BottomSheetDialog.
        if (dialog != null) {
            (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Requires a logged-in user; the !! throws if UserMgr.user is null.
        val user = UserMgr.user!!
        // Ten banner pages; the first title is formatted with the user's vip_swipe_count.
        val list = arrayListOf(
            VipBanner(
                R.drawable.ic_vip_swipe, getString(R.string.vip_privilege_swipe_title, user.vip_swipe_count), getString(R.string.vip_privilege_swipe_content)
            ), VipBanner(
                R.drawable.ic_vip_regret, "滑错随时反悔", "手滑了？反悔功能帮你找回错过的Ta"
            ), VipBanner(
                R.drawable.ic_vip_privilege_3, getString(R.string.vip_privilege_3_title), getString(R.string.vip_privilege_3_content)
            ), VipBanner(
                R.drawable.ic_vip_privilege_4, getString(R.string.vip_privilege_4_title), getString(R.string.vip_privilege_4_content)
            ), VipBanner(
                R.drawable.ic_vip_privilege_5, getString(R.string.vip_privilege_5_title), getString(R.string.vip_privilege_5_content)
            ), VipBanner(
                R.drawable.ic_vip_privilege_6, getString(R.string.vip_privilege_6_title), getString(R.string.vip_privilege_6_content)
            ), VipBanner(
                R.drawable.ic_vip_privilege_7, getString(R.string.vip_privilege_7_title), getString(R.string.vip_privilege_7_content)
            ), VipBanner(
                R.drawable.ic_vip_privilege_8, getString(R.string.vip_privilege_8_title), getString(R.string.vip_privilege_8_content)
            ), VipBanner(
                R.drawable.ic_vip_comment, "评论管理", "可设置谁可以评论及查看评论为所有人、配对、\n我喜欢的、粉丝、或仅自己"
            ), VipBanner(
                R.drawable.ic_vip_gift, "VIP专属礼物", "送礼也有身份感"
            )
        )
        val position = arguments?.getInt("position") ?: 0
        binding.payClientLayout.root.showOrHide(true)
        binding.banner.run {
            setIndicator(CircleIndicator(requireContext()))
            // The banner starts one past the requested position.
            setStartPosition(position + 1)
            (this as Banner<VipBanner, PrivilegeAdapter>).setAdapter(PrivilegeAdapter(list))
        }
        // 商品数据
        val productsCache = ProductStore
        // Uses the cached products when any exist, so the API is called only for an empty store.
        if (productsCache.getProducts().isNotEmpty()) {
            bindProductList(binding, productsCache.getProducts())
        } else {
            withProgress({
                val response = ApiClient.smApi.getAndroidProducts().o()
                // Stores the response first; the !! calls throw if data or list is missing, before
                // anything is bound.
                productsCache.setProducts(response.data!!.list!!)
                // Reads back from ProductStore, so both branches bind whatever the store holds.
                bindProductList(binding, ProductStore.getProducts())
            })
        }
        if ("".isEmpty()) binding.tvTip.gone()
        if ("".isNotEmpty()) {
            binding.tvTip.movementMethod = LinkMovementMethod.getInstance()
            val context = requireContext()
            val textSpan = SpannableString("购买即表示同意会员服务协议")
            textSpan.setClickableSpan("会员服务协议") { openMembershipAgreement() }
            binding.tvTip.textSize = 12f
            binding.tvTip.isChecked = false
            textSpan.setSpanOnFirstMatch("会员服务协议", ForegroundColorSpan(context.getColorCompat(R.color.link_color)))
            binding.tvTip.text = textSpan
        }
        // payClientLayout.payWechat is the WeChat option and payClientLayout.payAlipay the Alipay
        // option. Their selected states always mirror paymentMethod.
        binding.payClientLayout.payWechat.isSelected = paymentMethod == "wechat"
        // Each click also updates paymentMethod, which onPayClicked reads later.
        binding.payClientLayout.payWechat.setOnClickListener {
            selectWechat(binding, it)
        }
        binding.payClientLayout.payAlipay.setOnClickListener {
            selectAlipay(binding, it)
        }

        val agreeProtocol = "".isNotEmpty()
        // agreeProtocol is captured once here and passed to every click.
        binding.btnNext.setOnClickListener {
            onPayClicked(binding, agreeProtocol, it)
        }
    }

    /**
     * EventBus delivers to higher-priority subscribers first, so 1000 puts this handler ahead of
     * default-priority subscribers in the same thread mode.
     */
    @Subscribe(priority = 1000)
    fun onPaySuccessEvent(event: PaySuccessEvent) {
        // ::ignoreError is the failure handler, and it discards any exception thrown by the block.
        launchSafeWith({
            UserMgr.syncNoble()
            EventBus.getDefault().post(UserInfoChangedEvent())
            dismissAllowingStateLoss()
            // Goes through AppConfig.mainHandler rather than the fragment, so it still runs one
            // second later even though the dialog has been dismissed.
            AppConfig.mainHandler.postDelayed({ GiftsManager.notifyTypeListeners(0) }, 1000L)
        }, ::ignoreError)
    }

    inner class ProductAdapter : BindingQuickAdapter<Product, PriceItemBinding>(R.layout.price_item) {
        /**
         * Three cards share the screen width minus 60 dp. With dpToPx(60) at 180 px, a 1080 px
         * screen gives (1080 - 180) / 3 = 300 px per card.
         */
        var itemWidth = (resources.displayMetrics.widthPixels - dpToPx(60)) / 3
        override fun convertBinding(binding: PriceItemBinding, holder: BaseViewHolder, item: Product): Unit = with(binding) {
            // Only the first card gets no left margin; the others are spaced 10 dp apart.
            val position = getItemPosition(item)
            // Compares ids, so a card is highlighted only when its id equals the current
            // selection's id.
            root.isSelected = item.id == selectedProduct?.id
            root.layoutParams = RecyclerView.LayoutParams(itemWidth, dpToPx(115)).apply {
                leftMargin = if (position == 0) 0 else dpToPx(10)
            }
            title.text = item.title
            title.setHiddenOrVisible(item.title.isNullOrEmpty())
            title.background = createBlueGradient(dpToPx(20))
            // Invisible rather than gone when original_price is 0, so the card layout keeps its
            // space.
            originalPrice.setInvisibleOrVisible(item.original_price == 0)
            originalPrice.text = "¥" + item.original_price.formatPrice()
            // Adds the strike-through flag to the paint's existing flags instead of replacing
            // them.
            originalPrice.paint.flags = originalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            price.text = "¥" + item.price.formatPrice()
            name.text = item.name
            root.setOnClickListener {
                setSelectedProduct(it, item)
            }
        }

        private fun setSelectedProduct(it: View, item: Product) {
            selectedProduct = item
            // Rebinds every card so that the old highlight clears and the new one shows.
            notifyDataSetChanged()
        }
    }

    private fun bindProductList(binding: DlgOpenVipBinding, products: List<Product>) {
        // find returns the first product flagged selected; when none is flagged, the selection is
        // null until a tap.
        selectedProduct = products.find { it.selected }
        binding.recyclerView.layoutManager = LinearLayoutManager(
            binding.recyclerView.context, RecyclerView.HORIZONTAL, false
        )
        // A fresh adapter is built on each call, and it reads selectedProduct from the fragment.
        val adapter = ProductAdapter()
        adapter.setList(products)
        binding.recyclerView.adapter = adapter
    }

    private fun onPayClicked(binding: DlgOpenVipBinding, agreeProtocol: Boolean, it: View) {
        if (selectedProduct == null) return
        // Blocks payment only when agreeProtocol is true and the tip is unchecked.
        if (!binding.tvTip.isChecked && agreeProtocol) {
            showError(requireContext(), "请阅读并勾选下方协议后再进行购买")
            return
        }

        // Returns before the loading dialog is created when the fragment is detached.
        val activity = activity ?: return
        val loadingDialog = DialogFactory.createCancelableDialog(activity, false)
        loadingDialog.show()

        // Both success and error callbacks dismiss the loading dialog before going on.
        when (paymentMethod) {
            "alipay" -> payViewModel.payAlipayProduct(selectedProduct!!,
                { result -> onAlipayResult(loadingDialog, result) },
                { message -> onAlipayError(loadingDialog, activity, message) }
            )

            "wechat" -> payViewModel.payWechatProduct(selectedProduct!!,
                { result -> onWechatResult(loadingDialog, result) },
                { message -> onWechatError(loadingDialog, activity, message) }
            )
        }
    }

    /**
     * result.url is a string that is passed to the Alipay flow.
     */
    private fun onAlipayResult(
        loadingDialog: Dialog, result: AlipayPayResult
    ) {
        loadingDialog.dismiss()
        openPayUrl(result.url)
    }

    private fun onAlipayError(
        loadingDialog: Dialog,
        activity: androidx.fragment.app.FragmentActivity,
        message: String?
    ) {
        loadingDialog.dismiss()
        showError(activity, message)
    }

    /**
     * For WeChat, result.url carries a WechatPayData rather than a string.
     */
    private fun onWechatResult(
        loadingDialog: Dialog, result: WechatPayResult
    ) {
        loadingDialog.dismiss()
        launchWechatPay(result.url)
    }

    private fun onWechatError(
        loadingDialog: Dialog,
        activity: androidx.fragment.app.FragmentActivity,
        message: String?
    ) {
        loadingDialog.dismiss()
        showError(activity, message)
    }

    /**
     * Sends the result map to handleAlipayResult and any error message to showPayMessage.
     */
    private fun openPayUrl(url: String) {
        val activity = requireActivity()
        payViewModel.payAlipay(activity, url, { handleAlipayResult(it) }, { showPayMessage(it) })
    }

    /**
     * Only a resultStatus of "9000" posts PaySuccessEvent and refreshes WalletManager; any other
     * or missing status does nothing.
     */
    private fun handleAlipayResult(result: Map<String, String>) {
        val resultStatus = result["resultStatus"]

        if (resultStatus == "9000") {
            // This fragment's own onPaySuccessEvent receives this event and closes the dialog.
            EventBus.getDefault().post(PaySuccessEvent())
            WalletManager.refresh()
        }
    }

    private fun showPayMessage(message: String?) {
        showError(requireActivity(), message)
    }

    /**
     * Error handler for launchSafeWith in onPaySuccessEvent; it intentionally does nothing.
     */
    private fun ignoreError(it: Throwable) {
    }


    /**
     * Click handler for the agreement span; opens WebActivity through its Launcher intent.
     */
    private fun openMembershipAgreement() {
        val context = requireContext()
        startActivity(
            WebActivity.Launcher.createIntent(
                context, ""
            )
        )
    }

    /**
     * selectWechat and selectAlipay keep the two options mutually exclusive and in step with
     * paymentMethod.
     */
    private fun selectWechat(binding: DlgOpenVipBinding, it: View) {
        paymentMethod = "wechat"
        binding.payClientLayout.payWechat.isSelected = true
        binding.payClientLayout.payAlipay.isSelected = false
    }

    private fun selectAlipay(binding: DlgOpenVipBinding, it: View) {
        paymentMethod = "alipay"
        binding.payClientLayout.payWechat.isSelected = false
        binding.payClientLayout.payAlipay.isSelected = true
    }

    /**
     * Creates the API without an app id, then registers the appid returned by the server before
     * sending.
     */
    private fun launchWechatPay(data: WechatPayData) {
        val iwxapi = WXAPIFactory.createWXAPI(context, null)
        iwxapi.registerApp(data.appid)
        val request = PayReq()
        request.appId = data.appid
        request.partnerId = data.partnerid
        request.prepayId = data.prepayid
        request.packageValue = data.pkg
        request.nonceStr = data.noncestr
        request.timeStamp = data.timestamp
        request.sign = data.sign
        // Tags the request with the current selection's price, or "null" when there is no
        // selection.
        request.extData = "VIP充值:" + (selectedProduct?.price ?: "null")
        iwxapi.sendReq(request)
    }
}
