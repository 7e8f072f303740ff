/*
 * Binds rows of a stream ranking list whose items are either User (online viewers) or
 * DataGiftRecord (contributors). Both kinds share one row layout, which shows an avatar, a
 * nickname, badges and a side text. For User rows, the first row links to the fan club and the
 * other rows show distance. Gift-record rows show a coin total and a medal or a number worked out
 * from the row position. After either branch, the user's wealth card background decides the color
 * of the text and arrow. Item clicks open user info through the hosting activity.
 */
package com.quadabex.magpie.ui.stream

import android.graphics.Color
import androidx.fragment.app.DialogFragment
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.createTitledView
import com.quadabex.magpie.ext.findActivity
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.setCompoundDrawable
import com.quadabex.magpie.ext.setInvisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.DataGiftRecord
import com.quadabex.magpie.model.User
import com.quadabex.magpie.model.UserBadge
import com.quadabex.magpie.ui.club.FCIntimateTaskDialog
import com.quadabex.magpie.util.loadAvatarImage
import com.quadabex.magpie.util.loadWealthCardImage
import com.quadabex.magpie.util.smallThumbSize
import app.databinding.UserRankBinding

class OnlineRankAdapter(
    val isBroadcast: Boolean = false
) : BindingQuickAdapter<Any, UserRankBinding>(
    layoutResId = R.layout.item_online_rank
), LoadMoreModule {
    /**
     * Placeholder for an empty list, built on first access.
     */
    val emptyView by lazy {
        context.createTitledView("暂无用户")
    }

    /**
     * The cast throws unless the adapter's context resolves to a BaseStreamActivity.
     */
    private val activity by lazy {
        context.findActivity() as BaseStreamActivity
    }

    /**
     * Looks up the open ranking dialog by tag. `lazy` caches the first result, even when that
     * result is null.
     */
    private val rankFragment by lazy {
        activity.supportFragmentManager.fragments.firstOrNull {
            it.tag == StreamRankDialog.TAG_ONLINE_RANK
        } as? DialogFragment
    }

    override fun convertBinding(
        binding: UserRankBinding,
        holder: BaseViewHolder,
        item: Any
    ) {
        // Set by either branch. For any other item type it stays null, and the wealth-card styling
        // below is skipped.
        var user: User? = null
        when (item) {
            is User -> {
                user = item
                binding.apply {
                    context.loadAvatarImage(
                        avatarImage,
                        user.avatar,
                        user.gender,
                        smallThumbSize
                    )

                    nicknameText.text = user.nickname
                    // Rows are recycled between item types, so views that the gift branch shows
                    // are reset here.
                    rankLayout.hideIfVisible()
                    badgeView.show()
                    hideRankImage.hideIfVisible()
                    badgeView.setBadge(
                        UserBadge.from(user, showDefaultMemberLevel = true),
                        badgeKeys
                    )
                    // The decoration appears only on the second raw adapter position, and only
                    // while broadcasting.
                    decorationText.showOrHide(isBroadcast && holder.bindingAdapterPosition == 1)
                    // This uses the raw adapter position, with headers included. The gift branch,
                    // by contrast, subtracts headerLayoutCount.
                    if (holder.bindingAdapterPosition == 0) {
                        extraText.setCompoundDrawable(
                            right = R.drawable.ic_arrow_right
                        )

                        // A null stream or a null fc falls through to the fan-club branch.
                        if (activity.getCurrentStream()?.fc?.is_join == true) {
                            extraText.text = "粉丝任务"
                            // The listener closes the ranking dialog first and then opens the task
                            // dialog. The current stream is read again, with `!!`, only when the
                            // click happens.
                            extraText.setOnClickListener {
                                rankFragment?.dismissAllowingStateLoss()
                                FCIntimateTaskDialog.show(
                                    activity.supportFragmentManager,
                                    activity.getCurrentStream()!!
                                )
                            }
                        } else {
                            extraText.text = "粉丝团"
                            extraText.setOnClickListener {
                                rankFragment?.dismissAllowingStateLoss()
                                (activity as? BaseOp)?.showProfile()
                            }
                        }
                    } else {
                        // Clears the arrow and the click listener so that a recycled first-row
                        // holder does not keep them.
                        extraText.setCompoundDrawable()
                        extraText.text = user.distance
                        extraText.setOnClickListener(null)
                    }
                }
            }

            is DataGiftRecord -> {
                user = item.user
                binding.apply {
                    context.loadAvatarImage(
                        avatarImage,
                        user.avatar,
                        user.gender,
                        smallThumbSize
                    )

                    nicknameText.text = user.nickname
                    badgeView.setBadge(
                        UserBadge.from(user, showDefaultMemberLevel = true),
                        badgeKeys
                    )

                    extraText.setCompoundDrawable()
                    extraText.text = "${item.formatCoinCount()}钻石"
                    extraText.setOnClickListener(null)
                    decorationText.hideIfVisible()
                    rankLayout.show()
                    // Example: with one header, position 1 gives rank 0, which shows the first
                    // medal. Position 4 gives rank 3, which shows the text "4".
                    val rank = holder.bindingAdapterPosition - headerLayoutCount
                    // The range matches the three entries of the medal array indexed below.
                    if (rank in 0..2) {
                        rankImage.show()
                        rankImage.setImageResource(arrayOf(
                            R.drawable.ic_rank_first,
                            R.drawable.ic_rank_second,
                            R.drawable.ic_rank_third
                        )[rank])
                        rankText.hideIfVisible()
                    } else {
                        rankImage.hideIfVisible()
                        rankText.show()
                        rankText.text = (rank + 1).toString()
                    }

                    // A rank of -2 hides the badges and shows the hidden-rank icon instead
                    if (item.rank == -2) {
                        // setInvisible keeps the badge's space in the layout, so the hidden-rank
                        // icon takes its place without shifting the row.
                        badgeView.setInvisible()
                        hideRankImage.show()
                    } else {
                        badgeView.show()
                        hideRankImage.hideIfVisible()
                    }
                }
            }
        }

        if (user != null) {
            val cardImage = user.wealth_card_bg
            // Both a null and an empty card URL fall to the plain white style.
            if (!cardImage.isNullOrEmpty()) {
                binding.wealthCardBg.show()
                context.loadWealthCardImage(
                    binding.wealthCardBg,
                    cardImage
                )

                arrayOf(
                    binding.nicknameText,
                    binding.extraText
                ).forEach {
                    it.setTextColor(Color.parseColor("#BA5304"))
                }

                // Index 2 is the right-hand compound drawable, which only the first User row sets.
                // mutate() keeps the tint from spreading to other users of the same drawable
                // state.
                binding.extraText.compoundDrawables[2]
                    ?.mutate()
                    ?.setTint(0xFFba5304.toInt())
            } else {
                binding.wealthCardBg.hideIfVisible()
                arrayOf(
                    binding.nicknameText,
                    binding.extraText
                ).forEach {
                    it.setTextColor(0xFFFFFFFF.toInt())
                }
                binding.extraText.compoundDrawables[2]
                    ?.mutate()
                    ?.setTint(0xFFFFFFFF.toInt())
            }
        }
    }

    init {
        // Looks up the item by position. Items that are neither type ignore the click, and the
        // cast to BaseOp throws if the activity does not implement it.
        setOnItemClickListener { _, _, position ->
            when (val item = getItem(position)) {
                is User -> {
                    (context.findActivity() as BaseOp).showUserInfo(item)
                }

                is DataGiftRecord -> {
                    (context.findActivity() as BaseOp).showUserInfo(item.user)
                }
            }
        }
    }

    companion object {
        /**
         * The badge keys passed to setBadge. Both item branches share them.
         */
        val badgeKeys = arrayOf(
            "age_gender",
            "wealth",
            "intimate",
            "accompany",
            "guard",
            "vip",
            "auth",
            "noble"
        )
    }

}
