/*
 * Shows a bottom sheet of titled sections, each a horizontally scrolling row of icon buttons, and
 * routes each tap to the host stream activity or to another dialog. Companion builders decide
 * which buttons exist and which are hidden; they run through lazy properties that read the host
 * activity and global config. A BroadcasterActivity host gets a different set of four sections.
 * onCreateView creates the root and calls renderSections, which builds each visible button through
 * createButtonView and bindButton; onViewCreated then adjusts the line or clear-gift button.
 * handleButtonClick dispatches on the button type and usually dismisses the sheet.
 */
package com.quadabex.magpie.ui.stream

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.network.ApiClient
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.addOverlayShape
import com.quadabex.magpie.ext.clearOverlay
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.drawOverlayWhenLaidOut
import com.quadabex.magpie.ext.getDrawableCompat
import com.quadabex.magpie.ext.setRoundedTopBackground
import com.quadabex.magpie.model.StreamEntity
import com.quadabex.magpie.storage.CopsMgr
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.stream.compass.CompassDialog
import com.quadabex.magpie.ui.stream.jones.JonesMapsDialog
import com.quadabex.magpie.ui.stream.pearl.IdentityDialog
import com.quadabex.magpie.ui.withProgress
import com.quadabex.magpie.util.showCustomToast
import kotlinx.coroutines.rx2.awaitFirst
import com.quadabex.magpie.ui.stream.BroadcasterSettingDialog.SettingDialogCompanion

class LiveMoreDialog : BottomSheetDialogFragment() {

    /**
     * Each builder takes the dialog because sections depend on its entity and sprites and on
     * global CopsMgr and UserMgr state; each runs once, when its lazy property is first read.
     */
    companion object {
        /**
         * Adds a new instance under the tag "dialog_live_more" through the given FragmentManager.
         */
        fun show(fragmentManager: FragmentManager) {
            LiveMoreDialog().show(fragmentManager, "dialog_live_more")
        }

        /**
         * Uses the same lazily built sprite list that the broadcaster tool section appends, so the
         * sprites appear in this section for the audience and in the tool section for the
         * broadcaster.
         */
        private fun buildInteractSection(dialog: LiveMoreDialog) = Section("互动", dialog.spriteButtons)

        /**
         * The packet button shows only when the config's red_packet.live is exactly true, so a
         * null config hides it. The line button hides when the stream already has a connectRoom or
         * is a screen share.
         */
        private fun buildAudienceToolSection(self: LiveMoreDialog): Section {
            val buttons = arrayListOf(
                Button("share", "分享", R.drawable.share),
                Button("packet", "发起红包", R.drawable.packet,
                    hide = CopsMgr.currentConfig?.red_packet?.live != true),
                Button("line", "连线", R.drawable.line,
                    hide = self.entity?.connectRoom != null || self.entity?.isScreenShare == true),
                Button("clearGiftEffect", "送礼特效", R.drawable.clear_gift_effect),
                Button("minimum", "最小化", R.drawable.minimum),
                Button("clearScreen", "清屏", R.drawable.clear_screen),
                Button("report", "举报", R.drawable.report),
                Button("rank", "榜单", R.drawable.rank),
            )
            return Section("工具", buttons)
        }

        /**
         * Screen-share streams hide pk, line and beauty; setting, dub and music are never hidden
         * here.
         */
        private fun buildHostToolSection(self: LiveMoreDialog): Section {
            val isScreenShare = self.entity?.isScreenShare == true
            val buttons = arrayListOf(
                Button("bSetting", "设置", R.drawable.b_setting),
                Button("pk", "pk", R.drawable.pk, hide = isScreenShare),
                Button("line", "连线", R.drawable.line, hide = isScreenShare),
                Button("beauty", "美颜", R.drawable.beauty, hide = isScreenShare),
                Button("dub", "氛围助手", R.drawable.dub),
                Button("music", "背景音乐", R.drawable.music),
            )
            return Section("主播工具", buttons)
        }

        /**
         * Sprite buttons are appended after the four fixed buttons, so they render at the end of
         * this row; camera hides during screen share.
         */
        private fun buildBroadcasterToolSection(self: LiveMoreDialog): Section {
            val buttons = arrayListOf(
                Button("share", "分享", R.drawable.share),
                Button("rank", "榜单", R.drawable.rank),
                Button("packet", "发起红包", R.drawable.packet,
                    hide = CopsMgr.currentConfig?.red_packet?.live != true),
                Button("camera", "翻转", R.drawable.camera, hide = self.entity?.isScreenShare == true),
            )
            buttons += self.spriteButtons
            return Section("工具", buttons)
        }

        /**
         * Each play button shows only when its flag in the stream's buttons is true. With no
         * entity or no buttons object every flag is null, so all six hide and renderSections skips
         * the whole section.
         */
        private fun buildPlaySection(self: LiveMoreDialog): Section {
            val buttons = self.entity?.buttons
            val items = arrayListOf(
                Button("trek", "星际迷航", R.drawable.trek, hide = buttons?.star_trek != true),
                Button("slot", "夺宝", R.drawable.slot, hide = buttons?.treasure != true),
                Button("liveWish", "心愿商店", R.drawable.live_wish, hide = buttons?.wish_shop != true),
                Button("liveShop", "商城", R.drawable.live_shop, hide = buttons?.live_shop != true),
                Button("jones", "寻宝奇兵", R.drawable.jones, hide = buttons?.treasure_hunt != true),
                Button("compass", "探宝奇兵", R.drawable.compass, hide = buttons?.lode_runner != true),
            )
            return Section("玩法", items)
        }

        /**
         * Guard and family get a red dot while UserMgr reports them unread; the flags are read
         * once, when this lazy section is built.
         */
        private fun buildOtherSection(): Section {
            val items = arrayListOf(
                Button("fansClub", "粉丝团", R.drawable.fans_club),
                Button("guard", "守护", R.drawable.guard, withDot = !UserMgr.isGuardRead),
                Button("family", "家族", R.drawable.family, withDot = !UserMgr.isFamilyRead),
                Button("pk_rank", "PK榜单", R.drawable.pk_rank),
                Button("identity", "我的特权", R.drawable.identity),
            )
            return Section("其他", items)
        }

        /**
         * Requires a BaseStreamActivity host. Each sprite becomes a button with imgId 0, so
         * bindButton loads sprite.icon remotely, and with the sprite id kept for the send request.
         * A null sprite list yields an empty list.
         */
        private fun buildSpriteButtons(self: LiveMoreDialog): ArrayList<Button> {
            val sprites = (self.requireActivity() as BaseStreamActivity).liveResource.sprites
            val list = ArrayList<Button>()
            sprites?.forEach { sprite ->
                list += Button("sprite", sprite.name, 0, sprite.icon, sprite.id)
            }
            return list
        }

        /**
         * Requires a host implementing BaseOp; the result is cached by the entity property, so a
         * later reassignment of currentStream is not seen by this dialog.
         */
        private fun loadStreamEntity(self: LiveMoreDialog) =
            (self.requireActivity() as BaseOp).currentStream

        private fun isBroadcasterActivity(self: LiveMoreDialog) = self.requireActivity() is BroadcasterActivity
    }

    /**
     * type is the key that handleButtonClick dispatches on and findButtonView searches. imgId,
     * hide and withDot are mutable so a Button can be changed and rebound; refreshClearGiftButton
     * does this with imgId. A positive imgId selects a local drawable, otherwise icon is loaded as
     * a remote image.
     */
    data class Button(
        val type: String, val name: String, var imgId: Int = 0,
        val icon: String = "", val id: String? = null,
        var hide: Boolean = false,
        var withDot: Boolean = false
    )

    data class Section(val name: String, val list: ArrayList<Button>)

    /**
     * Every lazy here ends in requireActivity, so each must first be read while the fragment is
     * attached; onCreateView is the first reader.
     */
    private val entity: StreamEntity? by lazy { loadStreamEntity(this) }
    private val spriteButtons by lazy { buildSpriteButtons(this) }
    /**
     * Decided by the host activity's class, not by the stream, and fixed for the dialog's
     * lifetime.
     */
    private val broadcasterCheck by lazy { isBroadcasterActivity(this) }

    private val broadcasterToolSection by lazy { buildBroadcasterToolSection(this) }
    private val hostToolSection by lazy { buildHostToolSection(this) }
    private val playSection by lazy { buildPlaySection(this) }
    private val audienceToolSection by lazy { buildAudienceToolSection(this) }
    private val interactSection by lazy { buildInteractSection(this) }
    private val otherSection by lazy { buildOtherSection() }

    /**
     * Holds each view created by createButtonView, in creation order, each tagged with its Button.
     */
    private val viewForButton = ArrayList<View>()

    /**
     * Assigned in onCreateView before renderSections runs; renderSections would throw if called
     * before that.
     */
    private lateinit var rootView: LinearLayout

    fun renderSections() {

        // Broadcaster order is host tools, broadcaster tools, play, other; audience order is
        // audience tools, play, interact, other.
        val gridSections =
            if (broadcasterCheck)
                arrayListOf(this.hostToolSection, this.broadcasterToolSection, this.playSection, this.otherSection)
            else
                arrayListOf(this.audienceToolSection, this.playSection, this.interactSection, this.otherSection)
        // When review4Gamble is set, the play section is removed for both roles.
        if (UserMgr.inReviewState.value.review4Gamble) {
            gridSections -= this.playSection
        }
        gridSections.forEach { section ->
            val bList = section.list.filterNot { it.hide }
            // A section whose buttons are all hidden gets neither title nor row.
            if (bList.isEmpty()) return@forEach
            val tv = TextView(requireContext())
            tv.setTextColor(Color.WHITE)
            tv.setTextSize(13f)
            tv.typeface = Typeface.DEFAULT_BOLD
            tv.text = section.name
            val params = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            params.topMargin = dpToPx(20)
            params.leftMargin = dpToPx(20)
            this.rootView.addView(tv, params)

            // Each section gets its own scroll view wrapping a horizontal LinearLayout, so rows
            // scroll independently.
            val scrollView = HorizontalScrollView(requireContext())

            scrollView.isHorizontalScrollBarEnabled = false
            val scrollViewParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            scrollViewParams.topMargin = dpToPx(15)
            this.rootView.addView(scrollView, scrollViewParams)

            val linearLayout = LinearLayout(requireContext())
            linearLayout.orientation = LinearLayout.HORIZONTAL
            scrollView.addView(linearLayout, ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))

            bList.forEachIndexed { i, btn ->
                val btnView = createButtonView(btn)
                val layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                // Gives 20 dp before the first button and 20 dp after every button; three buttons
                // yield gaps of 20, 20, 20, 20 dp from the left edge to the row's end.
                layoutParams.leftMargin = if (i == 0) dpToPx(20) else 0
                layoutParams.rightMargin = dpToPx(20)
                linearLayout.addView(btnView, layoutParams)
            }
        }
    }

    /**
     * The tag lets bindButton, findButtonView and refreshClearGiftButton recover the Button from
     * the view. The click lambda captures the same Button object, so later imgId changes are seen
     * by both.
     */
    fun createButtonView(btn: Button): View {
        val tv = TextView(requireContext())

        tv.tag = btn
        viewForButton += tv
        tv.setOnClickListener {
            handleButtonClick(btn)
        }
        tv.compoundDrawablePadding = dpToPx(5)
        tv.setTextColor(0xffa0a1ac.toInt())
        tv.setTextSize(10f)
        tv.gravity = Gravity.CENTER_HORIZONTAL
        bindButton(tv)
        return tv
    }

    private fun isBroadcaster() = this.broadcasterCheck

    /**
     * Returns the first view whose Button has this type, or null; all sprite buttons share the
     * type "sprite", so only the first of them is found.
     */
    fun findButtonView(type: String) = viewForButton.firstOrNull { (it.tag as Button).type == type }

    override fun getTheme() = R.style.live_more

    /**
     * Casts the host activity to the interface each branch needs, so a host lacking it throws
     * ClassCastException. An unknown type does nothing but still dismisses.
     */
    fun handleButtonClick(btn: Button) {
        // Set to false only by the sprite branch, which dismisses after its request; the line
        // branch's early return also skips the dismiss.
        var dismiss = true
        when (btn.type) {
            "guard" -> (this.requireActivity() as BaseOp).showCompass()
            "rank" -> (this.requireActivity() as BaseOp).showRankDialog()
            "clearGiftEffect" -> {
                (this.activity as BaseOp).resumePlayback()
                // Rebinds the clearGiftEffect icon from localAttrs before the sheet is dismissed
                // below.
                refreshClearGiftButton()
            }
            "packet" -> (this.activity as BaseOp).showGiftRecord()
            "minimum" -> (this.activity as AudienceOp).showGiftPanel()
            "report" -> (this.activity as BaseOp).showUserMenu(null)
            "share" -> (this.activity as BaseOp).showLoading()
            "sprite" -> {
                // the dialog is dismissed once the request has completed
                this.withProgress {
                    // Needs a non-null entity and sprite id. awaitFirst suspends until the request
                    // emits; if it throws, the next line is not reached.
                    ApiClient.smApi.sendSprite(entity!!.id, btn.id!!).awaitFirst()
                    this@LiveMoreDialog.dismissAllowingStateLoss()
                }
                // Keeps the sheet open while the request runs.
                dismiss = false
            }
            "fansClub" -> (this.activity as BaseOp).showProfile()
            "line" -> {
                if (isBroadcaster())
                    (this.activity as BroadcasterOp).refreshSeats()
                else {
                    // A missing entity or remoteAttrs counts as disabled.
                    val isEnabled = this.entity?.remoteAttrs?.lineEnable ?: false
                    if (!isEnabled) {
                        showCustomToast(requireContext(), "主播未开启连线")
                        // Returns before the final dismiss, so the sheet stays open after the
                        // toast.
                        return
                    }
                    // Compares the current liner's uid with the logged-in user's, so UserMgr.user
                    // must be non-null whenever a liner user exists. A null liner or liner user
                    // takes the else branch.
                    if (this.entity?.liner?.user?.let { it.uid == UserMgr.user!!.uid } == true)
                        (this.requireActivity() as BaseOp).hideGiftPanel()
                    else
                        (this.requireActivity() as AudienceOp).clearInput()
                }
            }
            "pk" -> (this.activity as BroadcasterOp).onSeatChanged()
            "bSetting" -> SettingDialogCompanion.show(requireActivity().supportFragmentManager)
            "clearScreen" -> (this.activity as AudienceOp).resetState()
            "trek" -> (this.requireActivity() as BaseOp).startPlayback()
            "slot" -> (this.activity as BaseOp).showRank()
            "jones" -> JonesMapsDialog.show(requireActivity().supportFragmentManager)
            "camera" -> (this.activity as BaseOp).showReport()
            "beauty" -> (this.activity as BaseOp).hideGiftPanel()
            "dub" -> (this.activity as BroadcasterOp).hideMenu()
            "music" -> (this.activity as BroadcasterOp).showCharge()
            "liveShop" -> (this.activity as BaseOp).showFollowDialog()
            "liveWish" -> (this.activity as BaseOp).showChatInput()
            "identity" -> IdentityDialog.showIn(this.requireActivity().supportFragmentManager)
            "pk_rank" -> (this.requireActivity() as BaseStreamActivity).showStar()
            "compass" -> CompassDialog.show(this.requireActivity().supportFragmentManager)
            "family" -> (this.requireActivity() as BaseOp).showSettings()
        }
        if (dismiss) {
            this.dismissAllowingStateLoss()
        }
    }

    /**
     * Rebuilds the view from its tagged Button, so it can be called again after Button fields
     * change. The overlay is cleared first so a rebind does not stack red dots.
     */
    fun bindButton(tv: TextView) {
        val btn = tv.tag as Button
        tv.text = btn.name
        tv.clearOverlay()
        if (btn.withDot) {
            addOverlayShape(tv)
        }
        // Sprite buttons have imgId 0 and take the remote-image path.
        if (btn.imgId > 0) {
            val drawable = requireContext().getDrawableCompat(btn.imgId)
            drawable.setBounds(0, 0, dpToPx(48), dpToPx(36))
            tv.setCompoundDrawables(null, drawable, null, null)
        } else {
            // Shows a dark rounded placeholder at once; IconTarget replaces it with the bitmap,
            // using the same 48×36 dp bounds, when Glide delivers.
            val res = createSolidRoundRect(dpToPx(18), 0xff282837.toInt())

            res.setBounds(0, 0, dpToPx(48), dpToPx(36))
            tv.setCompoundDrawables(null, res, null, null)
            Glide.with(requireContext()).asBitmap().load(btn.icon).into(IconTarget(tv, this))
        }
    }

    fun refreshClearGiftButton() {
        // Does nothing when no clearGiftEffect view exists, as in the broadcaster layout, which
        // never defines that button.
        val clearGiftEffectButton = findButtonView("clearGiftEffect") as? TextView ?: return
        // A missing entity or localAttrs counts as inactive, giving the plain icon.
        val isActive = this.entity?.localAttrs?.clearGiftEffect ?: false
        val btn = clearGiftEffectButton.tag as Button
        btn.imgId =
            if (isActive)
                R.drawable.clear_gift_effect_on
            else
                R.drawable.clear_gift_effect
        bindButton(clearGiftEffectButton)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view tree is built in code; the root must exist before renderSections adds title and
        // row views to it.
        this.rootView = LinearLayout(requireContext())
        this.rootView.orientation = LinearLayout.VERTICAL
        this.rootView.setRoundedTopBackground()
        this.rootView.setPadding(0, 0, 0, dpToPx(20))
        this.renderSections()
        return this.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // For the broadcaster, paints the waiting-liner count over the line button once it is laid
        // out; this is 0 with no entity or no list. For the audience, swaps in the clearGiftEffect
        // icon that matches the current state, since renderSections bound the default one.
        if (isBroadcaster()) {
            this.findButtonView("line")?.let {
                val waitingCount = entity?.waitingLiners?.size ?: 0
                it.drawOverlayWhenLaidOut(waitingCount)
            }
        } else {
            refreshClearGiftButton()
        }
    }
}
