/*
 * Shows the noble-tier screen: one tab per tier, a grid of privilege cells, the user's status and
 * validity for the selected tier, and a monthly progress bar toward the next tier. Noble info
 * arrives through UserMgr.nobleLiveData and reaches onNobleInfoChanged, which picks the user's own
 * tier and calls updateNoble; tab clicks call updateNoble too. updateNoble stores selectedNoble,
 * which the grid adapter reads to dim privileges the tier lacks, and it restyles colours, images
 * and animations for that tier. Tapping a cell opens PrivilegeDialog, whose built-in text is
 * overridden by the per-tier config fetched in onViewCreated.
 */
package com.quadabex.magpie.ui.noble

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.text.set
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.NobleBinding as FragmentNobleInfoBinding
import app.databinding.PrivilegeDialogBinding
import com.quadabex.magpie.ext.createBlueGradient
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ext.setScaleUniform
import com.quadabex.magpie.ext.setSpanOnFirstMatch
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.DataNobleInfo
import com.quadabex.magpie.model.EnumNoble
import com.quadabex.magpie.model.EnumNoble.Companion.typeOfValue
import com.quadabex.magpie.storage.CopsMgr
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.DialogHostFragment
import com.quadabex.magpie.util.DateFormatUtil
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.widget.CenterDrawableTextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.awaitSingle as o
import kotlinx.coroutines.withContext
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import app.network.ApiClient
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import java.util.Date

class NobleInfoFragment : DialogHostFragment() {

    /**
     * Bound lazily to the root view that onCreateView inflates, so it is only usable between
     * onViewCreated and onDestroyView.
     */
    val binding by viewBinding(FragmentNobleInfoBinding::bind)

    /**
     * Last non-null value from UserMgr.nobleLiveData; updateNoble reads its level and expiry
     * fields to build the status line.
     */
    private var nobleInfo: DataNobleInfo? = null
    /**
     * Server overrides for dialog text, keyed by noble value as a string, then by privilege id as
     * a string, then "title" or "content". It stays null until the fetch in onViewCreated
     * finishes, and until then dialogs use only the built-in strings.
     */
    private var privilegeConfig: Map<String, Map<String, Map<String, Any>>>? = null

    /**
     * Tier whose tab is highlighted. The adapter compares its privilegeCount with each item id,
     * and onNobleInfoChanged resets it to null so that updateNoble's equality guard cannot skip a
     * refresh.
     */
    private var selectedNoble: EnumNoble? = null
    /**
     * Tabs follow enum order with the first constant dropped. The last constant is kept only when
     * the current user has the kingAlly honor, so tab indexes and nobles.indexOf depend on that
     * flag at creation time.
     */
    private val nobles = EnumNoble.values().toMutableList().also { list ->
        list.removeAt(0) //删除None
        if (UserMgr.user?.honor?.kingAlly != true) list.removeLast()
    }

    /**
     * Static description of one grid cell; id picks the icon, the dialog image and the config key.
     */
    class PrivilegeItem(val id: Int, val title: String, val desc: String)

    /**
     * Ids run 0..12 in list order, matching the "/13" total in updateNoble. A tier owns every
     * privilege whose id is below its privilegeCount, so the order here is also the unlock order.
     */
    private val privileges = arrayListOf(
        PrivilegeItem(0, "贵族勋章", "贵族在直播间发言时，聊聊区展示对应爵位专属贵族勋章"),
        PrivilegeItem(1, "聊聊底纹", "在直播间发言时，享有特殊聊聊底纹，让您的发言脱颖而出"),
        PrivilegeItem(2, "贵族资料卡", "贵族可享受贵族资料卡，奢华卡片，彰显贵族身份"),
        PrivilegeItem(3, "贵族弹幕", "在直播间发弹幕时，享受贵族专属弹幕，尊贵发言，万众瞩目"),
        PrivilegeItem(4, "贵族礼物", ""),
        PrivilegeItem(5, "头像边框", ""),
        PrivilegeItem(6, "贵族入场条", "进入直播间时显示贵族专属入场条"),
        PrivilegeItem(7, "尊贵入场特效", ""),
        PrivilegeItem(8, "升级横幅通知", ""),
        PrivilegeItem(
            9, "超级管理员",
            "1、防禁言 \n2、在任意直播间禁言用户 \n3、为停播主播解禁（每期3张解禁卡，严重违规如封号则无法解封） \n4、禁播任意主播一小时（每期12张封禁卡，每小时最多使用2张，帝王专属）"
        ),
        PrivilegeItem(10, "连续身份福利", ""),
        PrivilegeItem(
            11, "帝王盟友",
            "1、超级帝王用户可以给任意用户赠送有效期3天的帝王盟友 \n2、帝王盟友仅可享受部分帝王特权 \n3、超级帝王每个特权周期内仅可添加一个帝王盟友"
        ),
        PrivilegeItem(
            12, "热门推荐",
            "1、在视频直播间赠“热门卡”背包道具，可让本直播间立即被推荐并上直播间排名第一名15分钟 \n2、未开播直播间不能被推荐"
        ),
    )

    /**
     * Drives tab highlighting for tabIndicator; created in setupViews and null before that.
     */
    private var indicator: FragmentContainerHelper? = null

    /**
     * Layout id 0 is passed because onCreateDefViewHolder builds each cell view in code rather
     * than inflating a layout.
     */
    private val privilegeAdapter = object : BaseQuickAdapter<PrivilegeItem, BaseViewHolder>(0) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            // Each cell is a single text view with its icon drawn above the text, 90dp tall,
            // filling its grid column.
            return CenterDrawableTextView(context).run {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
                setTextColor(0xFFFFF5CD.toInt())
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                gravity = Gravity.CENTER

                layoutParams = GridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 90.dpToPx)
                compoundDrawablePadding = 15.dpToPx

                BaseViewHolder(this)
            }
        }

        // Runs again for every cell on each notifyDataSetChanged from updateNoble, so the alpha
        // and click listener always reflect the current selectedNoble.
        override fun convert(holder: BaseViewHolder, item: PrivilegeItem) {
            (holder.itemView as TextView).run {
                text = item.title
                // Ids 12 and above fall through to the gift icon.
                val icon = when (item.id) {
                    0 -> R.mipmap.icon_noble_1
                    1 -> R.mipmap.icon_noble_2
                    2 -> R.mipmap.icon_noble_3
                    3 -> R.mipmap.icon_noble_4
                    4 -> R.mipmap.noble_private_6
                    5 -> R.mipmap.coin
                    6 -> R.mipmap.noble_private_7
                    7 -> R.mipmap.noble_private_8
                    8 -> R.mipmap.noble_private_9
                    9 -> R.mipmap.noble_private_1
                    10 -> R.mipmap.coin_gift
                    11 -> R.mipmap.crown
                    else -> R.mipmap.gift
                }
                setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0)

                // With privilegeCount 5, ids 0 to 4 are drawn at full opacity and ids 5 to 12 at
                // 40%; with no tier selected, every cell is dimmed.
                val hasObtain = (selectedNoble?.privilegeCount ?: 0) > item.id
                alpha = if (hasObtain) 1f else 0.4f
                // The listener captures hasObtain as computed in this bind, so a click reflects
                // the tier that was selected when the cell was last bound.
                setOnClickListener {
                    onItemClick(item, this, hasObtain, it)
                }
            }
        }

        // Id 10 opens a separate activity instead of the dialog. Every other id shows the dialog
        // for the selected tier when that tier owns the privilege, and otherwise for Super_King,
        // so locked cells preview the top-tier version.
        private fun onItemClick(item: PrivilegeItem, view: TextView, hasObtain: Boolean, it: View) {
            when (item.id) {
                10 -> {
                    // Passes 1 only when the selected tier owns the privilege and is not
                    // Super_King; every other case passes 0.
                    ContinuousNobleActivity.start(
                        view.context,
                        if (selectedNoble != EnumNoble.Super_King && hasObtain) 1 else 0
                    )
                }
                else -> {
                    when {
                        !hasObtain || selectedNoble == null -> {
                            privilegeDialog.bindPrivilege(EnumNoble.Super_King, item)
                        }
                        else -> {
                            privilegeDialog.bindPrivilege(selectedNoble!!, item)
                        }
                    }
                }
            }
        }
    }

    /**
     * Lazy so that the animator is built on first use, after binding is available; it loops a full
     * 360° turn every 15 s at constant speed.
     */
    private val rotateAnimator: ObjectAnimator by lazy { createRotateAnimator() }
    /**
     * Pulses nobleImage in scale between 1 and 1.05; started or cancelled in updateNoble depending
     * on tier.
     */
    private val glowAnimator: AnimatorSet by lazy { createGlowAnimator() }

    /**
     * One dialog instance is reused for every cell tap and rebound by bindPrivilege each time.
     */
    private val privilegeDialog by lazy { createPrivilegeDialog() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_noble_info, container, false)
    }

    /**
     * Dismisses the dialog and stops the looping animations once the view is gone, since they hold
     * references to views from this binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        privilegeDialog.dismiss()
        binding.meteorHeader.cancelAnimation()
        glowAnimator.cancel()
        rotateAnimator.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views and the adapter are set up before observing, so the first LiveData emission can
        // already call updateNoble against a ready layout.
        setupViews()
        // Asks UserMgr to refresh noble data; the result is expected to come back through
        // nobleLiveData below.
        UserMgr.syncNoble()
        UserMgr.nobleLiveData.observe(viewLifecycleOwner) {
            onNobleInfoChanged(it)
        }
        // The fetch runs on the IO dispatcher and only assigns privilegeConfig, which is read
        // later when a dialog opens; nothing on screen is redrawn when it arrives.
        launchInFragment {
            withContext(Dispatchers.IO) {
                // awaitSingle (imported as o) suspends until the Rx Single emits; a null data
                // field throws at the !! instead of storing a null config.
                val data = ApiClient.smApi.getNobleLevelPrivilege().o().data!!
                @Suppress("UNCHECKED_CAST")
                privilegeConfig = data as Map<String, Map<String, Map<String, Any>>>
            }
        }
    }

    /**
     * Builds the tab strip, the rotating background, the privilege grid and the navigation
     * buttons. It must run before updateNoble, which relies on indicator, the
     * ArcBackgroundDrawable and the adapter being in place.
     */
    private fun setupViews() {
        val navigator = CommonNavigator(requireContext())
        indicator = FragmentContainerHelper(binding.tabIndicator)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return nobles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return WrapPagerIndicator(context).apply {
                    setFillColor(0x2FFFFFFF)
                    roundRadius = 14f.dpToPxFloat
                    horizontalPadding = 10.dpToPx
                    verticalPadding = 4.dpToPx
                }
            }

            // Tab clicks go straight to updateNoble; the indicator highlight is moved there as
            // well, not by the navigator.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return NobleTabView(requireContext()).apply {
                    text = nobles[index].title
                    setOnClickListener { updateNoble(nobles[index]) }
                }
            }
        }
        binding.tabIndicator.navigator = navigator

        // updateNoble later casts this background back to ArcBackgroundDrawable to recolour it, so
        // it must stay of that type.
        binding.privilegeLayout.background = ArcBackgroundDrawable()

        rotateAnimator.setTarget(binding.backgroundImage)
        glowAnimator.setTarget(binding.nobleImage)
        rotateAnimator.start()
        // clearAnimation only affects view Animation objects, so the property rotation started
        // just above keeps running.
        binding.backgroundImage.clearAnimation()

        // Four columns, so the 13 privileges fill three full rows and a single cell on a fourth.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.recyclerView.adapter = privilegeAdapter
        privilegeAdapter.setList(privileges)

        binding.statusText.background = createSolidRoundRect(12.dpToPx, 0x20000000)
        binding.myRecordsButton.background = createSolidRoundRect(7.dpToPx, 0xFFFFDC9E.toInt())

        binding.rulesButton.setOnClickListener {
            NobleRuleActivity.start(requireContext(), "type_noble")
        }
        binding.topButton.setOnClickListener { startActivity(Intent(requireContext(), TopNobleActivity::class.java)) }
        binding.myRecordsButton.setOnClickListener {
            startActivity(Intent(requireContext(), NobleRecordsActivity::class.java))
        }

    }

    private fun createRotateAnimator(): ObjectAnimator {
        return ObjectAnimator.ofFloat(binding.backgroundImage, "rotation", 0f, 360f).apply {
            duration = 15_000L
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    /**
     * The set's 4000 ms duration is applied to both children, so each scale cycle 1 → 1.05 → 1
     * takes 4 s and repeats forever in step with the other axis.
     */
    private fun createGlowAnimator(): AnimatorSet {
        return AnimatorSet().apply {
            duration = 4000
            ObjectAnimator.ofFloat(binding.nobleImage, View.SCALE_X, 1f, 1.05f, 1f).apply {
                repeatCount = ObjectAnimator.INFINITE
            }.let { animatorX ->
                ObjectAnimator.ofFloat(binding.nobleImage, View.SCALE_Y, 1f, 1.05f, 1f).apply {
                    repeatCount = ObjectAnimator.INFINITE
                }.let { animatorY ->
                    playTogether(animatorX, animatorY)
                }
            }
        }
    }

    /**
     * Inner class so that bindPrivilege can read the fragment's privilegeConfig. Both buttons only
     * dismiss it.
     */
    private inner class PrivilegeDialog(context: Context) : Dialog(context, R.style.DialogStyle) {
        val contentView = LayoutInflater.from(context).inflate(R.layout.privilege_dialog, null)
        val binding = DataBindingUtil.bind<PrivilegeDialogBinding>(contentView)!!

        init {
            setContentView(contentView)
            contentView.background = createSolidRoundRect(10.dpToPx, 0xFFFFFFFF.toInt())
            binding.btnGotIt.setOnClickListener(::onPrimaryClick)
            binding.btnClose.setOnClickListener(::onSecondaryClick)
            binding.btnGotIt.background = createBlueGradient(2.dpToPx)
        }

        private fun onPrimaryClick(view: View) {
            dismiss()
        }

        private fun onSecondaryClick(view: View) {
            dismiss()
        }

        /**
         * The text shown is chosen in three layers: the item's own desc and title, then
         * tier-specific built-in strings for ids 4, 5, 7 and 8, then any title or content from
         * privilegeConfig, which wins over both.
         */
        fun bindPrivilege(noble: EnumNoble, privilege: PrivilegeItem) {
            var nobleStr = noble.value.toString()

            // The image name uses -100 for Allay and the enum value for every other tier, plus the
            // privilege id shifted by one; for example Allay with id 4 gives noble_-100_5.png.
            if (noble == EnumNoble.Allay) nobleStr = "-100"

            ImageLoader2.loadImage(
                context, binding.imgDialogPrivilege,
                CopsMgr.copsConfig?.app_img + "lord/noble_${nobleStr}_${(privilege.id + 1)}.png"
            )
            var content = privilege.desc
            var title = privilege.title

            // Descriptions containing "1" are the numbered multi-line lists, so they are
            // left-aligned with side padding. The test looks at the item's original desc, not at
            // any content substituted below.
            if (privilege.desc.contains("1")) {
                binding.tvDialogPrivilegeDesc.gravity = Gravity.LEFT
                binding.tvDialogPrivilegeDesc.setPadding(15.dpToPx, 0, 15.dpToPx, 0)
            } else {
                binding.tvDialogPrivilegeDesc.gravity = Gravity.CENTER_HORIZONTAL
                binding.tvDialogPrivilegeDesc.setPadding(0, 0, 0, 0)
            }

            when (privilege.id) {
                5 -> {//头像边框
                    when (noble) {
                        EnumNoble.Super_King, EnumNoble.Allay -> {
                            content = "拥有专属超级帝王头像边框，展示在个人资料卡及礼物托盘内"
                            title = "帝王头像边框"
                        }
                        else -> {
                            content = "拥有专属贵族头像边框，展示在个人资料卡及礼物托盘内"
                            title = "头像边框"
                        }
                    }
                }
                4 -> {//贵族礼物
                    content = when (noble) {
                        EnumNoble.Earl, EnumNoble.Duke -> {
                            "新解锁⌜未来钥匙⌟、⌜浪漫马车⌟礼物使用权，享有2款贵族礼物"
                        }
                        EnumNoble.Monarch -> {
                            "新解锁⌜未来摩托⌟、⌜热气球⌟礼物使用权，共享有4款贵族礼物"
                        }
                        EnumNoble.King -> {
                            "新解锁⌜未来飞车⌟礼物使用权，共享有5款贵族礼物"
                        }
                        EnumNoble.Super_King, EnumNoble.Allay -> {
                            "新解锁⌜未来飞船⌟、⌜天空之城⌟、⌜豪华酒店⌟礼物使用权，共享有8款贵族礼物"
                        }
                        else -> ""
                    }
                }
                // For tiers not named here the content stays at the item's original desc, which is
                // empty for id 7; the title changes only for Super_King and Allay.
                7 -> {//尊贵入场特效
                    content = when (noble) {
                        EnumNoble.Monarch -> {
                            "拥有君主专属入场特效，炫酷动画，进场与众不同"
                        }
                        EnumNoble.King -> {
                            "拥有国王专属入场特效，炫酷动画，进场与众不同"
                        }
                        EnumNoble.Super_King, EnumNoble.Allay -> {
                            title = "帝王入场特效"
                            "拥有超级帝王专属入场特效，炫酷动画，进场与众不同"
                        }
                        else -> content
                    }
                }
                8 -> {//升级横幅通知
                    content = when (noble) {
                        EnumNoble.Monarch -> {
                            "享有升级横幅通知特权，升级到君主贵族，全服横幅通知"
                        }
                        EnumNoble.King -> {
                            "享有升级横幅通知特权，升级到国王贵族，全服横幅通知"
                        }
                        EnumNoble.Super_King -> {
                            "享有升级横幅通知特权，升级到超级帝王，全服横幅通知"
                        }
                        else -> ""
                    }
                }
            }

            // This lookup is keyed by noble.value even for Allay, unlike the image path above.
            privilegeConfig?.get(noble.value.toString())?.get(privilege.id.toString())
                ?.let { values ->
                    (values["title"] as? String)?.let { title = it }
                    (values["content"] as? String)?.let { content = it }
                }
            binding.tvDialogPrivilegeDesc.text = content
            binding.tvDialogPrivilegeTitle.text = title
            show()
        }

        /**
         * Window attributes are changed after super.show(), once the window exists, to fix the
         * dialog at 280dp wide and centred.
         */
        override fun show() {
            super.show()
            window?.apply {
                setGravity(Gravity.CENTER)
                val layoutParams = attributes
                layoutParams.width = 280.dpToPx
                attributes = layoutParams
            }
        }
    }

    private fun createPrivilegeDialog(): PrivilegeDialog {
        return PrivilegeDialog(requireContext())
    }

    /**
     * The user's tier comes from info.level. It becomes Allay when the user is an ally and the
     * Allay tab exists, and None is shown as Ranger since None has no tab.
     */
    private fun onNobleInfoChanged(info: DataNobleInfo?) {
        if (info == null) return
        nobleInfo = info
        var noble = typeOfValue(info.level)
        if (info.is_ally && EnumNoble.Allay in nobles) {
            noble = EnumNoble.Allay
        }
        if (noble == EnumNoble.None) noble = EnumNoble.Ranger
        selectedNoble = null
        updateNoble(noble)
        updateExperience(info)
    }

    /**
     * The early return skips redundant redraws on repeated tab taps. After moving the tab
     * highlight and refreshing the grid, it builds the status text and then applies the tier's
     * colours, images and animations.
     */
    private fun updateNoble(target: EnumNoble) {
        if (selectedNoble == target) return
        indicator?.handlePageSelected(nobles.indexOf(target))
        selectedNoble = target
        binding.privilegeCountText.text = "拥有特权 ${target.privilegeCount}/13"
        privilegeAdapter.notifyDataSetChanged()

        // The user's actual tier, used for the "current level" label, as opposed to target, which
        // is the tab being viewed.
        val noble = typeOfValue(nobleInfo?.level ?: 0)

        var text = "有效期永久"
        val sub: String
        if (target == EnumNoble.Allay) {
            if (nobleInfo?.is_ally == true) {
                // Expiry values are in seconds, as the *1000 before Date shows. At or above this
                // constant, the default permanent-validity text is kept instead of a date.
                if (nobleInfo!!.ally_expire_at < 253339200000.0) {
                    val ms = (nobleInfo!!.ally_expire_at * 1000).toLong()
                    text = "有效期至" + DateFormatUtil.formatDate((Date(ms)), "yyyy.M.d")
                }
                sub = "当前等级帝王盟友"
            } else {
                text = ""
                sub = ""
            }
        } else {
            // Any tier at or below the user's own level is reported as held, with the user's
            // current tier name and expiry; higher tiers get an empty sub, which selects the "not
            // yet" message below.
            if ((nobleInfo?.level ?: 0) >= target.value) {
                sub = "当前等级${noble.title}"
                if (nobleInfo!!.expire_at < 253339200000.0) {
                    val ms = (nobleInfo!!.expire_at * 1000).toLong()
                    text = "有效期至" + DateFormatUtil.formatDate((Date(ms)), "yyyy.M.d")
                }
            } else {
                text = ""
                sub = ""
            }
        }
        if (sub.isEmpty()) {
            binding.statusText.text = "暂未成为${target.title}"
        } else {
            // Only the sub prefix is coloured; for example "当前等级X 有效期永久" colours the characters up
            // to the space.
            binding.statusText.text = SpannableString("$sub $text").apply {
                set(0, sub.length, ForegroundColorSpan(0xFFFFEEAD.toInt()))
            }
        }

        val background = binding.privilegeLayout.background as ArcBackgroundDrawable
        // 贵族图
        binding.nobleImage.setImageResource(target.img)
        binding.nobleImage.setScaleUniform(1f)
        binding.nobleImage.clearAnimation()
        // Three visual themes: tiers up to Duke get a dark grey palette with a 200dp rotating
        // image, Monarch a purple palette at 280dp, and King and above a brown palette with a
        // different image.
        when (target) {
            EnumNoble.None, EnumNoble.Ranger, EnumNoble.Knight, EnumNoble.Vicomte, EnumNoble.Earl, EnumNoble.Duke -> {
                view?.setBackgroundColor(0xFF282B33.toInt()) // #FF282B33

                binding.backgroundImage.setImageResource(R.mipmap.img_rotate_arc_6)
                binding.backgroundImage.updateLayoutParams<FrameLayout.LayoutParams> {
                    width = 200.dpToPx
                    height = 200.dpToPx
                }
                background.setColor(0xFF323742.toInt()) // #FF323742
                binding.progressLayout.setBackgroundColor(0xFF38394A.toInt()) // #FF38394A
            }
            EnumNoble.Monarch -> {
                view?.setBackgroundColor(0xFF1D1430.toInt()) // #FF1D1430

                binding.backgroundImage.setImageResource(R.mipmap.img_rotate_arc_6)
                binding.backgroundImage.updateLayoutParams<FrameLayout.LayoutParams> {
                    width = 280.dpToPx
                    height = 280.dpToPx
                }
                background.setColor(0xFF281B3F.toInt()) // #FF281B3F
                binding.progressLayout.setBackgroundColor(0xFF1A0D35.toInt()) // #FF1A0D35
            }
            EnumNoble.King, EnumNoble.Super_King, EnumNoble.Allay -> {
                view?.setBackgroundColor(0xFF2D1801.toInt()) // #FF2D1801

                binding.backgroundImage.setImageResource(R.mipmap.img_rotate_arc_king2)
                binding.backgroundImage.updateLayoutParams<FrameLayout.LayoutParams> {
                    width = 280.dpToPx
                    height = 280.dpToPx
                }
                background.setColor(0xFF392004.toInt()) // #FF392004
                binding.progressLayout.setBackgroundColor(0xFF281602.toInt()) // #FF281602
            }
        }

        // Compares enum values, so any tier ranked at or above Monarch pulses and shows the meteor
        // header.
        if (target.value >= EnumNoble.Monarch.value) {
            glowAnimator.start()
            binding.meteorHeader.show()

        } else {
            glowAnimator.cancel()
            binding.meteorHeader.hideIfVisible()
        }
    }

    /**
     * Shows the month's noble value and positions the progress bar between the fixed percentage
     * marks of the last reached tier and the next one.
     */
    fun updateExperience(info: DataNobleInfo) {
        val coinStr = "${info.exp}"
        binding.myExpText.text = SpannableString("本月已累计 $coinStr 贵族值").apply {
            setSpanOnFirstMatch(coinStr, ForegroundColorSpan(0xFFFFF5CD.toInt()))
        }
        // 第一个尚未达到门槛的贵族等级
        val noble = EnumNoble.values().find { info.exp < it.needCoins * 10000 }
        // Percent marks on the bar for each tier index; progressSteps2 holds the scale-view marks.
        val progressSteps = intArrayOf(0, 4, 18, 30, 44, 56, 69, 82, 94)
        val progressSteps2 = intArrayOf(0, 12, 24, 36, 49, 63, 76, 86)

        when {
            noble == null || noble == EnumNoble.None -> {
                // 已是最高贵族
                binding.progressBar.progress = 100
                binding.scalesView.progress = 100
            }
            else -> {
                // noble2 is the tier just below the first unreached one, i.e. the highest tier
                // already reached. With noble2.value 2 and exp halfway between the two thresholds,
                // progress is 18 + (30 − 18) × 0.5 = 24.
                val noble2 = typeOfValue(noble.value - 1)
                binding.progressBar.progress =
                    progressSteps[noble2.value] +
                            ((progressSteps[noble2.value + 1] - progressSteps[noble2.value]) * (info.exp / 10000f - noble2.needCoins) / (noble.needCoins - noble2.needCoins)
                            ).toInt()
                // The scale view jumps straight to the mark of the reached tier, without the
                // interpolation used for the bar.
                binding.scalesView.progress = progressSteps2[noble2.value]
            }
        }
    }
}
