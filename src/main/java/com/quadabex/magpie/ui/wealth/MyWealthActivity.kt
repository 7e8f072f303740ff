/*
 * Builds the wealth-level screen: a header with the user's level and wealth, then a list of
 * privileges grouped under section dividers, and a footer. WealthAdapter picks one of three item
 * providers from each WealthWrapper's type, and each provider casts the wrapper's payload to the
 * class that type implies. onCreate builds the static list, sends item clicks to other screens by
 * permission, fades the top bar in as the list scrolls, and fills in the progress views from
 * WalletManager's live wallet. The observer is registered before WalletManager.refresh() is
 * called, so the refreshed wallet reaches it.
 */
package com.quadabex.magpie.ui.wealth

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer

import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import app.widget.DialogHelper

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.WealthLevelBinding2 as ActivityMyWealthBinding
import app.databinding.DividerTextBinding
import app.databinding.UserHeaderBinding
import app.databinding.WealthLevelBinding
import com.quadabex.magpie.ext.BindingItemProvider
import com.quadabex.magpie.ext.copyToClipboard
import com.quadabex.magpie.ext.setTransparentStatusBar
import com.quadabex.magpie.ext.setSpanOnFirstMatch
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.ext.setInvisibleOrVisible
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.helper.WalletManager
import com.quadabex.magpie.model.User
import com.quadabex.magpie.model.Wallet
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.wealth.MyWealthActivity.WealthItemTypeEnum.*
import com.quadabex.magpie.ui.wealth.PermissionTypeEnum.*
import com.quadabex.magpie.util.StatusBarUtils
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.showError
import com.quadabex.magpie.util.showInfo

import kotlin.math.min

class MyWealthActivity : BaseActivity() {
    /**
     * Resolved lazily against the content view, so it must not be read before setContentView in
     * onCreate.
     */
    private val binding by viewBinding(ActivityMyWealthBinding::bind)
    /**
     * Running total of vertical scroll in pixels, built from the dy deltas the scroll listener
     * receives; it drives the top bar's opacity.
     */
    var scrollY = 0

    /**
     * The value of each constant is the RecyclerView view type that getItemType returns and that
     * each provider is registered under.
     */
    enum class WealthItemTypeEnum(val value: Int) {
        Header(0),
        Decoration(1),
        Item(2)
    }

    /**
     * The type decides what item must hold: nothing for Header, a WealthDecoration for Decoration,
     * and a WealthItem for Item. The providers cast to that class without checking, so a
     * mismatched pair throws ClassCastException.
     */
    data class WealthWrapper(val type: WealthItemTypeEnum, val item: Any? = null)

    data class WealthDecoration(val text: String, val showLine: Boolean = true)

    data class WealthItem(
        val level: Int,
        val title: String,
        val desc: String = "",
        val showLevel: Boolean = false,
        val permission: PermissionTypeEnum = None

    )

    inner class WealthAdapter(data: MutableList<WealthWrapper>?) :
        BaseProviderMultiAdapter<WealthWrapper>(data) {
        override fun getItemType(
            data: List<WealthWrapper>,
            position: Int
        ): Int {
            // Maps a row to the provider registered under the same enum value in init.
            return data[position].type.value
        }

        init {
            this.addItemProvider(HeaderProvider(this@MyWealthActivity, Header.value, R.layout.user_header))
            this.addItemProvider(
                DecorationProvider(
                    Decoration.value,
                    R.layout.divider_text
                )
            )
            this.addItemProvider(ItemProvider(Item.value, R.layout.wealth_level))
        }

        /**
         * Takes nothing from its WealthWrapper and reads UserMgr.user and WalletManager.wallet at
         * bind time instead, so re-binding position 0 is how the header picks up new data.
         */
        inner class HeaderProvider(private val activity: MyWealthActivity, viewType: Int, layoutResId:Int) :
            BindingItemProvider<WealthWrapper, UserHeaderBinding>(viewType, layoutResId) {
            override fun convertBinding(
                binding: UserHeaderBinding,
                holder: BaseViewHolder,
                item: WealthWrapper
            ) {
                val user = UserMgr.user
                // With no user, or below with no wallet, the matching views are not written and
                // keep whatever text they already held.
                if (user != null) {
                    binding.tvNickname.text = user.nickname
                    val imageView = binding.ivAvatar
                    ImageLoader2.loadImage(activity, imageView, user.avatar, user.gender, ImageLoader2.smallThumbSize)
                    val level = user.honor.level
                    binding.tvLevel.text = level.toString()
                    // The badge background comes from User.levelBg with a radius of 6 dp converted
                    // to pixels.
                    binding.tvLevel.setBackground(User.levelBg(level, dpToPxFloat(6f)))
                    binding.tvLevel1.text = "财富等级：${level}级"
                }
                val wallet = WalletManager.wallet
                if (wallet != null) {
                    binding.tvCurrentWealth.text = "当前财富值：${wallet.wealth}"
                }
            }
        }

        inner class DecorationProvider(viewType: Int, layoutResId:Int) :
            BindingItemProvider<WealthWrapper, DividerTextBinding>(viewType, layoutResId) {
            override fun convertBinding(
                binding: DividerTextBinding,
                holder: BaseViewHolder,
                item: WealthWrapper
            ) {
                val decoration = item.item as WealthDecoration
                // Both side lines follow the single showLine flag, so a divider shows either both
                // lines or neither.
                binding.leftLine.showOrHide(decoration.showLine)
                binding.rightLine.showOrHide(decoration.showLine)
                binding.tvText.text = decoration.text
            }
        }


        inner class ItemProvider(viewType: Int, layoutResId:Int) :
            BindingItemProvider<WealthWrapper, WealthLevelBinding>(viewType, layoutResId) {

            override fun convertBinding(
                binding: WealthLevelBinding,
                holder: BaseViewHolder,
                item: WealthWrapper
            ) {
                val data = item.item as WealthItem

                // Passes the negated showLevel flag, so the badge's visibility is driven by that
                // per-row setting.
                binding.levelText.setInvisibleOrVisible(!data.showLevel)

                binding.levelText.text = data.level.toString()
                // Unlike the header, levelBg is called here without a radius argument.
                binding.levelText.background = User.levelBg(data.level)
                binding.wealthTitleText.text = data.title
                binding.descText.text = data.desc
                // A row with an empty desc hides the description view.
                binding.descText.showOrHide(data.desc.isNotEmpty())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_wealth)

        StatusBarUtils.setLightStatusBarIcons(this)
        this.setTransparentStatusBar()

        // Fails fast with an explicit exception if the bar has no layout params yet, rather than
        // editing a missing object.
        val lp = binding.topLayout.layoutParams
            ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        // The status bar is made transparent just above, so the bar is grown by its height to sit
        // beneath it. For example, 50 dp at density 3 is 150 px, and with a 72 px status bar the
        // height becomes 222 px.
        lp.height = dpToPx(50) + StatusBarUtils.getStatusBarHeight(this)
        binding.topLayout.layoutParams = lp

        title = "财富等级"

        // The Header row must stay at position 0, because the wallet observer refreshes the header
        // with notifyItemChanged(0).
        val data: MutableList<WealthWrapper> = arrayListOf(
            WealthWrapper(Header),

            WealthWrapper(Decoration, WealthDecoration("等级特权", false)),

            WealthWrapper(Item, WealthItem(1, "直播间展示等级标签", "", true, LiveShowLabel)),
            WealthWrapper(Item, WealthItem(1, "直播间在线列表排名靠前", "", false, LiveRankFirst)),
            WealthWrapper(Item, WealthItem(5, "直播间入场提示可关闭",  "", true, EnterLiveEffect)),
            WealthWrapper(Decoration, WealthDecoration("财富等级12")),
            WealthWrapper(Item, WealthItem(12, "大额汇款充值", "大额汇款充值 快速到账", true, AmountReCharge)),
            WealthWrapper(Item, WealthItem(12, "极速举报", "快速审核处理你的举报", false,FastReport)),
            WealthWrapper(Item, WealthItem(12, "防打扰特权", "开启后可以屏蔽骚扰信息",false, PermissionTypeEnum.Disturb)),
            WealthWrapper(Decoration, WealthDecoration("财富等级13")),
            WealthWrapper(Item, WealthItem(13, "隐藏主播等级", "打开开关 可不展示主播等级", true, HideLiveLeve)),

            WealthWrapper(Decoration, WealthDecoration("财富等级15")),
            WealthWrapper(Item, WealthItem(15, "神秘入场特权", "启用神秘人身份 低调看播", true, Anonymous)),
            WealthWrapper(Item, WealthItem(15, "等级礼物特权", "解锁对应财富等级礼物", false, GiftLevel)),

            WealthWrapper(Decoration, WealthDecoration("财富等级17")),
            WealthWrapper(Item, WealthItem(17, "防被踢特权", "不担心被主播请出直播间", true, AvoidKick)),


            WealthWrapper(Decoration, WealthDecoration("财富等级19以上")),
            WealthWrapper(Item, WealthItem(19, "专属入场特效", "财富等级19级可解锁永久专属入场特效", true, ExclusiveEnterEffect)),
            WealthWrapper(Item, WealthItem(19, "喊话卡特权", "财富等级19级可解锁喊话卡 每月1张", false, ShoutWheat)),
            WealthWrapper(Item, WealthItem(19, "专属贵宾位", "财富等级19级可解锁直播间专属贵宾位", false, ExclusiveVIP)),
            WealthWrapper(Item, WealthItem(19, "专属定制礼物", "全站消费第一用户可解锁永久定制礼物", false, ExclusiveGift)),
            WealthWrapper(Decoration, WealthDecoration("5000万钻石俱乐部")),
            WealthWrapper(Item, WealthItem(20, "永久超级帝王", "永久享受超级帝王的全部特权", false, SuperKing)),
            WealthWrapper(Decoration, WealthDecoration("站内第一荣耀至尊")),
            WealthWrapper(Item, WealthItem(20, "荣耀至尊礼物+超级管理特权", "",  false, SuperManager)),
        )

        var adapter = WealthAdapter(data)
        // Only Item rows react to clicks. The Header and Decoration rows fall through the type
        // check.
        adapter.setOnItemClickListener { v: BaseQuickAdapter<*, *>, _: View, pn: Int ->
            val item = adapter.getItem(pn)
            if (item.type == Item) {
                val btcItem = item.item as WealthItem
                val permission = btcItem.permission
                if (permission == AmountReCharge) {
                    // With no user or no honor data the level counts as 0, so the large-recharge
                    // privilege shows the level-12 error.
                    val level = UserMgr.user?.honor?.level?:0
                    if (level < 12){
                        showError("财富等级12级以上特权")
                    }
                    else {
                        // Level 12 or higher gets a confirm dialog whose right button copies the
                        // contact ID.
                        DialogHelper.createConfirmDialog(this, desc = "请加微信 support_demo01 进行联系", title="", txtRight = "复制微信名", rightClick = {
                            copyWechatId()
                        })
                    }
                } else if (permission == FastReport){
                    startActivity(Intent(this, LiveReportIntroActivity::class.java))
                } else if (permission == EnterLiveEffect || permission == HideLiveLeve){
                    startActivity(Intent(this, LiveSettingActivity::class.java))
                } else if (permission == PermissionTypeEnum.Disturb){
                    startActivity(Intent(this, DisturbSettingActivity::class.java))
                }
                else {
                    // Every permission not matched above opens the generic permission screen for
                    // that permission.
                    WealthPermissionActivity.start(this, btcItem.permission)
                }
            }
        }
        binding.recyclerView.adapter = adapter


        val footer = TextView(this)
        footer.setPadding(0, dpToPx(25), 0, dpToPx(30))
        footer.gravity = Gravity.CENTER
        footer.textSize = 10f
        footer.text = "更多专享特权敬请期待"
        footer.setTextColor(Color.WHITE)
        // Added as an adapter footer, so it goes after the last list row and does not move the
        // header from position 0.
        adapter.addFooterView(footer)


        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Summing dy gives a total that goes back down when the user scrolls up, so the
                // bar fades out again.
                scrollY += dy
                binding.topLayout.background =
                    ColorDrawable(Color.argb((255 * min(scrollY / dpToPxFloat(200f), 1f)).toInt(), 255, 173, 74))
            }
        })

        // A null wallet leaves the header and progress views as they were.
        WalletManager.walletLiveData.observe(this, Observer<Wallet?> { wallet: Wallet? ->
            if (wallet != null) {
                adapter.notifyItemChanged(0)
                // Unlike the header provider, this assumes a user is present and throws if
                // UserMgr.user is null.
                val level = UserMgr.user!!.honor.level
                val progress = wallet.wealth
                val nextLevelValue = User.nextLevelValue(level, progress)
                // The fraction is scaled to a whole percent by truncating. For example, 0.456
                // becomes 45.
                val percent = (User.nextLevelPercent(level, progress) * 100).toInt()
                binding.progressBar.progress = percent

                binding.tvCurrentLevel.text = "LV.$level"
                binding.tvNextLevel.text = "LV." + (level + 1)

                // Level 0 shows a fixed message in place of the remaining-wealth count.
                binding.tvNextDiff.text = if (level == 0){
                    "暂无消费"
                } else {
                    SpannableString("升级还需 $nextLevelValue 财富值").apply {
                        // Only the first place the number's text appears is coloured white, so the
                        // figure stands out from the sentence around it.
                        setSpanOnFirstMatch(nextLevelValue.toString(), ForegroundColorSpan(Color.WHITE))
                    }
                }
            }
        })

        // This is the layout's own footer view, separate from the TextView footer added to the
        // adapter.
        binding.footer.setOnClickListener {
            openWealthIntro()
        }

        WalletManager.refresh()
    }

    private fun openWealthIntro() {
        startActivity(Intent(this, WealthIntroActivity::class.java))
    }

    private fun copyWechatId() {
        // Copies the same contact ID that the recharge dialog shows, then confirms with an info
        // message.
        this.copyToClipboard("support_demo01")
        showInfo("复制成功")
    }
}
