/*
 * Runs a bottom-sheet dialog for a gift digging game on a live stream screen, with three planet
 * levels, shovel buttons for 1, 10 or 50 digs, a luck progress bar, a rotating notice board, an
 * image carousel and swappable rank and record panels. The caller must use realShow, which loads
 * DataTrekConfig before the first show(), because onCreate reads config. Each onStart restores the
 * selected planet or shows the guide once, then starts the notice and carousel coroutines on the
 * activity's lifecycleScope. dismiss cancels those jobs, and the next onStart starts them again. A
 * dig locks every shovel and planet until its request settles, then onDigFinished unlocks them.
 */
package com.quadabex.magpie.ui.stream.trek

import android.app.Dialog
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.databinding.TrekBinding
import app.network.ApiClient
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.createStrokedDrawable
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.awaitLayoutChange
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ui.launchCatching
import com.quadabex.magpie.ext.launchWithCallbacks
import com.quadabex.magpie.ext.persist
import com.quadabex.magpie.ext.tick
import com.quadabex.magpie.helper.WalletManager
import com.quadabex.magpie.model.DataTrekConfig
import com.quadabex.magpie.model.Wallet
import com.quadabex.magpie.storage.CopsMgr
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.launchWithLoading
import com.quadabex.magpie.ui.main.WebActivity
import com.quadabex.magpie.ui.stream.BaseStreamActivity
import com.quadabex.magpie.ui.wallet.RechargeActivity
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.ToastHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.awaitSingle as o
import razerdp.basepopup.BasePopupWindow
import kotlin.math.max

class TrekDialog(val activity: BaseStreamActivity) :
    Dialog(activity, R.style.trek_dialog_theme) {

    private lateinit var binding: TrekBinding
    private lateinit var config: DataTrekConfig
    /**
     * Handle to the repeating notice rotation, so that a restart or dismiss can cancel the
     * previous loop.
     */
    private var noticeJob: Job? = null
    private var carouselJob: Job? = null
    /**
     * Holds the level of the chosen planet (0, 1 or 2), and -1 until onStart or the guide's
     * dismiss listener applies one.
     */
    private var selectedLevel: Int = -1
    /**
     * Holds the notice pages still waiting to be shown, consumed from the front; an empty list
     * triggers a reload from the server.
     */
    private var noticeList: ArrayList<String> = ArrayList()

    /**
     * Casts every child of planetsLayout to TrekPlanetView, so only planet views may be added
     * there; first throws if no planet has the given level.
     */
    private fun findPlanetByLevel(level: Int): TrekPlanetView =
        binding.planetsLayout.children
            .map { it as TrekPlanetView }
            .first { it.level == level }

    private fun forEachPlanet(action: (TrekPlanetView) -> Unit) {
        binding.planetsLayout.children
            .map { it as TrekPlanetView }
            .forEach(action)
    }

    /**
     * Built lazily, so the menu views are only created the first time the more button is pressed.
     */
    private val popupMenu: TrekMenuPopup by lazy { TrekMenuPopup() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)

        val layoutInflater = LayoutInflater.from(context)
        val trekView = DataBindingUtil.inflate<TrekBinding>(
            layoutInflater, R.layout.dialog_trek, null, false
        )
        binding = trekView

        setContentView(trekView.root)

        //背景
        activity.launchInActivity({
            binding.background.let {
                // The view size is only known after layout, so the matrix is computed once this
                // suspend call returns.
                awaitLayoutChange(it)
                val drawable = it.drawable
                val imgW = drawable.intrinsicWidth
                val imgH = drawable.intrinsicHeight
                // Scales the image to fill the height if that leaves it wider than the view,
                // otherwise to fill the width. Example: a 400x500 view with an 800x800 image gives
                // 500*800 > 400*800, so scale = 0.625 and offsetX = (400 - 500) * 0.5 = -50, which
                // centres it and crops 50 px on each side.
                val scaleX = it.height * imgW > it.width * imgH
                val scale: Float
                val offsetX: Float
                if (scaleX) {
                    scale = it.height.toFloat() / imgH
                    offsetX = (it.width - imgW * scale) * .5f
                } else {
                    scale = it.width.toFloat() / imgW
                    // In the width-fit case the image stays aligned to the top edge.
                    offsetX = 0f
                }
                it.imageMatrix = Matrix().apply {
                    setScale(scale, scale)
                    postTranslate(offsetX, 0f)
                }
            }
        })

        //星球点击事件
        intArrayOf(0, 2, 1).forEach { lv ->
            val mode = lv
            // Children are added in the order 0, 2, 1, so the middle planet is level 2; each click
            // records its own level.
            val planetView = TrekPlanetView(context).apply {
                level = lv
                setOnClickListener { selectLevel(mode, this) }
            }
            val layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                weight = 1f
            }
            binding.planetsLayout.addView(planetView, layoutParams)
        }

        //公告背景
        binding.noticeLayout.background =
            createStrokedDrawable(4.dpToPx, 0xFF73FEF8.toInt(), 2.dpToPx, 0x40000000)

        //铲子点击事件
        binding.shovelOneButton.setOnClickListener { v -> startDig(v) }
        binding.shovelTenButton.setOnClickListener { v -> startDig(v) }
        binding.shovelFiftyButton.setOnClickListener { v -> startDig(v) }

        //余额点击事件
        binding.coinRemainText.setOnClickListener {
            RechargeActivity.start(context)
        }

        //更多点击事件
        binding.moreButton.setOnClickListener { v -> showMenu(v) }

        //排行榜点击事件
        binding.rankButton.setOnClickListener { v -> showRankPanel(v) }

        //返回点击事件
        binding.backButton.setOnClickListener { v -> showLotteryPanel(v) }

        //排行榜顶部标题
        binding.rankView.setTopAwards(config.rank.title)

        //幸运进度条
        binding.luckyProgressBar.setRange(config.luck.list[0], config.luck.list[1])
        binding.luckyProgressBar.setProgress(config.luck.value)

        //公告栏动态文字
        binding.textSwitcher.setFactory {
            TextView(context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
                setTextColor(0xFF73FEF8.toInt())
                setLineSpacing(8f.dpToPxFloat, 1f)
                gravity = Gravity.CENTER_VERTICAL
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply { gravity = Gravity.CENTER_VERTICAL }
            }
        }

        //轮播图
        binding.imageSwitcher.setFactory {
            ImageView(context).apply {
                scaleType = ImageView.ScaleType.FIT_XY
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }

        //钱包改变观察者
        WalletManager.walletLiveData.observe(activity) { w ->
            updateBalance(w)
        }

        //按键事件
        setOnKeyListener { _, keyCode, event ->
            if (isShowing && keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) {
                    val trekPanel = binding.backButton
                    if (trekPanel.visibility == View.VISIBLE) {
                        binding.backButton.performClick()
                        return@setOnKeyListener true
                    }
                }
            }
            false
        }
    }

    override fun onStart() {
        super.onStart()
        // The guide flag is saved before the guide appears, so the guide is shown at most once per
        // stored user state. While it is up no planet is highlighted until its dismiss listener
        // selects level 0.
        if (UserMgr.isTrekGuideRead) {
            //用户已经浏览过引导页
            applySelectedLevel(max(0, selectedLevel))
            binding.guideView.hideIfVisible()
        } else {
            //标记引导页已读
            UserMgr.saveTrekGuideRead(true)
            //显示引导页
            binding.guideView.show()
            binding.guideView.dismissListener = PopupWindow.OnDismissListener {
                resetSelectedLevel()
            }
        }

        //刷新公告
        reloadNotice()

        //刷新轮播图
        startImgSwitch()

        //刷新余额
        WalletManager.refresh()
    }

    fun realShow() {
        // The config is fetched only on the first call and reused after that. show() must wait for
        // it, because onCreate reads config.rank and config.luck.
        if (!::config.isInitialized) {
            activity.launchWithLoading({
                val noCacheConfig = ApiClient.smApi.giftStarTrekConfig().o().data!!
                config = noCacheConfig
                show()
            })
        } else {
            show()
        }
    }

    override fun show() {
        super.show()
        // Window attributes are set after super.show(), with a transparent background, full width
        // and a fixed height of 515 dp at the bottom.
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = 515.dpToPx
            }
            setGravity(Gravity.BOTTOM)
        }
    }

    private fun selectLevel(level: Int, view: View) {
        //应用选择状态
        applySelectedLevel(level)
    }

    private fun resetSelectedLevel() {
        //应用选择状态
        applySelectedLevel(0)
    }

    private fun applySelectedLevel(level: Int) {
        selectedLevel = level
        //高亮
        forEachPlanet { child -> child.isSelected = child.level == level }
    }

    private fun startDig(v: View) {
        // Keys are the three shovel buttons, so times[v]!! holds only for clicks coming from one
        // of them.
        val times = mapOf(
            binding.shovelFiftyButton to 50,
            binding.shovelTenButton to 10,
            binding.shovelOneButton to 1,
        )

        // Every shovel is disabled and stripped of any running animation, so a second dig cannot
        // start while a request is in flight.
        times.forEach { (t, _) ->
            t.isEnabled = false
            t.clearAnimation()
        }

        //点击的按钮开启放大缩小动画
        val scale =
            ScaleAnimation(1f, 0.85f, 1f, 0.85f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f).apply {
                duration = 450
                // The animation repeats without end, until onDigFinished clears it.
                repeatCount = ScaleAnimation.INFINITE
                repeatMode = ScaleAnimation.REVERSE
            }
        v.startAnimation(scale)

        // Uses the level chosen at click time; the same selectedLevel is read again when the
        // request map is built.
        val magpieView = findPlanetByLevel(selectedLevel)
        magpieView.dig(times[v]!!)

        forEachPlanet { child -> child.isEnabled = false }

        activity.launchCatching({
            // The server result drives everything below: the stored luck value, the stage flags
            // and the result dialog.
            val data = persist(800L) {
                ApiClient.smApi.giftStarTrekStart(
                    mapOf("level" to selectedLevel, "count" to times[v]!!)
                ).o().data!!
            }

            //更新幸运值
            config.luck.value = data.luck

            //更新进度条阶段
            val has100 = data.list.any { lucky -> (lucky.has_luck ?: 0) > 0 && lucky.coin_count == 100 }
            val has500 = data.list.any { lucky -> (lucky.has_luck ?: 0) > 0 && lucky.coin_count == 500 }
            binding.luckyProgressBar.setStage(if (has100) 1 else 0, if (has500) 1 else 0)

            //显示挖取结果
            val resultDialog = TrekResultDialog(context, data.list)
            resultDialog.setOnDismissListener {
                binding.luckyProgressBar.setProgress(data.luck)
                binding.luckyProgressBar.setStage(0, 0)
            }
            resultDialog.show()

            WalletManager.updateBalance(data.wallet.balance)
        }, {
            showError(it)
        }, {
            // Undoes the locking done at the start of startDig: it stops the pulse, ends the
            // planet's dig and re-enables the buttons and planets.
            onDigFinished(v, magpieView, times)
        })
    }

    private fun showRankPanel(v: View) {
        binding.backButton.show()
        binding.lotteryLayout.hideIfVisible()
        binding.rankView.show()
    }

    private fun showLotteryPanel(v: View) {
        binding.lotteryLayout.show()
        binding.recordsView.hideIfVisible()
        binding.rankView.hideIfVisible()
        binding.backButton.hideIfVisible()
    }

    private fun showMenu(v: View) {
        popupMenu.showPopupWindow(binding.moreButton)
    }

    /**
     * Shows a transparent 84 dp popup beside the more button, with two 32 dp text items in a dark
     * rounded column.
     */
    private inner class TrekMenuPopup : BasePopupWindow(this@TrekDialog) {
        init {
            setWidth(84.dpToPx)
            setHeight(84.dpToPx)
            setMinHeight(84.dpToPx)
            setOffsetX(10.dpToPx)
            setOffsetY(8.dpToPx)
            setBackgroundColor(Color.TRANSPARENT)
            setPopupGravityMode(
                BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR
            )
            setPopupGravity(Gravity.RIGHT or Gravity.BOTTOM)

            val container = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                background = createSolidRoundRect(8.dpToPx, 0xBF000000.toInt())
                gravity = Gravity.CENTER_VERTICAL
            }

            container.addView(createMenuItem("活动规则") { openRules(it) }, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 32.dpToPx
            ))
            container.addView(createMenuItem("中奖记录") { showRecords(it) }, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 32.dpToPx
            ))

            setContentView(container)
        }

        /**
         * Opens the rules page in WebActivity, at a path appended to the scheme URL from CopsMgr.
         */
        private fun openRules(v: View) {
            dismiss(false)
            val copsConfig = CopsMgr.copsConfig
            context.startActivity(
                WebActivity.createIntent(
                    context, "${copsConfig?.getSchemeWeb()}/star_trek/rule"
                )
            )
        }

        /**
         * Swaps the lottery layout for the records view and shows the back button;
         * showLotteryPanel reverses this.
         */
        private fun showRecords(v: View) {
            dismiss(false)
            binding.recordsView.show()
            binding.lotteryLayout.hideIfVisible()
            binding.backButton.show()
        }

        private fun createMenuItem(text: String, listener: View.OnClickListener): View =
            TextView(context).apply {
                this.text = text
                textSize = 14f
                setTextColor(0xFFFFFFFF.toInt())
                gravity = Gravity.CENTER
                setOnClickListener(listener)
            }
    }

    private fun updateBalance(w: Wallet?) {
        // Shows 0 when the wallet or its balance is null.
        binding.coinRemainText.text = (w?.balance ?: 0).toString()
    }

    private fun showError(e: Throwable) {
        ToastHelper.showError(context, e.message)
    }

    private fun onDigFinished(
        v: View,
        m: TrekPlanetView,
        times: Map<ImageView, Int>,
    ) {
        v.clearAnimation()
        m.finishDig()
        times.keys.forEach { t -> t.isEnabled = true }
        forEachPlanet { p -> p.isEnabled = true }
    }

    private fun reloadNotice() {
        activity.launchInActivity({
            // Groups the broadcasts three to a page, joined by newlines with no trailing one.
            // Example: 7 broadcasts give pages of 3, 3 and 1 lines. An empty list gives no pages,
            // and startSwitchNotice then returns early.
            ApiClient.smApi.starTrekBroadcast().o().data!!.list!!.let { lst ->
                noticeList.clear()
                // three broadcasts per notice page
                lst.chunked(3).forEach { x ->
                    noticeList.add(x.joinToString("") { "${it}\n" }.removeSuffix("\n"))
                }
                startSwitchNotice()
            }
        })
    }

    private fun startSwitchNotice() {
        if (noticeList.isEmpty()) return

        val current = binding.textSwitcher.currentView as? TextView
        // Fills an empty switcher at once from the first page, so text appears before the first
        // tick.
        if (current?.text.isNullOrEmpty()) {
            binding.textSwitcher.setText(noticeList.removeFirst())
        }
        // No timer is started while the dialog is hidden; the next onStart reloads and starts it.
        if (!isShowing) return
        noticeJob?.cancel()
        noticeJob = activity.lifecycleScope.tick(4000) {
            // Rotation pauses while the guide is visible but the timer keeps running.
            if (binding.guideView.isVisible) return@tick

            val noticeContent = noticeList.removeFirstOrNull()
            if (noticeContent != null) {
                binding.textSwitcher.setText(noticeContent)
            } else {
                // When the pages run out, the loop stops and a fresh fetch refills the list and
                // starts a new loop.
                noticeJob?.cancel()
                reloadNotice()
            }
        }
    }

    private fun startImgSwitch() {
        // With no carousel images there is nothing to rotate, so no job is created.
        if (config.carousel.isEmpty()) return

        val current = binding.imageSwitcher.currentView as ImageView
        ImageLoader2.loadImage(context, current, config.carousel[0])

        carouselJob = activity.lifecycleScope.launchWithCallbacks({
            // Index 0 is already loaded above, so rotation starts at 1 and wraps by modulo.
            // Example: with 3 images it shows 1, 2, 0, 1 and so on, every 2 seconds.
            var index = 1
            delay(2000)
            while (true) {
                // While the guide is visible the image is left unchanged and index does not
                // advance, but the 2-second wait still applies.
                if (!binding.guideView.isVisible) {
                    val nextView = binding.imageSwitcher.nextView as ImageView
                    ImageLoader2.loadImage(context, nextView, config.carousel[index % config.carousel.size])
                    binding.imageSwitcher.showNext()
                    index++
                }
                delay(2000)
            }
        })
    }

    override fun dismiss() {
        super.dismiss()

        forEachPlanet { it.isSelected = false }

        //关闭公告定时器
        noticeJob?.cancel()

        //关闭轮播图
        carouselJob?.cancel()

        //恢复所有星球状态
        forEachPlanet { it.isSelected = false }
    }
}
