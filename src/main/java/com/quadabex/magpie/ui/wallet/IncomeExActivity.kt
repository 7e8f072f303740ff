/*
 * Runs a screen that converts the user's wallet income into either a VIP membership or diamonds,
 * chosen by an int extra passed to start. onCreate reads the type and builds one of two pages. The
 * diamond page recomputes a preview and the confirm button on every edit. The VIP page lists
 * products, cached in GiftStorage, each with its own exchange button. Both paths end in
 * requestExchange, which checks the user's verification and phone status and then calls
 * realExchange either directly or through PhoneCheckDialog, which first collects an SMS code.
 */
package com.quadabex.magpie.ui.wallet

import kotlinx.coroutines.rx2.awaitSingle
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.WithdrawBinding as ActivityIncomeExBinding
import app.databinding.ExchangeItemBinding2
import app.databinding.PhoneInputBinding
import com.quadabex.magpie.ext.clearFocusAndHideKeyboard
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.focusAndShowKeyboard
import com.quadabex.magpie.ext.formatPrice
import com.quadabex.magpie.ext.getScreenWidth
import com.quadabex.magpie.ext.launchInContext
import com.quadabex.magpie.ext.setSpanOnFirstMatch
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.tick
import com.quadabex.magpie.helper.AppConfig
import com.quadabex.magpie.helper.WalletManager
import com.quadabex.magpie.model.Product
import com.quadabex.magpie.storage.GiftStorage
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.launchQuery
import com.quadabex.magpie.ui.launchRequest
import com.quadabex.magpie.ui.main.WebActivity
import com.quadabex.magpie.util.ToastHelper
import app.widget.DialogHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.rx2.await
import app.network.ApiClient

class IncomeExActivity : BaseActivity() {

    companion object {
        private const val TYPE_VIP = 0
        private const val TYPE_DIAMOND = 1

        /**
         * Extras are keyed by "extra_type"; any value other than TYPE_VIP is treated as the
         * diamond page by onCreate.
         */
        fun start(context: Context, type: Int) {
            context.startActivity(Intent(context, IncomeExActivity::class.java).apply {
                putExtra("extra_type", type)
            })
        }
    }

    private val binding by viewBinding(ActivityIncomeExBinding::bind)
    private var type = 0
    /**
     * Read once when the activity is built, so WalletManager.wallet must already be set or
     * construction throws; later wallet updates from realExchange are not reflected in this field.
     */
    private val wallet = WalletManager.wallet!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_income_ex)
        // A missing extra defaults to 0, which is TYPE_VIP.
        type = intent.getIntExtra("extra_type", 0)
        title = if (type == TYPE_VIP) "兑换会员" else "兑换钻石"
        binding.myIncomeText.text = wallet.income.formatPrice() + " 元"
        if (type == TYPE_VIP) {
            setupVipPage()
        } else {
            setupCoinPage()
        }
    }

    private fun setupCoinPage() {
        binding.apply {
            layoutCoin.show()
            actionText.text = "兑换金额"
            tipText.text = SpannableString("兑换代表已阅读并同意《收入兑换钻石协议》").apply {
                setSpanOnFirstMatch("兑换代表已阅读并同意", ForegroundColorSpan(0xffa5a5a5.toInt()))
            }
            tipText.setOnClickListener { openDiamondAgreement() }
            editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // A leading zero clears the whole field; the setText call re-enters this
                    // watcher with empty text, so the preview is refreshed for the cleared value
                    // before this call refreshes it again.
                    if (s?.startsWith("0") == true) {
                        editText.setText("")
                    }
                    updateCoinPreview()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })

            // Setting empty text fires the watcher once, so the preview and the disabled confirm
            // button are in place before any typing.
            editText.setText("")
            // Delayed by 300 ms before focusing and showing the keyboard.
            editText.postDelayed({ showKeyboard() }, 300)
            exchangeAllButton.setOnClickListener { fillMaxCoins() }
        }
    }

    private fun openDiamondAgreement() {
        startActivity(WebActivity.createIntent(this, "http://www.app-host.example/privacy/exchange/diamond.html"))
    }

    private fun showKeyboard() = binding.editText.focusAndShowKeyboard()

    private fun fillMaxCoins() {
        // Fills in the whole-unit balance, for example income 2550 gives "25"; the text watcher
        // then updates the preview and enables confirm.
        binding.editText.setText((wallet.income / 100).toString())
        binding.editText.setSelection(binding.editText.text.length)
        binding.editText.clearFocusAndHideKeyboard()
    }

    private fun updateCoinPreview() {
        binding.apply {
            // Empty, non-numeric or zero input all give 0 and take the first branch.
            val coins = editText.text.toString().toIntOrNull() ?: 0

            var diamondText = "0.1元=1钻石"

            if (coins == 0) {
                exchangeTipText.text = SpannableString("可兑换金额：${wallet.income / 100}元（$diamondText）").apply {
                    setSpanOnFirstMatch(
                        "（$diamondText）",
                        ForegroundColorSpan(AppConfig.dimenHuge)
                    )
                }

            } else {
                val amount = editText.text.toString().toInt()

                // Example: with income 2550 the limit is 25; typing 10 shows "10元=100钻石" and
                // enables confirm, while typing 30 shows the insufficient-balance message and
                // falls through to disable the button.
                if (amount <= (wallet.income / 100)) {
                    diamondText = "（$amount" + "元" + "=${amount * 10}钻石）"
                    exchangeTipText.text = SpannableString("可兑换金额：${wallet.income / 100}元$diamondText").apply {
                        setSpanOnFirstMatch(diamondText, ForegroundColorSpan(AppConfig.dimenHuge))
                    }

                    // The listener is replaced on every edit so the click uses the amount
                    // currently typed.
                    confirmButton.setOnClickListener {
                        editText.clearFocusAndHideKeyboard()
                        // Each whole unit converts to 10 diamonds, so the request carries the
                        // diamond count, not the typed amount; the product id is empty on this
                        // page.
                        requestExchange("", coins * 10)
                    }
                    confirmButton.isEnabled = true
                    // Returns early so the disable step below runs only for the zero and
                    // insufficient-balance cases.
                    return
                } else {
                    exchangeTipText.text = SpannableString("余额不足").apply {
                        setSpanOnFirstMatch("余额不足", ForegroundColorSpan(0xfff0304e.toInt()))
                    }
                }
            }
            confirmButton.setOnClickListener(null)
            confirmButton.isEnabled = false
        }
    }

    private fun setupVipPage() {
        binding.apply {
            layoutVip.show()
            actionText.text = "兑换会员"
            tipText.text = SpannableString("兑换代表已阅读并同意《收入兑换会员协议》").apply {
                setSpanOnFirstMatch("兑换代表已阅读并同意", ForegroundColorSpan(0xffa5a5a5.toInt()))
            }
            tipText.setOnClickListener { openVipAgreement() }

            // Products are fetched at most once per process while the cache stays non-empty; an
            // empty cache triggers a fetch each time the page opens.
            if (GiftStorage.giftBoxProducts.isNotEmpty()) {
                renderProducts(GiftStorage.giftBoxProducts)
            } else {
                launchQuery({
                    GiftStorage.giftBoxProducts =
                        ApiClient.smApi.getVipProducts("android").awaitSingle().data!!.list!!
                    renderProducts(GiftStorage.giftBoxProducts)
                })
            }
        }
    }

    private fun openVipAgreement() {
        startActivity(WebActivity.createIntent(this, "http://www.app-host.example/privacy/exchange/vip.html"))
    }

    private fun renderProducts(products: List<Product>) {
        // Clears earlier rows so a second render does not duplicate the list.
        binding.layoutVip.removeAllViews()
        products.map { product ->
            DataBindingUtil.inflate<ExchangeItemBinding2>(
                LayoutInflater.from(this), R.layout.item_exchange_product, null, false
            ).apply {
                titleText.text = product.name
                priceText.text = "价格：${product.price.formatPrice()}元"
                // Income and price are compared in the same raw units that formatPrice displays;
                // products the user cannot afford get a disabled button.
                if (wallet.income >= product.price) {
                    exchangeButton.isEnabled = true
                    exchangeButton.setOnClickListener {
                        // VIP exchanges pass 0 diamonds; only the product id matters for this
                        // request.
                        requestExchange(product.id, 0)
                    }
                } else {
                    exchangeButton.isEnabled = false
                }
            }.root
        }.forEach {
            // Each row is 64 dp high, full width, with a 10 dp top margin.
            binding.layoutVip.addView(
                it, LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 64.dpToPx()
                ).apply {
                    topMargin = 10.dpToPx()
                })
        }
    }

    /**
     * Silently does nothing when no user is logged in.
     */
    private fun requestExchange(productId: String, coins: Int) {
        val user = UserMgr.user ?: return
        // A nameAuth value of 1 blocks the exchange with a toast saying verification is under
        // review.
        if (user.honor.nameAuth == 1) {
            ToastHelper.showInfo(this, "实名认证审核中, 请稍后再试")
        } else {
            // The user counts as verified if either id_authed is true or nameAuth is 21.
            val isNameAuthed = user.id_authed == true || user.honor.nameAuth == 21

            // These checks compare has_phone with false, so a null value behaves like having a
            // phone and falls through to the SMS dialog.
            if (!isNameAuthed && user.has_phone == false) {
                DialogHelper.AuthPromptDialog(this).show()
                return
            }

            if (isNameAuthed && user.has_phone == false) {
                // Verified users without a phone exchange directly with an empty auth code and no
                // success callback.
                realExchange("", productId, coins) {}
                return
            }

            PhoneCheckDialog(productId, coins).show()
        }
    }

    private fun realExchange(authCode: String, productId: String, coins: Int, onSuccess: () -> Unit) {
        launchRequest({
            // This local wallet shadows the activity field and holds the server's updated wallet,
            // which is also stored in WalletManager.
            val wallet = if (type == TYPE_VIP) {
                ApiClient.smApi.exchangeIncomeToVip(mapOf("auth_code" to authCode, "product_id" to productId)).awaitSingle()
            } else {
                ApiClient.smApi.exchangeIncomeToCoins(mapOf("auth_code" to authCode, "coin_count" to coins)).awaitSingle()
            }.data!!.also {
                WalletManager.wallet = it
            }

            // The success dialog's confirm button finishes the activity; the VIP message reads the
            // new expiry date from the returned wallet.
            DialogHelper.createConfirmDialog(
                this@IncomeExActivity,
                "兑换成功",
                if (type == TYPE_VIP) {
                    "已成功兑换月度会员，会员截止日期${wallet.vip_expire}，你可在我的会员中查看。"
                } else {
                    "已成功兑换${coins}钻，你可以在我的钱包中查看，或在直播送礼物页面购买礼物。"
                },
                "",
                "我知道了",
                rightClick = {
                    finish()
                }
            )
            // Runs after the success dialog is created; PhoneCheckDialog uses it to dismiss
            // itself.
            onSuccess()
        })
    }

    /**
     * An inner class, so it can call the activity's realExchange and reuse its launch helpers; the
     * product id and diamond count are carried through unchanged.
     */
    inner class PhoneCheckDialog(
        val productId: String,
        val coins: Int
    ) : Dialog(this@IncomeExActivity, R.style.dialogStyle) {
        /**
         * Shadows the activity's binding inside the dialog.
         */
        private val binding = DataBindingUtil.inflate<PhoneInputBinding>(
            LayoutInflater.from(
                context
            ), R.layout.dialog_phone_check, null, false
        )
        private var countDownJob: Job? = null
        /**
         * Seconds left before the SMS button can be tapped again; reset to 60 after each run.
         */
        private var countdown: Int = 60

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(binding.root)
            binding.etPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (s.isNullOrEmpty()) {
                        // The confirm button is made unclickable and half transparent while the
                        // code field is empty.
                        binding.btnConfirm.isClickable = false
                        binding.btnConfirm.alpha = 0.5f
                    } else {
                        binding.btnConfirm.isClickable = true
                        binding.btnConfirm.alpha = 1f
                    }
                }
            })
            binding.btnConfirm.setOnClickListener {
                submitPhone()
            }
            // Clearing the field fires the watcher so confirm starts disabled.
            binding.etPhone.setText("")
            UserMgr.user?.let { user ->
                binding.tvPhoneCode.text = "+" + user.phone_code
                binding.tvPhone.text = user.phone
            }
            binding.tvSms.setOnClickListener {
                requestCode()
            }
        }

        private fun submitPhone() {
            // The etPhone field holds the SMS code the user typed, not a phone number; it is
            // trimmed and sent as auth_code.
            val authCode = binding.etPhone.text.toString().trim()
            realExchange(authCode, productId, coins) {
                dismiss()
            }
        }

        override fun onStart() {
            super.onStart()
            val window = window
            if (window != null) {
                val params = WindowManager.LayoutParams()
                params.copyFrom(this.window!!.attributes)
                // Width is the screen width minus 44 dp, leaving a margin on both sides.
                params.width = context.getScreenWidth() - 44.dpToPx()
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                window.attributes = params
            }
        }

        private fun requestCode() {
            // A code is only sent for the phone already stored on the user, with usage "withdraw";
            // the countdown starts only after the request succeeds.
            launchRequest({
                ApiClient.smApi.sendCode(
                    mapOf(
                        "usage" to "withdraw",
                        "phone" to (UserMgr.user?.phone ?: ""),
                        "phone_code" to (UserMgr.user?.phone_code ?: "")
                    )
                ).awaitSingle()
                ToastHelper.showInfo(context, "验证码已发送，请稍后")
                startCountDown()
                binding.etPhone.focusAndShowKeyboard()
            })
        }

        private fun startCountDown() {
            binding.tvSms.isClickable = false
            // Cancels any running countdown so two timers never decrement the same counter.
            countDownJob?.cancel()
            countDownJob = launchInContext({
                tick {
                    // Each tick lowers the counter and shows the remaining seconds; when it
                    // reaches 0 the counter is reset to 60, the job cancels itself and the button
                    // becomes clickable again.
                    countdown--
                    if (countdown == 0) {
                        binding.tvSms.setTextColor(0xfff109f3.toInt())
                        countdown = 60
                        binding.tvSms.text = "重新获取"
                        countDownJob?.cancel()
                        binding.tvSms.isClickable = true
                    } else {
                        binding.tvSms.setTextColor(0xffa5a5a5.toInt())
                        binding.tvSms.text = "${countdown}s"
                    }
                }
            })
        }
    }
}
