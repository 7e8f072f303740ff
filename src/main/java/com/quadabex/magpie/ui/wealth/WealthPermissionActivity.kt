/*
 * Shows a list of cards describing one wealth-level privilege, chosen by an enum passed in the
 * launching intent. onCreate reads that enum, sets the screen title and whether the remark and
 * intro views show, and fills a list of PermissionItem subclasses. A multi-type adapter maps each
 * subclass to a view type, and a binding provider fills that type's layout. Most branches rely on
 * a shared fallback that attaches an adapter only if none is set yet. ExclusiveVIP attaches its
 * own adapter with a footer, and SuperManager replaces the adapter after a ranking request
 * completes.
 */
package com.quadabex.magpie.ui.wealth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.LevelIntroBinding as ActivityWealthPermissionBinding
import app.databinding.CardItemBinding
import app.databinding.LevelItemBinding
import app.databinding.WealthCardBinding
import com.quadabex.magpie.ext.BindingItemProvider
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ext.launchInScope
import com.quadabex.magpie.ext.setHiddenOrVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.User
import com.quadabex.magpie.model.UserSetting
import com.quadabex.magpie.storage.CopsMgr
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.ToastHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient

class WealthPermissionActivity : BaseActivity() {

    companion object {
        /**
         * Puts the enum under EXTRA_TYPE, and onCreate reads it back as a Serializable. Enums
         * qualify because every Kotlin enum is a java.lang.Enum.
         */
        fun start(context: Context, permissionType: PermissionTypeEnum) {
            context.startActivity(
                Intent(context, WealthPermissionActivity::class.java)
                    .putExtra(EXTRA_TYPE, permissionType)
            )
        }
        const val EXTRA_TYPE = "type"
    }


    /**
     * Base card data read by every provider. picture is either an image URL or an empty string.
     */
    open class PermissionItem(val title: String, val desc: String, val picture: String)

    /**
     * level is shown as the badge number and also picks the badge background.
     */
    class LevelItem(title: String, desc: String, picture: String, val level: Int) :
        PermissionItem(title, desc, picture)

    /**
     * remark defaults to empty, which hides the remark line in RemarkItemProvider.
     */
    class RemarkItem(
        title: String,
        desc: String,
        picture: String,
        val remark: String = ""
    ) :
        PermissionItem(title, desc, picture)

    /**
     * enabled is only the switch's starting state. Later changes are written through UserMgr, not
     * back into this item.
     */
    class ToggleItem(title: String, desc: String, picture: String, val enabled: Boolean) :
        PermissionItem(title, desc, picture)


    /**
     * The ids 1, 2 and 3 given to each provider must match the values getItemType returns. Any
     * other PermissionItem gets type 0, which has no registered provider.
     */
    inner class PermissionAdapter(data: MutableList<PermissionItem>) :
        BaseProviderMultiAdapter<PermissionItem>(data) {

        init {
            addItemProvider(LevelItemProvider(this@WealthPermissionActivity, R.layout.level_item))
            addItemProvider(RemarkItemProvider(this@WealthPermissionActivity, R.layout.card_item))
            addItemProvider(ToggleItemProvider(R.layout.wealth_card))
        }

        inner class LevelItemProvider(
            private val activity: WealthPermissionActivity,
            layoutRes: Int
        ) : BindingItemProvider<PermissionItem, LevelItemBinding>(
            1,
            layoutRes
        ) {
            /**
             * The cast below holds because getItemType returns 1 only for LevelItem.
             */
            override fun convertBinding(
                binding: LevelItemBinding,
                holder: BaseViewHolder,
                item: PermissionItem
            ) {
                item as LevelItem
                // The badge background comes from the level and 6 dp converted to pixels, so
                // levels 1, 15 and 17 each get their own look.
                binding.levelLayout.background =
                    User.levelBg(item.level, dpToPxFloat(6f))
                binding.tvLevel.text = item.level.toString()
                binding.tvTitle1.text = item.title
                binding.tvDesc1.text = item.desc

                ImageLoader2.loadImage(activity, binding.ivPic1, item.picture, ImageLoader2.hdOriginSize)
            }

        }

        inner class RemarkItemProvider(
            private val activity: WealthPermissionActivity,
            layoutRes: Int
        ) : BindingItemProvider<PermissionItem, CardItemBinding>(
            2,
            layoutRes
        ) {
            /**
             * title and desc are read from the base type before the cast, because every RemarkItem
             * uses them.
             */
            override fun convertBinding(
                binding: CardItemBinding,
                holder: BaseViewHolder,
                item: PermissionItem
            ) {

                // An empty title hides the whole title row, as in the second SuperManager card.
                binding.titleLayout.setHiddenOrVisible(item.title.isEmpty())
                binding.titleText.text = item.title
                binding.descText.text = item.desc

                item as RemarkItem
                binding.remarkText.text = item.remark
                // Items built without a remark, such as GiftLevel's, keep the default empty
                // string, so this line stays hidden.
                binding.remarkText.setHiddenOrVisible(item.remark.isEmpty())

                // Views are recycled, so the show() in the else branch is needed to bring back an
                // image that an earlier empty-picture item hid.
                if (item.picture.isEmpty()) {
                    binding.picture.hideIfVisible()
                } else {
                    binding.picture.show()
                    ImageLoader2.loadImage(
                        activity,
                        binding.picture,
                        item.picture,
                        ImageLoader2.hdOriginSize
                    )
                }
            }
        }

        inner class ToggleItemProvider(
            layoutRes: Int
        ) : BindingItemProvider<PermissionItem, WealthCardBinding>(
            3,
            layoutRes
        ) {
            override fun convertBinding(
                binding: WealthCardBinding,
                holder: BaseViewHolder,
                item: PermissionItem
            ) {
                item as ToggleItem
                binding.title3.text = item.title
                // Setting isChecked in code does not fire the click listener, so binding a row
                // never writes a setting.
                binding.switchShowWealthCard.isChecked = item.enabled
                // A click listener, not a checked-change listener, runs only on user taps, after
                // the switch has already flipped its state.
                binding.switchShowWealthCard.setOnClickListener {
                    onToggleClicked(
                        binding,
                        this,
                        it
                    )
                }
            }

            /**
             * isChecked is already the new state here. If the user turns it on below level 19, an
             * error toast shows, the switch is reset to off and nothing is saved. Example: at
             * level 18 the switch is reset; at level 19 a setting with wealth_card_bg true is
             * sent. Turning it off is always saved. user!! throws if no user is loaded.
             */
            fun onToggleClicked(
                binding: WealthCardBinding,
                provider: ToggleItemProvider,
                view: View?
            ) {
                if (binding.switchShowWealthCard.isChecked) {
                    if (UserMgr.user!!.honor.level < 19) {
                        ToastHelper.showError(
                            provider.context,
                            "财富等级达到19级才能开启本特权"
                        )
                        binding.switchShowWealthCard.isChecked = false
                        return
                    }
                }
                // Sends a new UserSetting in which wealth_card_bg is the only field set here.
                UserMgr.updateSetting(
                    UserSetting().apply { wealth_card_bg = binding.switchShowWealthCard.isChecked })
            }

        }

        /**
         * Chooses the view type from the runtime class of the item at that position.
         */
        override fun getItemType(data: List<PermissionItem>, position: Int): Int {
            return when (data[position]) {
                is LevelItem -> 1
                is RemarkItem -> 2
                is ToggleItem -> 3
                else -> 0
            }
        }

    }

    /**
     * The delegate binds lazily to the content view, so binding must not be read before
     * setContentView below.
     */
    private val binding by viewBinding(ActivityWealthPermissionBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wealth_permission)

        val data = mutableListOf<PermissionItem>()

        // currentConfig may be null. Then appImg is null, and the nullable string concatenation
        // below gives the text "null" followed by the image path.
        val copsConfig = CopsMgr.currentConfig

        // The cast throws if the extra is missing or not a PermissionTypeEnum.
        val pte = intent.getSerializableExtra(EXTRA_TYPE) as PermissionTypeEnum
        when (pte) {
            // Both cards here pass an empty picture and remark, so only the title and text show.
            PermissionTypeEnum.MysteryManIntro -> {
                title = "直播神秘人身份说明"
                binding.tvRemark.hideIfVisible()
                binding.tvLevelIntro.hideIfVisible()
                data.add(
                    RemarkItem(
                        "开启神秘人身份条件",
                        "财富等级≥15级的用户开始有神秘人功能。",
                        "",
                        ""
                    )
                )
                data.add(
                    RemarkItem(
                        "神秘人身份功能说明",
                        "1、使用神秘人身份相当于在直播间拥有了一个全新的身份，与原身份无任何关系，使用神秘人身份进行消费原身份财富值不会增加。 \n\n2、开启神秘人在直播间在线列表、刷礼物、总排行榜都显示神秘人XXX\"；XXX号码为随机号码，但同一神秘人身份XXX的随机号码之后不会改变。 \n\n3、神秘人入场特权不展示年龄，财富等级及主播粉丝等级等信息。 \n\n4、通过点击直播间聊聊消息，在线列表中的神秘人，可进入神秘人的资料页，资料页仅可@TA，点 击头像区域无法跳转至个人资料页。 \n\n5、开启神秘人入场特权后不展示头像边框。 \n\n6、神秘人只影响直播页面相关功能，比如直播间聊天、粉丝团、守护、排行榜等相当于开启了一个与原来无关的账号，但是首页配对、消息页私聊群聊、动态页面等功能还是与原来真实身份一致。",
                        "",
                        ""
                    )
                )
            }
            // The level passed to each LevelItem is the number on its badge: 1 here and for
            // LiveRankFirst, 15 for Anonymous, 17 for AvoidKick.
            PermissionTypeEnum.LiveShowLabel -> {
                title = "直播间展示等级标签"
                val url = copsConfig?.appImg + "wealth/lv_pic_logo.png"
                data.add(
                    LevelItem(
                        "在直播间中受人瞩目", "等级标签会展示在直播间在线用户列表、直播间资料卡片、直播间聊天栏等地方，等级越高标识越醒目。", url, 1
                    )
                )
            }
            PermissionTypeEnum.LiveRankFirst -> {
                title = "直播间在线列表排名靠前"
                val url = copsConfig?.appImg + "wealth/lv_pic_first.png"
                data.add(
                    LevelItem(
                        "在线列表中名列前茅", "财富等级越高，在在线列表中排序更靠上，\n更容易被直播间主播和用户看到。", url, 1
                    )
                )
            }
            PermissionTypeEnum.Anonymous -> {
                title = "神秘入场特权"
                val url = copsConfig?.appImg + "wealth/lv_pic_into.png"
                data.add(
                    LevelItem(
                        "低调玩直播", "万人敬仰，主播青睐？\n还是安静享受纯粹的直播乐趣？全由你掌控", url, 15
                    )
                )
            }
            PermissionTypeEnum.AvoidKick -> {
                title = "防被踢特权"
                val url = copsConfig?.appImg + "wealth/lv_pic_out.png"
                data.add(
                    LevelItem(
                        "不用担心被请出直播间", "财富等级17级身份进入任何主播直播间\n享受不被踢出直播间特权。\n（*注：被主播拉黑除外）", url, 17
                    )
                )
            }
            PermissionTypeEnum.GiftLevel -> {
                title = "等级礼物赠送权"
                binding.tvRemark.hideIfVisible()

                val url = copsConfig?.appImg + "wealth/lv_pic_zhuangyuan.png"
                data.add(
                    RemarkItem(
                        "财富等级15",
                        "解锁“庄园别墅”礼物赠送权",
                        url
                    )
                )
            }
            PermissionTypeEnum.ExclusiveEnterEffect -> {
                title = "专属入场特效"
                // Branches that never touch tvRemark keep whatever visibility the layout gives it.
                binding.tvRemark.show()

                val url = copsConfig?.appImg + "wealth/lv_pic_fenghuang.png"
                data.add(
                    RemarkItem(
                        "财富等级19",
                        "财富等级达到19级可解锁永久专属入场特效“光之凤”，酷炫动画，万众瞩目。",
                        url,
                        "说明：神秘人身份不可用。"
                    )
                )
            }
            PermissionTypeEnum.ShoutWheat -> {
                title = "喊话卡特权"
                binding.tvRemark.show()

                val url = copsConfig?.appImg + "wealth/lv_pic_hanhua.png"
                data.add(
                    RemarkItem(
                        "财富等级19",
                        "每月享有1次全直播间自定义横幅喊话机会，喊话卡每月1日下发至背包。",
                        url,
                        "说明：神秘人身份不可用。"
                    )
                )
            }
            PermissionTypeEnum.ExclusiveGift -> {
                title = "专属定制礼物"
                binding.tvRemark.show()
                // This is the only branch that shows tvLevelIntro, whose click listener is set
                // after the switch.
                binding.tvLevelIntro.show()
                data.add(
                    RemarkItem(
                        "站內专属定制礼物",
                        "用户获得定制礼物权限，使用期限为获得当日起至下月末。如何定制礼物请联系客服微信。",
                        "",
                        "说明：\n定制礼物使用权限激活规则：若当月消费超过10万元，则立即激活定制礼物使用权限至下月末。"
                    )
                )
                val url = copsConfig?.appImg + "wealth/lv_pic_gift.png"
                data.add(
                    RemarkItem(
                    "全站消费第一用户",
                    "可解锁荣耀至尊礼物“飞向宇宙”使用权，且该礼物在用户保持站内排名第一期间会在“礼物墙”中进行展示。",
                    url,
                    "说明：\n若排名出现变化，荣耀至尊礼物“飞向宇宙”的使用权归新第一名玩家所有。"
                ))
            }
            // This branch attaches its own adapter so it can add a footer. The null check after
            // the switch then finds an adapter and does not replace it.
            PermissionTypeEnum.ExclusiveVIP -> {
                title = "专属贵宾位"
                binding.tvRemark.hideIfVisible()

                val url = copsConfig?.appImg + "wealth/lv_pic_seat_bg.png"
                data.add(
                    RemarkItem(
                        "财富等级19",
                        "财富等级达到19级可解锁直播间贵宾席，彰显尊贵身份。",
                        url,
                        "说明：神秘人身份不可用。"
                    )
                )


                // The switch starts on only when the saved setting is true and honor.level is at
                // least 19. A missing user or honor counts as 0. The elvis binds tighter
                // than >=, so this reads (level ?: 0) >= 19.
                data.add(
                    ToggleItem(
                        "展示贵宾席",
                        "",
                        "",
                        UserMgr.settingLiveData.value?.wealth_card_bg == true && UserMgr.user?.honor?.level?:0 >=19
                    )
                )

                // The footer text is centred, 12 sp, grey, with 20 dp of padding above and below.
                binding.recyclerView.adapter = PermissionAdapter(data).apply {
                    setFooterView(TextView(this@WealthPermissionActivity).apply {
                        text = "注：账号注销则特权收回"
                        setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.text_gray))
                        textSize = 12f
                        setPadding(0,dpToPx(20),0, dpToPx(20))
                        gravity = Gravity.CENTER
                    })
                }
            }
            PermissionTypeEnum.SuperKing -> {
                title = "永久超级帝王"
                binding.tvRemark.show()

                val url = copsConfig?.appImg +  "wealth/lv_pic_diwang_bg.png"
                data.add(
                    RemarkItem(
                        "5000万钻石俱乐部",
                        "永久享受超级帝王的全部特权",
                        url
                    )
                )
            }
            // Nothing is added to data before the request returns. The fallback after the switch
            // therefore attaches an adapter over the still-empty list, and the block below
            // replaces it.
            PermissionTypeEnum.SuperManager -> {
                title = "荣耀至尊礼物+超级管理特权"
                binding.tvRemark.show()

                // Shows the loading dialog only if loading takes longer than 500 ms
                val job = launchInScope({
                    // If the response arrives first, say at 300 ms, cancelLoad cancels this job
                    // during the delay and the dialog never shows. Otherwise the dialog appears at
                    // 500 ms and dismissLoading hides it.
                    delay(500)
                    showLoadingDialog()
                })

                launchInActivity({
                    val result =
                        ApiClient.smApi.getRankList("all", false, null, "")
                            .o()

                    // A null data or list throws here, and an empty list makes first() throw
                    // below.
                    val list =
                        result.data!!.list!!

                    val user =
                        list.first().user

                    // The nickname of the first entry in the ranking is placed in the card title.
                    data.add(
                        RemarkItem(
                            "当前全站消费第一名用户：${user.nickname}",
                            "当前全站消费第一名用户，将有权使用荣耀至尊礼物“飞向宇宙”",
                            copsConfig?.appImg + "wealth/lv_pic_topgift.png"
                        )
                    )

                    // An empty title hides this card's title row, leaving only the text and image.
                    data.add(
                        RemarkItem(
                            "",
                            "封禁特权加1次/月，解禁特权加1次/月",
                            copsConfig?.appImg + "wealth/lv_pic_feng.png"
                        )
                    )

                    // A new adapter replaces the empty one set by the fallback, so the two cards
                    // appear only after the load succeeds.
                    binding.recyclerView.adapter = PermissionAdapter(data)
                }, onError = ::onLoadError, onComplete = { cancelLoad(job) })

            }
            else -> {

            }
        }
        // This is the fallback for every branch that set no adapter itself, including SuperManager
        // before its request returns and the empty else branch.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = PermissionAdapter(data)
        }
        // The listener is attached in every case, but it can only be tapped where tvLevelIntro is
        // visible.
        binding.tvLevelIntro.setOnClickListener {
            startActivity(
                Intent(
                    this@WealthPermissionActivity,
                    WealthIntroActivity::class.java
                )
            )
        }
    }

    /**
     * Shows the throwable's message as an error toast.
     */
    private fun onLoadError(it: Throwable) {
        ToastHelper.showError(this, it.message)
    }

    /**
     * Cancelling first stops a pending delayed dialog. dismissLoading then hides a dialog that has
     * already appeared.
     */
    private fun cancelLoad(job: Job) {
        job.cancel()
        dismissLoading()
    }
}
