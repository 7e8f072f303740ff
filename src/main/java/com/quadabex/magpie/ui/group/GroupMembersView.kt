/*
 * Draws a group's member strip: a title row with the member count and limit, above one horizontal
 * row of up to five equal columns. The row holds an optional invite cell followed by member
 * avatars. bindGroup stores the group, updates the title and rebuilds the row. Column width is set
 * in onSizeChanged, so before the first measurement the rebuild is deferred with post. The
 * companion helpers receive the view explicitly and use its private fields, while clicks open the
 * invite, member management or home page screens.
 */
package com.quadabex.magpie.ui.group

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.makeramen.roundedimageview.RoundedImageView
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.createCircle
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.setDrawable
import com.quadabex.magpie.ext.setInvisibleOrVisible
import com.quadabex.magpie.helper.AppConfig
import com.quadabex.magpie.model.DataGroup
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.util.ImageLoader2

class GroupMembersView : LinearLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Creates both children here, so titleView and membersLayout are always set before bindGroup
     * can run.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        orientation = VERTICAL

        titleView = TextView(context).apply {
            setTextColor(AppConfig.dimenTiny)
            textSize = 12f
            gravity = Gravity.CENTER_VERTICAL
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, 40.dpToPx())
            text = "群成员"
        }
        addView(titleView)

        membersLayout = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }
        addView(membersLayout)
    }



    private lateinit var titleView: TextView
    private lateinit var membersLayout: LinearLayout


    companion object {

        /**
         * Needs itemWidth already computed. Each column is itemWidth wide, and every column after
         * the first gets a 10dp left margin, which matches the 40dp that onSizeChanged reserves
         * for four gaps.
         */
        private fun populateMembers(
            group: DataGroup,
            groupMembersView: GroupMembersView,
        ) {
            // The invite button takes one of the five columns when shown
            val members = group.members?.take(if (group.can_invite) 4 else 5) ?: ArrayList()

            if (group.can_invite) {
                groupMembersView.membersLayout.addView(
                    groupMembersView.getAddView(),
                    LinearLayout.LayoutParams(groupMembersView.itemWidth, WRAP_CONTENT),
                )
            }

            for (i in members.withIndex()) {
                // The owner badge is made visible only for the member whose id equals creator_id.
                val view = groupMembersView.createMemberView(i.value, i.value.id == group.creator_id)
                val layoutParams = LinearLayout.LayoutParams(groupMembersView.itemWidth, WRAP_CONTENT)
                // Without an invite cell, the first member is the leftmost column and gets no
                // margin.
                layoutParams.leftMargin = if (group.can_invite || i.index != 0) {
                    10.dpToPx()
                } else 0
                groupMembersView.membersLayout.addView(view, layoutParams)
            }
        }

        private fun openHomePage(
            view: LinearLayout,
            value: User,
            clickedView: View,
        ) {
            view.context.startActivity(HomePageActivity.createIntent(view.context, value))
        }

        private fun openMembersManagement(
            groupMembersView: GroupMembersView,
            group: DataGroup,
            view: View,
        ) {
            MembersManagementActivity.start(groupMembersView.context, group)
        }

    }

    private var itemWidth = 0
    private var group: DataGroup? = null

    /**
     * Safe to call repeatedly, since the row is cleared before it is filled again; the arrow and
     * title click are added only when showArrow is true.
     */
    fun bindGroup(group: DataGroup, showArrow: Boolean = false) {
        this.group = group
        titleView.text = "群成员  ${group.member_count}/${group.max_count}"

        if (showArrow) {
            titleView.setDrawable(right = R.drawable.ic_arrow_right)
            titleView.setOnClickListener {
                openMembersManagement(this, group, it)
            }
        }

        membersLayout.removeAllViews()
        // itemWidth stays 0 until the first onSizeChanged. Posting runs the fill after layout, and
        // the second removeAllViews inside the posted block means two calls before layout still
        // leave a single set of cells.
        if (itemWidth == 0) {
            membersLayout.post {
                membersLayout.removeAllViews()
                populateMembers(group, this@GroupMembersView)
            }
        } else {
            populateMembers(group, this@GroupMembersView)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Splits the width left after the four gaps into five columns; for example, if 40dp is
        // 120px, a 1080px view gives (1080 - 120) / 5 = 192px per column.
        itemWidth = (w - 40.dpToPx()) / 5
    }

    private fun getAddView(): View {

        val linearLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(ImageView(this.context).apply {
                // The icon cell is square, itemWidth by itemWidth, so it lines up with the
                // avatars.
                layoutParams =
                    LinearLayout.LayoutParams(MATCH_PARENT, itemWidth)
                background = createCircle(AppConfig.dimenBorder)
                setImageResource(R.drawable.ic_group_invite)
                scaleType = ImageView.ScaleType.CENTER_INSIDE
            })

            addView(createTextView("邀请好友"), LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                topMargin = 12.dpToPx()
            })

            // Reads the group field at click time, so the latest bindGroup decides which group the
            // invite screen opens for.
            setOnClickListener {
                group?.also {
                    GroupInviteActivity.start(this.context, it)
                }
            }
        }

        return linearLayout
    }

    private fun createMemberView(value: User, isOwner: Boolean): View {
        val linearLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(RoundedImageView(this.context).apply {
                // A square box made oval, so each avatar is a circle one column wide.
                layoutParams =
                    LinearLayout.LayoutParams(MATCH_PARENT, itemWidth)
                isOval = true
                ImageLoader2.loadImage(
                    this.context,
                    this,
                    value.avatar,
                    value.gender,
                    ImageLoader2.smallThumbSize
                )
            })

            addView(TextView(this.context).apply {
                setTextColor(Color.WHITE)
                textSize = 8f
                text = "群主"
                background = createSolidRoundRect(8.dpToPx(), 0xFF2BD4C9.toInt())
                gravity = Gravity.CENTER_VERTICAL
                setPadding(6.dpToPx(), 0, 6.dpToPx(), 0)

                // Hidden for non-owners, since the second argument is !isOwner.
                setInvisibleOrVisible(this, !isOwner)
            }, LinearLayout.LayoutParams(WRAP_CONTENT, 15.dpToPx()).apply {
                // In a vertical layout, the negative top margin pulls the 15dp badge up so it
                // overlaps the bottom of the avatar.
                topMargin = (-11).dpToPx()
                gravity = Gravity.CENTER_HORIZONTAL
            })

            addView(createTextView(value.nickname ?: ""), LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                topMargin = 8.dpToPx()
            })

            setOnClickListener {
                openHomePage(this, value, it)
            }
        }

        return linearLayout
    }


    /**
     * Shared by the invite label and member names: one centered line, truncated with an ellipsis
     * at the end.
     */
    private fun createTextView(text: String): TextView {
        return TextView(context).apply {
            this.text = text
            gravity = Gravity.CENTER_HORIZONTAL
            textSize = 12f
            setTextColor(AppConfig.dimenTiny)
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
    }
}
