/*
 * Binds group cards for a searchable, paginated list and provides in-place edits to that list by
 * group id. In normal mode each card shows the group's fields, using highlighted HTML when
 * present, and an action-driven status button for applying, joining or chatting. In join mode
 * names, bio, avatar and button text are blurred for preview. Non-VIP users also see their names
 * blurred. Both `joinMode` and the current user's VIP flag are read at bind time and again when a
 * row is tapped, so row clicks route to group info or a VIP prompt based on their values at that
 * moment.
 */
package com.quadabex.magpie.ui.group

import android.text.SpannableString
import android.view.View
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.createBlueGradient
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.formatCount
import com.quadabex.magpie.ext.fromHtmlWithEmphasis
import com.quadabex.magpie.ext.getColor
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.setCompoundDrawableRes
import com.quadabex.magpie.model.DataGroup
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.repayment.OpenVipFragment
import com.quadabex.magpie.util.ImageLoader2 as ImageLoader
import app.databinding.UserCardBinding2 as UserCardBinding
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * Receives join requests from the "join" button; when null, tapping join does nothing.
 */
open class GroupAdapter(
    var listener: GroupHelper? = null
) : BindingQuickAdapter<DataGroup, UserCardBinding>(R.layout.item_group), LoadMoreModule {

    /**
     * Read live by onItemClick, but the blurred layout only appears on rows bound after it
     * changes.
     */
    var joinMode = false

    /**
     * These badge backgrounds stay across binds unless convertBinding replaces them; roleText's
     * badge is cleared at the end of every bind.
     */
    override fun onViewBound(binding: UserCardBinding) {
        binding.countText.background = createSolidRoundRect(dpToPx(2), 0xFF4C65EA.toInt())
        binding.roleText.background = createSolidRoundRect(dpToPx(2), 0xFF2BD4C9.toInt())
        binding.reviewStatusText.background = createSolidRoundRect(dpToPx(2), 0xFF282837.toInt())
    }

    override fun convertBinding(binding: UserCardBinding, holder: BaseViewHolder, item: DataGroup) {
        ImageLoader.loadImageWithOptions(
            context,
            binding.avatarImage,
            item.avatar,
            ImageLoader.mediumThumbSize
        )

        // 设置名称（处理VIP样式）
        val name = SpannableString(item.name)
        // A null user counts as non-VIP because the check is `!= true`.
        if (UserMgr.user?.is_vip != true) {
            // 非VIP用户显示模糊效果
            val blurFilter = android.graphics.BlurMaskFilter(10f, android.graphics.BlurMaskFilter.Blur.NORMAL)
            val span = android.text.style.MaskFilterSpan(blurFilter)
            // The span covers the whole string, so the name is fully blurred; an empty name gets a
            // zero-length span.
            name.setSpan(span, 0, name.length, android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        binding.nameText.text = name

        // Set on every bind so a recycled view never keeps a previous item's handler; the
        // "applied" case below replaces it.
        binding.root.setOnClickListener { v ->
            onItemClick(item, v)
        }
        // Restores visibility because the unknown-action case hides the button and views are
        // recycled.
        binding.statusButton.visibility = View.VISIBLE

        // In join mode the bio and button text are blurred for every user, VIP or not, and the
        // button has no tap action.
        if (joinMode) {
            // 处理VIP样式
            val name = SpannableString(item.name)
            if (UserMgr.user?.is_vip != true) {
                val blurFilter = android.graphics.BlurMaskFilter(10f, android.graphics.BlurMaskFilter.Blur.NORMAL)
                val span = android.text.style.MaskFilterSpan(blurFilter)
                name.setSpan(span, 0, name.length, android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            binding.nameText.text = name

            // 处理简介模糊效果
            val bio = SpannableString(item.bio)
            // This filter is reused below for the button label's span.
            val blurFilter = android.graphics.BlurMaskFilter(10f, android.graphics.BlurMaskFilter.Blur.NORMAL)
            val span = android.text.style.MaskFilterSpan(blurFilter)
            bio.setSpan(span, 0, bio.length, android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            binding.bioText.text = bio

            // 设置模糊头像
            ImageLoader.loadImageWithFallback(
                context,
                binding.avatarImage,
                item.avatar,
                ImageLoader.smallThumbSize,
                BlurTransformation(15)
            )

            binding.statusButton.setTextColor(context.getColorStateList(R.color.btn_status_text))
            binding.statusButton.background = createBlueGradient(dpToPx(1))

            // 处理加入按钮模糊效果
            val buttonText = SpannableString("加入")
            val blurSpan = android.text.style.MaskFilterSpan(blurFilter)
            buttonText.setSpan(blurSpan, 0, buttonText.length, android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            binding.statusButton.text = buttonText
            // Row taps still go through onItemClick, which shows the VIP prompt to non-VIP users
            // in join mode.
            binding.statusButton.setOnClickListener ( null )
        } else {
            // 设置名称（如果有高亮内容使用高亮显示）
            val highlightName = item.highlights?.name?.html
            // Highlighted HTML, when present, replaces the plain name.
            if (highlightName != null) {
                binding.nameText.text = highlightName.fromHtmlWithEmphasis()
            } else {
                binding.nameText.text = item.name
            }

            // 设置简介（如果有高亮内容使用高亮显示）
            val highlightBio = item.highlights?.bio?.html
            // Highlighted HTML, when present, replaces the plain bio.
            if (highlightBio != null) {
                binding.bioText.text = highlightBio.fromHtmlWithEmphasis()
            } else {
                binding.bioText.text = item.bio
            }

            // 设置头像
            ImageLoader.loadImageWithFallback(
                context,
                binding.avatarImage,
                item.avatar,
                ImageLoader.smallThumbSize
            )

            // 设置状态按钮
            when (item.action) {
                "applied" -> {
                    // An applied group's button is inert, and the row opens details directly
                    // without the VIP check in onItemClick.
                    binding.statusButton.text = "已申请"
                    binding.statusButton.background = createSolidRoundRect(dpToPx(1), getColor(context, R.color.bg_status_applied))
                    binding.statusButton.setTextColor(getColor(context, R.color.text_status_applied))
                    binding.statusButton.setOnClickListener ( null )
                    binding.root.setOnClickListener { onDetailClick(item, it) }
                }
                "join" -> {
                    binding.statusButton.setTextColor(context.getColorStateList(R.color.btn_status_text))
                    binding.statusButton.background = createBlueGradient(dpToPx(1))
                    binding.statusButton.text = "加入"
                    // Joining is delegated to the listener, which owns the request.
                    binding.statusButton.setOnClickListener { v -> onJoinClick(item, v) }
                }

                "chat" -> {
                    binding.statusButton.setTextColor(context.getColorStateList(R.color.btn_status_text))
                    binding.statusButton.background = createBlueGradient(dpToPx(1))
                    binding.statusButton.text = "参与群聊"
                    binding.statusButton.setOnClickListener { v -> onChatClick(item, v) }
                }

                else -> {
                    // Any other action, including null, hides the button until the next bind makes
                    // it visible again.
                    binding.statusButton.setOnClickListener ( null )
                    binding.statusButton.hideIfVisible ( )
                }
            }
        }

        // 设置成员数量和活跃度
        binding.countText.text = "${item.member_count}人"
        // A missing activity count is shown as 0.
        val hotCount = item.hot ?: 0
        binding.roleText.text = "活跃度：${hotCount.formatCount()}"
        binding.roleText.setCompoundDrawableRes(startDrawable = R.drawable.ic_hot)
        // Drops the solid badge from onViewBound so the activity label shows only the icon
        // and text.
        binding.roleText.background = null // 清除之前的背景
    }

    /**
     * Only a non-VIP user in join mode is blocked and shown the VIP prompt; everyone else opens
     * the group info screen.
     */
    private fun onItemClick(item: DataGroup, v: View) {
        if ( UserMgr.user?.is_vip == true ) {
            GroupInfoActivity.startWithGroup ( context, item )
        } else {
            if ( joinMode ) {
                OpenVipFragment.newInstance ( 7 ).showIn ( context )
                return
            } else {
                GroupInfoActivity.startWithGroup ( context, item )
            }
        }

    }

    // 方法：根据ID删除群组项
    fun removeById(id: String) {
        // Acts on the first matching id only; an unknown id leaves the list unchanged.
        val index = data.indexOfFirst { it.id == id }
        val position: Int? = if (index > -1) index else null
        position?.let {
            removeAt(it)
        }
    }

    // 方法：更新群组数据
    fun updateGroup(updateGroup: DataGroup) {
        // Mutates the existing item with the new values and then calls setData so only that row is
        // redrawn; an unknown id is ignored.
        val index = data.indexOfFirst { group -> group.id == updateGroup.id }
        val position: Int? = if (index > -1) index else null
        position?.let { itemPosition: Int ->
            val updatedGroup = getItem(itemPosition)
            updatedGroup.update(
                updateGroup
            )
            setData(itemPosition, updatedGroup)
        }
    }

    // 方法：退出群组
    fun quitGroup(id: String) {
        // Marks the matching item as quit in place and refreshes its row; an unknown id is
        // ignored.
        val index = data.indexOfFirst { it.id == id }
        val position: Int? = if (index > -1) index else null
        position?.let {
            val groupItem = getItem(it)
            groupItem.quit()
            setData(it, groupItem)
        }
    }

    // 处理加入群聊
    private fun onJoinClick(item: DataGroup, v: View) { listener?.applyJoin ( item ) }

    // 处理查看群聊详情
    private fun onDetailClick(item: DataGroup, v: View) { GroupInfoActivity.startWithGroup(context, item) }

    // 处理进入群聊
    private fun onChatClick(item: DataGroup, v: View) {
        GroupChatActivity.start ( context, item )
    }
}
