/*
 * Builds a vertical LinearLayout that stacks a label TextView above an inflated room card, and
 * fills both from a User in bindUser. bindUser returns early for users whose host level is hidden
 * or who have no live room, and while the app is in live-review state. Otherwise it sets the
 * card's level background, the own-room or other-room texts, the live indicator and the avatar
 * cover. Taps on the card go to the hosting BaseHomePageActivity, which starts a broadcast for the
 * user's own room or opens another user's live room.
 */
package com.quadabex.magpie.ui.user

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.findActivity
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.User
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.util.ImageLoader2
import app.databinding.RoomInfoBinding

class HPHostLevelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Lazy, but addView in init forces it, so it exists before any bindUser call.
     */
    private val tvLabel: TextView by lazy { createLabelView() }
    private val binding: RoomInfoBinding

    init {
        orientation = VERTICAL
        // Inflated without a parent, so the card takes its size from the explicit params below:
        // full width, 102 dp tall and 15 dp below the label.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_hp_host_level, null, false)
        addView(tvLabel)
        addView(binding.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpToPx(102)).apply {
            topMargin = dpToPx(15)
        })
    }

    fun bindUser(user: User) {
        // A null hide_host_level counts as not hidden, while a null has_live_room counts as having
        // no room.
        if (user.hide_host_level == true || user.has_live_room != true) {
            hideIfVisible()
            return
        }
        if (UserMgr.inReviewState.value.review4Live) {
            hideIfVisible()
            return
        }
        this.show()
        val hostLevel = user.honor.host
        // 最低1级
        binding.root.background = User.liveLevelBg(if (hostLevel == 0) 1 else hostLevel, dpToPxFloat(6F))
        if (user.isMine()) {
            tvLabel.text = "我的直播间"
            binding.tvRoom.text = "我的直播间"
            binding.tvStartLive.text = "立即开播"
            binding.root.setOnClickListener { openMyLiveRoom() }
        } else {
            tvLabel.text = "Ta的直播间"
            binding.tvRoom.text = "Ta的直播间"
            binding.tvStartLive.text = "立即查看"
            binding.root.setOnClickListener { openOtherLiveRoom() }
        }
        binding.tvHostLevel.text = "主播等级 $hostLevel 级"
        binding.ivLiving.showOrHide(user.live != null)
        ImageLoader2.loadImage(context, binding.ivCover, user.avatar)
    }

    private fun openMyLiveRoom() {
        // If the view sits in any other activity, the cast yields null and the tap does nothing.
        val base = context.findActivity() as? BaseHomePageActivity
        base?.startBroadcast()
    }

    private fun openOtherLiveRoom() {
        val base = context.findActivity() as? BaseHomePageActivity
        base?.toLive()
    }

    private fun createLabelView() =
        TextView(context).apply {
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            textSize = 14F
            params.leftMargin = dpToPx(4)
            setTextColor(ContextCompat.getColor(context, R.color.label_text))
            this.layoutParams = params
        }

}
