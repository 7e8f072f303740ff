/*
 * This card on a user's home page shows the user's first group, the user's role in it, the total
 * group count and up to three overlapping group avatars. bind hides the card when groups are under
 * review or missing. Otherwise it shows the card and makes it open the user's group list. Each
 * call rebuilds the avatar row, so the same view can be bound repeatedly.
 */
package com.quadabex.magpie.ui.user

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.GroupMemberBinding
import com.makeramen.roundedimageview.RoundedImageView
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.createBlueGradient
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.User
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.group.UserGroupsActivity
import com.quadabex.magpie.util.ImageLoader2

class HPGroupsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : FrameLayout(context, attrs, defStyle) {
    private val binding = DataBindingUtil.inflate<GroupMemberBinding>(
        LayoutInflater.from(getContext()), R.layout.group_member, this, true
    )

    init {
        // The background is set once at construction, and bind never changes it.
        binding.frContainer.background = createBlueGradient(8.dpToPx)
    }

    fun bind(user: User) {
        val groups = user.groups
        // Any one of these conditions hides the card: the group review flag, null groups, a zero
        // count or an empty list.
        if (UserMgr.inReviewState.value.review4Group || groups == null || groups.count == 0 || groups.list.isEmpty()) {
            hideIfVisible()
            return
        }

        setOnClickListener {
            UserGroupsActivity.start(context, user, 0, "home_page")
        }

        // The card is shown again here because an earlier bind may have hidden it.
        show()

        // Calling first() is sound because the check above rejects an empty list.
        val group = groups.list.first()
        val avatarSize = ImageLoader2.smallThumbSize
        ImageLoader2.loadImage(context, binding.imgAvatar, group.avatar, avatarSize)
        // The same avatar is loaded into both the main image and the shadow image.
        ImageLoader2.loadImage(context, binding.imgShadow, group.avatar, avatarSize)
        binding.tvName.text = group.name
        // Creator is checked before admin, so a group creator who is also an admin reads as 群主.
        binding.tvRole.text = (if (user.isMine()) "我" else "TA") + "是" + when {
            group.is_creator -> "群主"
            group.is_admin -> "管理员"
            else -> "群成员"
        }

        binding.tvGroupCount.text = (if (user.isMine()) "我" else "TA") + "的" + groups.count + "个群组"
        // The row is cleared first so that repeated binds do not pile up icons.
        binding.llGroups.removeAllViews()
        groups.list.take(3).forEachIndexed { index, group ->
            val imageView = RoundedImageView(context).apply {
                isOval = true
                scaleType = ImageView.ScaleType.CENTER_CROP
                ImageLoader2.loadImage(context, this, group.avatar, ImageLoader2.smallThumbSize)
            }
            val lp = LinearLayout.LayoutParams(18.dpToPx, 18.dpToPx)
            // Each icon after the first overlaps the previous one by 4dp, so three 18dp icons span
            // 18+14+14 = 46dp.
            val margin = if (index == 0) 0 else (-4).dpToPx
            lp.leftMargin = margin
            binding.llGroups.addView(imageView, lp)
        }
    }
}
