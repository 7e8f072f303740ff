package com.quadabex.magpie.ui.user

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.UserProfileBinding2 as UserProfileBinding
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.getAppCompatActivity
import com.quadabex.magpie.ext.getScreenWidth
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.hide
import com.quadabex.magpie.ext.setHiddenOrVisible
import com.quadabex.magpie.ext.setIconWithTint
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.User
import com.quadabex.magpie.model.UserAuthStatus
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.auth.AuthCenterActivity
import com.quadabex.magpie.ui.gift.GiftWallActivity
import com.quadabex.magpie.ui.gift.SendGiftActivity
import com.quadabex.magpie.ui.search.SearchActivity
import com.quadabex.magpie.ui.stream.AudienceActivity
import com.quadabex.magpie.ui.user.edit.ProfileEditActivity
import com.quadabex.magpie.ui.user.edit.ProfileHelper
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.TimeFormatter
import kotlin.math.min

/**
 * 个人主页顶部头像、用户信息View
 */
class HomePageHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * The layout is inflated and attached to this view at construction, so binding can be used as
     * soon as the view exists.
     */
    val binding = DataBindingUtil.inflate<UserProfileBinding>(
        LayoutInflater.from(context), R.layout.header_home_page,
        this, true
    )

    init {
        // The header's height is set to the screen width in pixels, so a 1080px-wide screen gives
        // a 1080px-tall header.
        binding.headerContainer.layoutParams = binding.headerContainer.layoutParams.apply {
            height = context.getScreenWidth()
        }
    }

    /**
     * This builds a fixed-height tag chip; tapping it opens SearchActivity with the tag passed as
     * "transTag".
     */
    fun createTagView(tag: String): View = TextView(context).apply {
        text = tag
        setTextColor(Color.WHITE)
        textSize = 14f
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 32.dpToPx)
        gravity = Gravity.CENTER_VERTICAL
        setPadding(8.dpToPx, 0, 8.dpToPx, 0)
        background = createSolidRoundRect(2.dpToPx, 0xFF1F1F2F.toInt())
        setOnClickListener {
            context.startActivity(
                Intent(context, SearchActivity::class.java)
                    .putExtra("transTag", tag)
            )
        }
    }

    fun bindUser(user: User) {
        binding.apply {
            nameText.text = user.remarkName
            txtNickname.setHiddenOrVisible(user.innerRemark.isNullOrEmpty())
            // The nickname text is only written when innerRemark is non-empty; otherwise the view
            // keeps any earlier text.
            if (!user.innerRemark.isNullOrEmpty()) {
                txtNickname.text = "昵称：${user.nickname}"
            }
            userBadge.setBadge(user)
            banner.bindUserBanner(
                user,
                this@HomePageHeaderView.getAppCompatActivity(),
                indicatorLayout
            )
            // Returning early skips every binding below, including the gift click handler and the
            // auth status line.
            if (BaseHomePageActivity.isBlockedRelation(user.user_relation)) {
                enableLayout.hide()
                heightWeightText.text = when (user.user_relation) {
                    "disabled" -> context.getString(R.string.relation_disabled)
                    "ban" -> context.getString(R.string.relation_banned)
                    else -> context.getString(R.string.relation_unavailable)
                }
                return
            }
            if (user.isMystery()) {
                enableLayout.hide()
                heightWeightText.text = "神秘人无法被查看哦~"
                return
            }
            enableLayout.show()
            groupsView.bind(user)
            hostLevelView.bindUser(user)

            // With no live data, tvStreaming is not touched and keeps its earlier visibility and
            // listener.
            user.live?.let { live ->
                txtStreaming.background = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(0xFF2B39D4.toInt(), 0xFFA434F0.toInt())
                )
                // The badge is hidden unless the status is exactly 1 and live review mode is off.
                txtStreaming.setHiddenOrVisible(
                    live.status == null || live.status != 1 || UserMgr.inReviewState.value.review4Live
                )
                txtStreaming.setOnClickListener {
                    AudienceActivity.start(context, live)
                }
            }

            // The text is cleared first because the lines below append to it. For example, height
            // 175, weight 70 and distance "2km" give "175cm/70kg, 2km, " followed by the time-ago
            // text.
            heightWeightText.text = ""
            if ((user.height ?: 0) > 0) heightWeightText.append("${user.height}cm/")
            if ((user.weight ?: 0) > 0) heightWeightText.append("${user.weight}kg, ")
            if ((user.distance?.length ?: 0) > 0) heightWeightText.append("${user.distance}, ")
            // A missing last_active is passed as 0.0.
            heightWeightText.append(TimeFormatter.formatTimeAgo(user.last_active ?: 0.0))

            beLikeCountText.background = createSolidRoundRect(20.dpToPx, 0xBB000000.toInt())
            beLikeCountText.show()

            beLikeCountText.text = context.getString(R.string.be_liked_count) + " " + user.be_like_count

            bioText.text = if (user.bio.isNullOrEmpty()) context.getString(R.string.default_bio) else user.bio
            // The city text is still set when the view is hidden.
            cityText.showOrHide((user.city_name?.length ?: 0) > 0)
            cityText.text = context.getString(R.string.city_format, user.city_name)
            constellationText.showOrHide((user.constellation?.length ?: 0) > 0)
            constellationText.text = user.constellation
            if (!user.user_tags.isNullOrEmpty()) {
                layoutLabels.show()
                // Old chips are removed first so rebinding does not duplicate tags.
                flowLabels.removeAllViews()
                user.user_tags?.forEach {
                    flowLabels.addView(
                        createTagView(it)
                    )
                }
            } else {
                layoutLabels.hide()
            }
            val profileHelper = ProfileHelper

            // Each helper result hides its row when it is empty.
            val hobbiesText = profileHelper.hobbyNames(user.hobbies)
            hobbiesText.length.let { binding.hobbiesText.showOrHide(it > 0) }
            binding.hobbiesText.text = hobbiesText

            val sportText = profileHelper.sportNames(user.sports)
            sportText.length.let { binding.sportsText.showOrHide(it > 0) }
            binding.sportsText.text = sportText

            val jobText = profileHelper.occupationName(user.job)
            jobText.length.let { binding.jobText.showOrHide(it > 0) }
            binding.jobText.text = jobText

            val businessText = profileHelper.industryName(user.business)
            businessText.length.let { binding.businessText.showOrHide(it > 0) }
            binding.businessText.text = businessText

            val relationshipText = profileHelper.relationStatusName(user.relationship)
            relationshipText.length.let { binding.relationshipText.showOrHide(it > 0) }
            binding.relationshipText.text = relationshipText

            val purposeText = profileHelper.relationGoalName(user.purpose)
            purposeText.length.let { binding.purposeText.showOrHide(it > 0) }
            binding.purposeText.text = purposeText

            giftCountText.show()
            giftLayout.show()
            // A null gift_count displays 0 but takes the non-empty branch, since only an exact 0
            // counts as empty.
            giftCountText.text =
                context.getString(R.string.gift_count) + " " + (user.gift_count ?: 0)
            if (user.gift_count == 0) {
                giftTitleText.show()
                giftSubTitleText.show()
                giftContainer.hide()
                if (user.isMine()) {
                    giftTitleText.text =
                        context.getString(R.string.gift_empty_title_mine)
                    giftSubTitleText.text =
                        context.getString(R.string.gift_empty_subtitle_mine)
                } else {
                    giftTitleText.text =
                        context.getString(R.string.gift_empty_title_other)
                    giftSubTitleText.text =
                        context.getString(R.string.gift_empty_subtitle_other)
                }
            } else {
                giftTitleText.hide()
                giftSubTitleText.hide()
                giftContainer.show()
                // Each gift slot is 40dp plus a 10dp margin, so the screen width minus 50dp is
                // divided by 50dp with integer division. On a 360dp screen that gives (360-50)/50
                // = 6 icons.
                val maxCount = (context.getScreenWidth() - 50.dpToPx) / 50.dpToPx
                // The count is capped by the list size; a null list gives 0, so the loop never
                // runs.
                val count = min(maxCount, user.gifts?.size ?: 0)
                giftContainer.removeAllViews()
                repeat(count) { index ->
                    val giftImageView = ImageView(context)
                    giftContainer.addView(giftImageView, LinearLayout.LayoutParams(40.dpToPx, 40.dpToPx).apply {
                        rightMargin = 10.dpToPx
                    })
                    // The !! is reached only when count > 0, which requires a non-null list, and
                    // index < count <= size.
                    ImageLoader2.loadImage(context, giftImageView, user.gifts!![index].thumb)
                }
            }
            // The click target follows the same exact-0 rule as the display above.
            giftLayout.setOnClickListener {
                if (user.gift_count == 0) {
                    if (user.isMine()) {
                        context.startActivity(Intent(context, ProfileEditActivity::class.java))
                    } else {
                        SendGiftActivity.start(context, user)
                    }
                } else {
                    GiftWallActivity.start(context, user)
                }
            }

            //真人实名认证
            bindAvatarAuthStatus(user)
            txtAvatarAuthStatus.setOnClickListener {
                context.startActivity(Intent(context, AuthCenterActivity::class.java))
            }
        }
    }

    /**
     * The view is shown first; some branches hide it again.
     */
    fun bindAvatarAuthStatus(user: User) = binding.run {
        txtAvatarAuthStatus.show()
        val natural_person = user.honor.avatarAuth //用户头像真人状态
        val real_name_cert = user.honor.nameAuth //用户实名状态
        if (user.isMine()) {
            txtAvatarAuthStatus.setBackgroundResource(R.drawable.avatar_auth_status)
            txtAvatarAuthStatus.setIconWithTint(
                R.drawable.ic_avatar_auth,
                right = R.drawable.ic_arrow_right
            )
            // Values not listed here leave the text from a previous bind.
            when (natural_person) {
                UserAuthStatus.NONE -> {
                    txtAvatarAuthStatus.text = "未完成真实头像认证，认证后可以加速推荐"
                }

                // Both 1 and 21 show the in-progress text.
                UserAuthStatus.ING, UserAuthStatus.SUCCESS_IN -> {
                    txtAvatarAuthStatus.text = "真实头像认证中"
                }

                UserAuthStatus.FAILED -> {
                    txtAvatarAuthStatus.text = "点击重新认证真实头像"
                }

                // Once avatar status is 2, the line switches to the real-name certification state;
                // real-name status 2 hides it.
                UserAuthStatus.SUCCESS -> {
                    txtAvatarAuthStatus.setBackgroundResource(R.drawable.name_auth_status)
                    txtAvatarAuthStatus.setIconWithTint(
                        R.drawable.ic_name_auth,
                        right = R.drawable.ic_arrow_right
                    )
                    when (real_name_cert) {
                        UserAuthStatus.ING -> {
                            txtAvatarAuthStatus.text = "真人实名认证中"
                        }

                        UserAuthStatus.SUCCESS -> {
                            txtAvatarAuthStatus.hide()
                        }

                        UserAuthStatus.NONE -> {
                            txtAvatarAuthStatus.text = "未完成真人实名认证，认证后可以加速曝光"
                        }

                        UserAuthStatus.FAILED -> {
                            txtAvatarAuthStatus.text = "点击重新真人实名认证"
                        }
                    }
                }
            }
        } else {
            val currentUser = UserMgr.user
            // For another user's page, the line appears only when that user has a certification
            // the current user lacks. Name certification is checked before avatar. A null current
            // user counts as lacking both.
            if (user.honor.isNameAuthed && currentUser?.honor?.isNameAuthed != true) {
                txtAvatarAuthStatus.setBackgroundResource(R.drawable.name_auth_status)
                txtAvatarAuthStatus.text = "TA已完成真人实名认证，加速曝光中"
                txtAvatarAuthStatus.setIconWithTint(
                    R.drawable.ic_name_auth,
                    right = R.drawable.ic_arrow_right
                )
            } else if (user.honor.isAvatarAuthed && currentUser?.honor?.isAvatarAuthed != true) {
                txtAvatarAuthStatus.setBackgroundResource(R.drawable.avatar_auth_status)
                txtAvatarAuthStatus.text = "TA已完成真实头像认证，加速推荐中"
                txtAvatarAuthStatus.setIconWithTint(
                    R.drawable.ic_avatar_auth,
                    right = R.drawable.ic_arrow_right
                )
            } else {
                txtAvatarAuthStatus.hide()
            }
        }
    }
}
