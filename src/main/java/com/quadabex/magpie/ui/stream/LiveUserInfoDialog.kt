/*
 * Shows a bottom sheet with a live-room user's profile card and the actions the viewer may take on
 * that user. The companion's show fetches the user from the server first, then opens either a
 * mystery dialog or this sheet, handing over the user, the stream, both role strings and the
 * room's mute state through fragment arguments. onViewCreated styles the sheet, wires its click
 * listeners and runs the bind methods, which use the pair of roles to decide which generic buttons
 * and flip badges play which part. Like, mute, kick, block and manager actions call the API inside
 * withProgress, then update the shared User object or the arguments. Like state returns through an
 * EventBus UserLikeEvent, so the sheet registers in onViewCreated and unregisters in
 * onDestroyView.
 */
package com.quadabex.magpie.ui.stream

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadabex.magpie.R
import com.quadabex.magpie.api.NetworkException
import app.databinding.ConfirmDialogBinding2 as DialogBlockConfirmBinding
import app.databinding.FamilyProfileBinding as DialogStreamUserInfoBinding
import com.quadabex.magpie.ext.createGradientDrawable
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.findTaggedFragment
import com.quadabex.magpie.ext.getLevelIconRes
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ext.setCompoundDrawable
import com.quadabex.magpie.ext.setHiddenOrVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.DataGiftWall
import com.quadabex.magpie.model.EnumNoble
import com.quadabex.magpie.model.StreamEntity
import com.quadabex.magpie.model.User
import com.quadabex.magpie.model.heightWeight
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.family.FamilyInfoActivity
import com.quadabex.magpie.ui.launchWithErrorHandler
import com.quadabex.magpie.ui.noble.NobleActivity
import com.quadabex.magpie.ui.stream.gifts.StreamGiftWallFragment
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.ui.withProgress
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.ToastHelper
import com.quadabex.magpie.widget.FlipView
import app.widget.ActionSheetDialog
import app.widget.DialogHelper
import app.widget.MenuItem
import event.BannedEvent
import event.UserLikeEvent
import kotlinx.coroutines.async
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlin.math.abs

/**
 * The no-argument constructor lets the FragmentManager re-create the sheet from its arguments;
 * only the secondary constructor fills givenEntity.
 */
class LiveUserInfoDialog() : BottomSheetDialogFragment() {

    /**
     * The full entity goes into a field and only its parcelable parts go into arguments; banned is
     * computed once here from entity.isBanned(user), so later changes to the entity do not reach
     * the sheet.
     */
    constructor(user: User, entity: StreamEntity, userRole: String = "a", selfRole: String = "a") : this() {
        givenEntity = entity
        arguments = bundleOf("user" to user, "stream" to entity.stream, "userRole" to userRole,
            "selfRole" to selfRole, "banned" to entity.isBanned(user))
    }

    /**
     * Read lazily from the arguments and throws if the parcelable is missing; like, block and
     * manager actions later mutate this same instance.
     */
    val user: User by lazy { requireArguments().getParcelable("user")!! }
    private var givenEntity: StreamEntity? = null
    /**
     * The entity passed to the constructor. A sheet the system re-creates (rotation, process
     * restore) has none and builds its own from the stream kept in its arguments, without the
     * room's line.
     */
    val entity: StreamEntity by lazy {
        givenEntity ?: StreamEntity.fromDataStream(requireArguments().getParcelable("stream")!!)
    }
    /**
     * Both role strings are compared with "a", "b" and "c" in bindUserInfo and bindBadges; a
     * missing argument throws on first use.
     */
    private val userRole by lazy { requireArguments().getString("userRole")!! }
    private val selfRole by lazy { requireArguments().getString("selfRole")!! }

    override fun getTheme(): Int {
        return R.style.BottomSheetTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_stream_user_info, container, false)
    }

    /**
     * Starts from the room's mute state for this user. Only setBanned flips it, and only after the
     * server accepts the request. It is kept in arguments, so a re-created sheet keeps it.
     */
    private var banned: Boolean
        get() = requireArguments().getBoolean("banned")
        set(value) = requireArguments().putBoolean("banned", value)

    /**
     * Set only after the gift-wall request succeeds, so a tap on the gift wall before then does
     * nothing.
     */
    var giftWall: DataGiftWall? = null

    private val binding: DialogStreamUserInfoBinding by viewBinding(DialogStreamUserInfoBinding::bind)

    /**
     * Each of these holds whichever generic layout view the role pair assigned to it; a null field
     * means the role pair has no such control, and the matching bind method then does nothing.
     */
    private var hostLevelView: FlipView? = null
    private var fansClubView: FlipView? = null
    private var muteButton: TextView? = null
    private var liveRoomButton: TextView? = null
    private var homePageButton: TextView? = null
    private var relationButton: TextView? = null

    private var inviteButton: TextView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Once shown, the peek height is set to the sheet's full height, so the sheet opens fully
        // expanded; requestLayout on the grandparent makes the new peek height take effect.
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.let { view ->
                bottomSheetDialog.behavior.peekHeight = view.height
                view.parent.parent.requestLayout()
            }
        }
        // Both buttons get gradient fills with 12dp corners, built from the listed ARGB colour
        // stops in order.
        binding.allyButton.background = createGradientDrawable(
            dpToPx(12), intArrayOf(
                0xfffed21e.toInt(),
                0xfffff4c5.toInt(),
                0xfffed326.toInt()
            )
        )
        binding.becomeNobleButton.background = createGradientDrawable(
            dpToPx(12), intArrayOf(
                0xfffdecac.toInt(),
                0xfff6dd9c.toInt()
            )
        )
        arrayOf(
            binding.giftWallLayout,
            binding.familyLayout,
        ).forEach {
            it.background = createSolidRoundRect(dpToPx(8), Color.parseColor("#282837"))
        }
        binding.badgeLabels.setBadge(user)

        ImageLoader2.loadAvatar(
            requireContext(), binding.avatarImage, user.avatar, user.gender,
            ImageLoader2.smallThumbSize
        )

        binding.userNameText.text = user.remarkName
        if (user.isMine()) {
            binding.reportButton.setHiddenOrVisible(true)
        } else {
            binding.reportButton.setHiddenOrVisible(false)
        }
        // Dismisses before asking the host activity for the user menu; the cast throws
        // ClassCastException if the host is not a BaseOp.
        binding.reportButton.setOnClickListener {
            dismissAllowingStateLoss()
            (requireActivity() as BaseOp).showUserMenu(user)
        }
        binding.becomeNobleButton.setOnClickListener {
            dismissAllowingStateLoss()
            NobleActivity.start(requireContext())
        }
        binding.allyButton.setOnClickListener {
            dismissAllowingStateLoss()
            NobleActivity.start(requireContext())
        }
        binding.nobleTagImage.setOnClickListener {
            dismissAllowingStateLoss()
            NobleActivity.start(requireContext())
        }
        binding.managerButton.setOnClickListener {
            showManagerMenu()
        }
        // Replaces this sheet with one for the guard user, reusing the same entity and resetting
        // both roles to "a"; when there is no guard the tap is ignored.
        binding.guardAvatar.setOnClickListener {
            val superGuard = (user.super_guard ?: return@setOnClickListener)
            dismissAllowingStateLoss()
            Companion.show(
                requireActivity() as BaseStreamActivity, superGuard.user, entity,
                userRole = "a", selfRole = "a"
            )
        }
        binding.giftWallLayout.setOnClickListener {
            val giftWall = giftWall ?: return@setOnClickListener
            // Shown through the child fragment manager, so the gift wall belongs to this sheet.
            StreamGiftWallFragment.newInstance(giftWall).show(childFragmentManager, "")
        }
        binding.familyLayout.setOnClickListener {
            val familyId = user.family?.id ?: return@setOnClickListener
            FamilyInfoActivity.start(requireActivity(), familyId)
        }
        bindUserInfo()
        bindNobleInfo()
        // Only a viewed user with role "b" gets the gift wall fetched; a response with null data
        // throws inside the block, and the second lambda shows the failure's message as a toast.
        if (userRole == "b") {
            binding.giftWallLayout.show()
            launchInFragment({
                val giftWall = async {
                    ApiClient.smApi.getGiftWallInfo(user.id).o().data!!
                }.await()
                this@LiveUserInfoDialog.giftWall = giftWall
                bindGiftWall(giftWall)
            }, {
                ToastHelper.showError(requireContext(), it.message)
            })
        }
        // Pairs with the unregister in onDestroyView, so onUserLike runs only while this view
        // exists.
        EventBus.getDefault().register(this)
    }

    @Subscribe
    fun onUserLike(event: UserLikeEvent) {
        if (event.userId == user.id) {
            user.liked = event.liked
            setLikeStatus()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    private fun bindUserInfo() {
        bindNobleInfo()
        bindBadges()

        val profileInfoList = ArrayList<String>()
        // Height and weight appear only when both are positive, with null counted as 0; for height
        // 175 and weight 0 the text is just the fans count, otherwise both parts are joined with
        // "·".
        if ((user.height ?: 0) > 0 && (user.weight ?: 0) > 0) {
            profileInfoList.add(user.heightWeight())
        }
        profileInfoList.add("粉丝" + (user.be_like_count ?: 0))

        binding.profileText.text = profileInfoList.joinToString("·")
        // A mount of type 0 cannot be null, so the !! that follows never throws.
        if (user.mount?.type == 0) {
            ImageLoader2.loadImage(requireContext(), binding.mountImage, user.mount!!.icon)
        }
        binding.badgeLabels.setBadge(user)

        // One colour gives a solid fill and two or more give a gradient; an empty list leaves the
        // background alone, and any entry Color.parseColor cannot read throws
        // IllegalArgumentException.
        user.bg_colors?.let {
            if (it.size < 1) {
                return@let
            }
            val view = view
            if (view != null) {
                val drawable = GradientDrawable()
                if (it.size == 1) {
                    drawable.setColor(Color.parseColor(it.first()))
                } else {
                    drawable.colors = it.map { item -> Color.parseColor(item) }.toIntArray()
                }
                // The radii come in pairs for top-left, top-right, bottom-right and bottom-left,
                // so only the top corners are rounded by 8dp.
                drawable.cornerRadii = floatArrayOf(
                    dpToPxFloat(8F), dpToPxFloat(8F),
                    dpToPxFloat(8F), dpToPxFloat(8F),
                    0F, 0F,
                    0F, 0F
                )
                view.background = drawable
            }
        }

        // The role pair decides what button1 to button3 do: self "b" viewing "a" gets mute, like
        // and invite, while self "a" viewing "c" gets live room, home page and like. A role pair
        // that matches no branch leaves all three buttons unassigned.
        if (selfRole == "b" && userRole == "a") {
            muteButton = binding.button1
            relationButton = binding.button2
            bindMuteButton()
            setLikeStatus()

            inviteButton = binding.button3
            bindInviteButton()
        } else if (selfRole == "b" && userRole == "c") {
            relationButton = binding.button1
            setLikeStatus()
        } else if (selfRole == "a" && (userRole == "b" || userRole == "a")) {
            if (!user.isMine()) {
                // When self "a" views another user with role "a" and the viewer's own noble value
                // (0 with no logged-in user) is one of the three listed tiers, mute takes button1,
                // and home page and like move to button2 and button3.
                if (arrayOf(
                        EnumNoble.Monarch.value,
                        EnumNoble.King.value,
                        EnumNoble.Super_King.value
                    ).contains(UserMgr.user?.honor?.noble ?: 0) && userRole == "a"
                ) {
                    muteButton = binding.button1
                    bindMuteButton()
                    this.homePageButton = binding.button2
                    this.relationButton = binding.button3
                } else {
                    this.homePageButton = binding.button1
                    relationButton = binding.button2
                }
                setLikeStatus()
            } else {
                homePageButton = binding.button1
            }
            // Every path above assigns homePageButton, so the home button is bound in all cases of
            // this branch.
            bindHomeButton()
        } else if (selfRole == "a" && userRole == "c") {
            liveRoomButton = binding.button1
            homePageButton = binding.button2
            relationButton = binding.button3

            bindLiveButton()
            bindHomeButton()
            setLikeStatus()
        } else if (selfRole == "b" && userRole == "b") {
            homePageButton = binding.button1
            bindHomeButton()
        }
        // The manager button appears only on other users' cards and only when at least one
        // manager, kick or mute entry is marked to show; showManagerMenu builds its items from the
        // same flags.
        binding.managerButton.showOrHide(
            user.isMine().not() && (
                    user.setManager?.show == true ||
                            user.kick?.show == true ||
                            user.mute?.show == true)
        )

        binding.guardGroup.showOrHide(user.super_guard != null)
        user.super_guard?.let { superGuard ->
            ImageLoader2.loadAvatar(
                requireContext(), binding.guardAvatar,
                superGuard.user.avatar, superGuard.user.gender,
                ImageLoader2.smallThumbSize
            )
            // loop indexes a three-entry array, so only 0, 1 and 2 work; any other value throws
            // ArrayIndexOutOfBoundsException.
            binding.guardLoopImage.setImageResource(
                arrayOf(
                    R.drawable.guard_loop_1,
                    R.drawable.guard_loop_2,
                    R.drawable.guard_loop_3,
                )[superGuard.loop]
            )
        }
        // A user with a family gets the layout shown and filled; the elvis branch hides it when
        // family is null.
        user.family?.let { family ->
            binding.familyLayout.show()
            ImageLoader2.loadImageWithOptions(
                requireContext(), binding.familyCoverImage, family.cover,
                ImageLoader2.smallThumbSize, R.drawable.default_family_cover,
                defaultResource = R.drawable.default_family_cover
            )
            binding.familyNameText.text = family.name
            binding.familyInfoText.text = family.info
            binding.familyLevelText.apply {
                text = family.level.toString()
                background = family.levelBg()
            }
        } ?: binding.familyLayout.hideIfVisible()
    }

    /**
     * flip1 always shows wealth. flip2 and flip3 swap parts by the viewed role: for "b", flip2 is
     * the host level and flip3 the fans club, and otherwise the reverse. The host badge is dropped
     * when hidden or when the host level is 0 or below.
     */
    private fun bindBadges() {
        val honor = user.honor

        binding.flip1.type = "wealth"
        binding.flip1.setLevelAndValue(honor.level, user.wealth ?: 0)


        if (userRole == "b") {
            hostLevelView = binding.flip2
            fansClubView = binding.flip3

            // When both roles are "b", this listener opens the profile without dismissing; if the
            // club exists, the listener set further down replaces it with one that dismisses
            // first.
            if (selfRole == "b") {
                fansClubView?.playFlip()
                fansClubView?.setOnClickListener {
                    (requireActivity() as? BaseOp)?.showProfile()
                }
            }
        } else {
            fansClubView = binding.flip2
            hostLevelView = binding.flip3
        }
        if (user.hide_host_level == true || honor.host <= 0) {
            hostLevelView = null
        }

        fansClubView?.let { intimateBadge ->
            val club = user.fans_club?.club
            if (club != null) {
                intimateBadge.show()
                intimateBadge.type = "intimate"
                // An empty club name falls back to a default label that depends on the viewed
                // role.
                intimateBadge.frontTitle = club.name.takeIf { it.isNotEmpty() }
                    ?: if (userRole == "b") "粉丝团" else "粉丝等级"
                val member = user.fans_club?.member
                if (userRole == "b") {
                    intimateBadge.frontDesc = "${club.member_count}人"
                    intimateBadge.playFlip()
                    intimateBadge.background = createSolidRoundRect(dpToPx(6), 0xff80e7fc.toInt())
                    intimateBadge.setOnClickListener {
                        dismissAllowingStateLoss()
                        (requireActivity() as? BaseOp)?.showProfile()
                    }
                } else if (member != null) {
                    // The level goes through abs, so a stored intimacy level of -3 shows as 3.
                    intimateBadge.setLevelAndValue(
                        abs(member.intimacy_level),
                        member.intimacy
                    )
                    // The suffix and the 14sp size are applied only when the club has its own
                    // name, so the fallback label stays unchanged.
                    if (club.name.isNotEmpty()) {
                        intimateBadge.frontTvDesc.let { tv ->
                            tv.textSize = 14F
                            tv.append("级")
                        }
                    }
                } else {
                    // A viewed user who is not "b" and has no membership gets the badge hidden; a
                    // null club leaves the badge as the layout had it.
                    intimateBadge.hideIfVisible()
                }
            }
        }
        hostLevelView?.let { hostBadge ->
            hostBadge.show()
            hostBadge.type = "host"
            hostBadge.setLevelAndValue(
                honor.host, user.host_level_data ?: 0
            )
        }
    }

    private fun bindNobleInfo() {
        val honor = user.honor
        // A positive noble value shows its icon and hides the become-noble button; otherwise that
        // button appears only on the viewer's own card, and only when they are not a king ally.
        if (honor.noble > 0) {
            binding.nobleTagImage.show()
            binding.nobleTagImage.setImageResource(getLevelIconRes(honor.noble))
            binding.becomeNobleButton.hideIfVisible()
        } else {
            binding.nobleTagImage.hideIfVisible()
            binding.becomeNobleButton.showOrHide(
                user.isMine() && !honor.kingAlly
            )
        }
        // A non-empty card_bg is loaded as an image, while null or empty falls back to the honor's
        // background resource.
        if (user.card_bg != null && user.card_bg!!.isNotEmpty()) {
            ImageLoader2.loadImage(requireContext(), binding.nobleBackground, user.card_bg)
        } else {
            binding.nobleBackground.setImageResource(honor.nobleUserInfoDialogBg)
        }
        ImageLoader2.loadImage(requireContext(), binding.ringImage, user.avatar_border)
        binding.allyButton.showOrHide(
            honor.kingAlly
        )
    }

    private fun bindGiftWall(giftWall: DataGiftWall) {
        binding.giftWallLayout.show()
        // Fills up to three thumbnails from active_list and hides any slot the list does not
        // reach: with active_count 5 and two list items, images 1 and 2 load and image 3 is
        // hidden. With a count of 0 the images are left untouched.
        if (giftWall.active_count > 0) {
            binding.activeCountText.text = "共点亮" + giftWall.active_count + "款礼物"
            arrayOf(binding.giftImage1, binding.giftImage2, binding.giftImage3).forEachIndexed { index, imageView ->
                    val item = giftWall.active_list.getOrNull(index)
                    if (item != null) {
                        ImageLoader2.loadImage(requireContext(), imageView, item.gift.thumb)
                    } else {
                        imageView.hideIfVisible()
                    }
                }

        } else {
            binding.activeCountText.text = "暂未点亮礼物"
        }
    }

    /**
     * Sends the inverse of the current state, so the same method both mutes and unmutes. The local
     * flag flips only after awaitSingle returns non-null data, so a failure leaves banned and the
     * button unchanged.
     */
    private fun setBanned() {
        withProgress {
            val result = ApiClient.smApi.banUser(
                mapOf(
                    "user_id" to user.id,
                    "ban" to !banned,
                    "live_id" to entity.id,
                )
            ).o().data!!
            banned = !banned
            bindMuteButton()
            // Broadcasts the server's mute list, or an empty list when the server returns none.
            EventBus.getDefault().post(BannedEvent(result.mutes ?: emptyList()))
            ToastHelper.showCustomToast(
                requireContext(),
                if (banned) "禁言成功" else "解除禁言成功",
                R.drawable.ic_ban_toast
            )
        }
    }

    /**
     * Rebinding sets the text, icon and listener again from the current banned flag, so calling it
     * after each change keeps the face in step.
     */
    private fun bindMuteButton() {//禁言
        muteButton?.let { button ->
            button.show()
            if (banned) {
                button.text = "取消禁言"
                button.setCompoundDrawable(top = R.drawable.ic_unmute)
            } else {
                button.text = "禁言"
                button.setCompoundDrawable(top = R.drawable.ic_mute)
            }
            button.setOnClickListener {
                showMuteConfirm()

            }
        }
    }

    /**
     * Unmuting goes straight to the server, while muting asks for confirmation first.
     */
    private fun showMuteConfirm() {
        if (banned) {
            setBanned()
        } else {
            DialogHelper.createConfirmDialog(
                context = requireContext(),
                title = "你确定将" + user.nickname + "禁言么?",
                desc = "禁言后，此用户1天之内不可在此房间发言",
                rightClick = {
                    setBanned()
                },
            )
        }
    }

    private fun bindLiveButton() {//直播间
        liveRoomButton?.let { button ->
            button.setCompoundDrawable(top = R.drawable.ic_live_room)
            button.show()
            button.text = "TA的直播间"
            button.setOnClickListener {
                dismissAllowingStateLoss()
                (requireActivity() as AudienceOp).showFollowTip()
            }
        }
    }

    private fun bindHomeButton() {//查看主页
        homePageButton?.let { button ->
            button.setCompoundDrawable(top = R.drawable.ic_home_page)
            button.show()
            button.text = "查看主页"
            button.setOnClickListener {
                dismissAllowingStateLoss()
                val intent = HomePageActivity.createIntent(requireContext(), user)
                startActivity(intent)
            }
        }
    }

    private fun bindInviteButton() {//邀请连线
        inviteButton?.let { button ->
            button.show()
            button.setCompoundDrawable(top = R.drawable.ic_invite)
            button.text = "邀请连线"
            button.setOnClickListener {
                // The safe cast makes the tap do nothing when the host is not a StreamUserView.
                val consumer = (requireActivity() as? StreamUserView)
                consumer?.setUserFollowed(user, true)
            }
        }
    }

    private fun setLikeStatus() {//喜欢
        relationButton?.let { button ->
            button.show()
            // The relation note is shown only for "be_like"; for any other relation it is hidden
            // and its text is empty.
            val isBe = user.user_relation == "be_like"
            binding.relationText.text = buildString {
                if (isBe) {
                    append("对方已关注了你")
                }
            }

            binding.relationText.showOrHide(
                user.user_relation == "be_like"
            )

            // "like" and "pair" get their own faces; every other value, null included, shows the
            // plain like state. A tap chooses like or dislike from user.liked, not from this
            // relation.
            when (user.user_relation) {
                "like" -> {
                    button.text = "已喜欢"
                    button.setCompoundDrawable(top = R.drawable.ic_liked)
                }

                "pair" -> {
                    button.text = "已配对"
                    button.setCompoundDrawable(top = R.drawable.ic_paired)
                }

                else -> {
                    button.text = "喜欢"
                    button.setCompoundDrawable(top = R.drawable.ic_like)
                }

            }
            button.setOnClickListener {
                withProgress {
                    // The source sent depends only on the viewed role: "live" for "b" and
                    // "live_detail" for any other.
                    val params = mutableMapOf("source" to if (userRole == "b") "live" else "live_detail")
                    val observable = if (user.liked) {
                        ApiClient.smApi.dislikeUser(user.id, params)
                    } else {
                        // Liking the current line partner also sends the line id
                        if (entity.liner?.user?.id == user.id) {
                            // A line partner with a null line id sends an empty string.
                            params["line_id"] = entity.liner?.id ?: ""
                        }
                        ApiClient.smApi.likeUser(user.id, params)
                    }
                    // Only awaits completion and ignores the body; the posted event carries the
                    // inverted liked value, which onUserLike applies and redraws.
                    observable.o()
                    EventBus.getDefault().post(UserLikeEvent(user.id, user.liked.not()))
                }
            }
        }

    }

    private fun unBlockUser() {
        withProgress {
            ApiClient.smApi.unblockUser(user.id).o().data
            // The relation is cleared only after the call returns, so a failure keeps the blocked
            // state.
            user.user_relation = ""
        }
    }

    private fun addOrCancelManager() {
        withProgress {
            // Sends the current add flag and flips it only after success, so the next menu shows
            // the opposite label; !! throws if setManager is null.
            ApiClient.smApi.setLiveManager(
                entity.id,
                mapOf("user_id" to user.id, "add" to user.setManager!!.add)
            ).o().data
            if (user.setManager!!.add) {
                ToastHelper.showInfo(requireContext(), "添加管理员成功")
            } else {
                ToastHelper.showInfo(requireContext(), "解除管理员成功")
            }
            user.setManager!!.add = !user.setManager!!.add
        }
    }

    // 拉黑  直播间
    private fun blockUser() {
        // A local function, so the block call runs only from the dialog's confirm button.
        fun block() {
            withProgress {
                ApiClient.smApi.blockLiveUser(entity.id, mapOf("user_id" to user.id)).o().data
                user.user_relation = "block"
            }
        }

        // Inflated with no parent because the AlertDialog hosts the view.
        val blockDialogBinding: DialogBlockConfirmBinding =
            DataBindingUtil.inflate(
                layoutInflater, R.layout.dialog_block_confirm, null,
                false
            )
        // Listeners are attached after show() because they need the dialog instance to dismiss it.
        AlertDialog.Builder(requireContext(), R.style.ConfirmDialogStyle)
            .setView(blockDialogBinding.root)
            .show().also { dialog ->
                blockDialogBinding.cancel.setOnClickListener {
                    dialog.dismiss()
                }
                blockDialogBinding.block.setOnClickListener {
                    dialog.dismiss()
                    block()
                }
            }
    }

    private fun kickUser() {
        DialogHelper.createConfirmDialog(
            context = requireContext(),
            title = "您确定将" + user.nickname + "踢出直播间吗？",
            desc = "踢出后，此用户6小时内不可进入此直播间。",
            txtLeft = "再想想",
            rightClick = {
                withProgress {
                    // No local state changes after a kick; only a toast confirms it.
                    ApiClient.smApi.kickUser(entity.id, user.id).o()
                    ToastHelper.showInfo(requireContext(), user.nickname + "被踢出直播间")
                }

            },
        )
    }

    private fun showManagerMenu() {
        val list = ArrayList<MenuItem>()
        // Each item is added only when its show flag is true. Kick and mute entries with disable
        // true are drawn in #999999 and their taps do nothing. Block and unblock appear only for
        // self role "b".
        if (user.setManager?.show == true) {
            list.add(
                MenuItem(if (user.setManager?.add == true) "设为管理员" else "解除管理员") {
                    addOrCancelManager()
                }
            )
        }
        if (user.kick?.show == true) {
            list.add(
                MenuItem(
                    "踢出直播间",
                    if (user.kick?.disable == true) Color.parseColor("#999999") else null
                ) {
                    if (user.kick?.disable != true) kickUser()
                }
            )
        }
        if (user.mute?.show == true) {
            list.add(
                MenuItem(
                    if (banned) "取消禁言" else "禁言",
                    if (user.mute?.disable == true) Color.parseColor("#999999") else null
                ) {
                    if (user.mute?.disable != true) showMuteConfirm()
                }
            )
        }
        if (selfRole == "b") {
            if (user.isBlock()) {
                list.add(
                    MenuItem("取消拉黑") {
                        unBlockUser()
                    }
                )
            } else {
                list.add(
                    MenuItem("拉黑") {
                        blockUser()
                    }
                )
            }
        }
        ActionSheetDialog.show(requireContext(), list)
    }

    companion object {
        /**
         * Looks the sheet up by the same "dialog_user" tag that show uses; nothing happens if it
         * is not found.
         */
        fun dismiss(fragmentManager: FragmentManager) {
            val fragment =
                (fragmentManager.findTaggedFragment("dialog_user") as LiveUserInfoDialog?)
            fragment?.dismissAllowingStateLoss()
        }

        fun show(
            activity: BaseStreamActivity,
            user: User,
            entity: StreamEntity,
            userRole: String,
            selfRole: String,
        ) {
            // The sheet receives the freshly fetched user, while the mystery dialog receives the
            // user passed in, together with the mute state computed against that passed-in user.
            launchWithErrorHandler(activity, {
                val result = ApiClient.smApi.getLiveUser(
                    entity.id,
                    user.id,
                ).o()
                val localUser = result.data!!
                if (localUser.isMystery()) {
                    MysteryDialog.newInstance(user, entity.id, entity.isBanned(user))
                        .show(activity.supportFragmentManager, "dialog_mystery")
                } else {

                    LiveUserInfoDialog(
                        localUser,
                        entity,
                        selfRole = selfRole,
                        userRole = userRole
                    )
                        .show(activity.supportFragmentManager, "dialog_user")
                }

            }, {
                handleShowError(activity, it)
            })

        }

        private fun handleShowError(activity: BaseStreamActivity, e: Throwable) {
            // A 404 gets a fixed message; every other failure shows its own message.
            if (e is NetworkException && e.code == 404) {
                ToastHelper.showError(activity, "对方已隐藏无法查看")
            } else {
                ToastHelper.showError(activity, e.message)
            }

        }
    }

}
