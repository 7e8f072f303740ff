/*
 * Shows a horizontal strip of rounded badges: one badge for pending packets, then one badge for
 * each visible mission, each with its own countdown. setPackets and setPacketCountdown drive the
 * packet badge. setMissions wraps each mission in a MissionWrapper that runs a ticking job on the
 * host activity's lifecycleScope. Each change to the set of badges ends in relayoutChildren, which
 * rebuilds the order and the dividers and hides the strip when no badge is left. Missions whose id
 * comes back in a later setMissions call keep their remaining seconds.
 */
package com.quadabex.magpie.ui.stream

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.makeramen.roundedimageview.RoundedImageView
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.getAppCompatActivity
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.removeFromParent
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.ext.tick
import com.quadabex.magpie.model.DataPacket
import com.quadabex.magpie.model.DataStreamMission
import com.quadabex.magpie.ui.club.FCGiftBagMissionDialog
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.TimeFormatter
import kotlinx.coroutines.Job

class StreamPacketCountDownView : LinearLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    init {
        // The background is a rounded rect with an 8dp radius, and the children sit side by side.
        background = createSolidRoundRect(8.dpToPx(), 0x30000000)
        orientation = HORIZONTAL
    }

    /**
     * This badge is created once and reused: setPackets attaches or detaches it instead of
     * building a new one, and relayoutChildren finds it by identity.
     */
    private val packetBadge = PacketBadgeView(context)

    /**
     * Stacks four layers in a FrameLayout: a stretched background image filling the badge, a 14dp
     * oval avatar in the centre, the countdown pinned to the bottom centre, and the packet count
     * pinned to the top end corner.
     */
    class PacketBadgeView(context: Context) : FrameLayout(context) {
        private val background: ImageView
        private val avatar: RoundedImageView
        private val countdownText: TextView
        private val countText: TextView

        init {
            background = ImageView(context).apply {
                scaleType = ImageView.ScaleType.FIT_XY
                setImageResource(R.drawable.bg_stream_packet)
            }
            avatar = RoundedImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                setOval(true)
                setBorderColor(0xffffed9f.toInt())
                setBorderWidth(1f)
            }
            countdownText = TextView(context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8f)
                setTextColor(0xffffffff.toInt())
                typeface = Typeface.DEFAULT_BOLD
                background = createSolidRoundRect(5.dpToPx(), 0x7f000000)
                setPadding(6.dpToPx(), 0, 6.dpToPx(), 0)
                gravity = Gravity.CENTER_VERTICAL
            }
            countText = TextView(context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8f)
                setTextColor(0xfff0304e.toInt())
                background = createSolidRoundRect(6.dpToPx(), 0xfffdbb20.toInt())
                setPadding(3.dpToPx(), 0, 3.dpToPx(), 0)
                gravity = Gravity.CENTER
                minWidth = 12.dpToPx()
            }

            addView(background, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            addView(
                avatar,
                FrameLayout.LayoutParams(14.dpToPx(), 14.dpToPx())
                    .apply { gravity = Gravity.CENTER }
            )
            addView(
                countdownText,
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, 12.dpToPx())
                    .apply {
                        gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                        bottomMargin = 1.dpToPx()
                    }
            )
            addView(
                countText,
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, 12.dpToPx())
                    .apply {
                        gravity = Gravity.END
                    }
            )
            setOnClickListener {
                val op = getAppCompatActivity() as BaseOp
                op.showBanner("")
            }
        }

        fun getAvatar(): RoundedImageView {
            return avatar
        }

        fun getCountText(): TextView {
            return countText
        }

        fun getCountdownText(): TextView {
            return countdownText
        }
    }


    /**
     * The mission counterpart of PacketBadgeView has a centred 26dp thumbnail with a 10dp
     * countdown strip along its bottom edge; relayoutChildren keeps these badges by checking their
     * type.
     */
    inner class MissionBadgeView(context: Context) : FrameLayout(context) {
        val img: ImageView
        val tvCountdown: TextView

        init {
            img = ImageView(context).apply {
                scaleType = ImageView.ScaleType.FIT_XY
            }
            tvCountdown = TextView(context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8f)
                setTextColor(Color.WHITE)
                typeface = Typeface.DEFAULT_BOLD
                background = createSolidRoundRect(5.dpToPx(), 0x7f000000)
                setPadding(6.dpToPx(), 0, 6.dpToPx(), 0)
                gravity = Gravity.CENTER_VERTICAL
            }

            addView(img,
                FrameLayout.LayoutParams(26.dpToPx(), 26.dpToPx()).apply {
                    gravity = Gravity.CENTER
                }
            )
            addView(tvCountdown,
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, 10.dpToPx()).apply {
                    gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                    bottomMargin = 1.dpToPx()
                }
            )
        }
    }

    /**
     * Binds one mission to an optional badge and to a countdown job; the job starts in init and
     * lives until the countdown reaches zero or cancel is called.
     */
    inner class MissionWrapper(val mission: DataStreamMission) {
        var badge: MissionBadgeView? = null
        private var countdownJob: Job? = null

        init {
            // Only is_show == true gets a badge, so null or false leaves badge null, yet the
            // countdown job below still runs and the mission is still reported when it expires.
            badge = if (mission.is_show == true) MissionBadgeView(context) else null
            badge?.let {
                ImageLoader2.loadImage(it.context, it.img, mission.thumb)
                it.tvCountdown.text = TimeFormatter.formatMinutesSeconds(mission.countdown)
                it.setOnClickListener {
                    FCGiftBagMissionDialog.show(it.getAppCompatActivity().supportFragmentManager, mission.level!!)
                }
            }
            // Each tick decrements the mission's countdown in place, so the DataStreamMission
            // itself carries the time left that setMissions later reads back; starting from 2, one
            // tick shows 1 and the next reaches 0 and finishes the mission.
            countdownJob = getAppCompatActivity().lifecycleScope.tick {
                // When the countdown runs out, report the mission and drop its badge
                mission.countdown--
                if (mission.countdown <= 0) {
                    ((getAppCompatActivity() as? AudienceActivity))?.finishMission(mission)
                    // Stops further ticks so that an expiry is reported only once.
                    countdownJob?.cancel()
                    badge?.let {
                        it.removeFromParent()
                        // Removing the badge leaves its divider behind, so the strip is rebuilt to
                        // drop the stray divider.
                        relayoutChildren()
                    }
                } else {
                    badge?.tvCountdown?.text = TimeFormatter.formatMinutesSeconds(mission.countdown)
                }
            }
        }

        /**
         * Stops the timer and detaches the badge without rebuilding the strip; setMissions calls
         * relayoutChildren afterwards.
         */
        fun cancel() {
            countdownJob?.cancel()
            badge?.let {
                it.removeFromParent()
            }
        }
    }

    /**
     * Holds one wrapper for each mission from the latest setMissions call, in the same order.
     */
    val missionWrappers = ArrayList<MissionWrapper>()

    /**
     * Returns true when at least one current mission has gift_success set to true; null counts as
     * false, and an empty list gives false.
     */
    fun hasGiftSuccess(): Boolean {
       return missionWrappers.any { mw ->
            mw.mission.gift_success == true
        }
    }

    // Packet badge first, then mission badges, with thin dividers in between
    fun relayoutChildren() {
        // Keeps only the packet badge, moved to the front, and the mission badges in their current
        // order; every other child, such as an old divider, is discarded here and recreated below.
        val views = ArrayList<View>()
        for (i in 0 until childCount) {
            val v = getChildAt(i)
            if (v == packetBadge) {
                views.add(0, v)
            } else if (v is MissionBadgeView) {
                views.add(v)
            }
        }
        removeAllViews()

        // With no badge left, the whole strip is hidden instead of showing an empty background.
        if (views.isEmpty()) {
            hideIfVisible()
        } else {
            show()
            for ((index, v) in views.withIndex()) {
                // Every badge is re-added as a fixed 36dp square, replacing whatever params it was
                // first added with.
                addView(v, LayoutParams(36.dpToPx(), 36.dpToPx()))
                // A divider follows every badge except the last: a packet badge plus two mission
                // badges gives three badges and two dividers, five children in all.
                if (views.size > 1 && index != views.size - 1) {
                    addView(
                        View(context).apply {
                            setBackgroundColor(Int.MAX_VALUE)
                        },
                        LayoutParams(1, 20.dpToPx()).apply {
                            topMargin = 8.dpToPx()
                            leftMargin = 3.dpToPx()
                            rightMargin = 3.dpToPx()
                        }
                    )
                }
            }
        }
    }

    /**
     * Stops every wrapper and forgets it; the badges are detached, but the strip is not rebuilt
     * here.
     */
    fun clearMissions() {
        for (mw in missionWrappers) {
            mw.cancel()
        }
        missionWrappers.clear()
    }

    fun setMissions(missions: List<DataStreamMission>) {
        // Old wrappers are stopped first so their jobs can no longer decrement or finish missions,
        // and their badges leave the strip before the new ones are added.
        for (mw in missionWrappers) {
            mw.cancel()
        }

        // Captures the previous mission objects by id; their countdown fields hold the time left
        // after ticking.
        val old = missionWrappers.associateBy( { it.mission.id }, {it.mission})
        missionWrappers.clear()
        for (mission in missions) {
            // A returning id keeps its old remaining time instead of the newly received value,
            // clamped to at least 1: an old countdown of 0 becomes 1, so the new wrapper expires
            // on its first tick.
            val remember = old[mission.id]
            if (remember != null) {
                // 防止初始化时为0
                mission.countdown = remember.countdown.coerceAtLeast(1)
            }
            // Constructing the wrapper starts its countdown job at once.
            var mw = MissionWrapper(mission)
            missionWrappers.add(mw)
            mw.badge?.let {
                addView(it, LayoutParams(36.dpToPx(), 36.dpToPx()))
            }
        }

        // Moves the packet badge back to the front and puts dividers between the newly added
        // badges.
        relayoutChildren()
    }

    /**
     * A negative value hides the countdown text, 0 shows a fixed label, and a positive value such
     * as 90 is shown as formatted minutes and seconds.
     */
    fun setPacketCountdown(countdown: Int) {
        packetBadge.getCountdownText().showOrHide(countdown >= 0)
        packetBadge.getCountdownText().text = if (countdown > 0) TimeFormatter.formatMinutesSeconds(countdown) else "开奖中"
    }

    /**
     * An empty list detaches the packet badge; otherwise the badge is attached once and shows the
     * total packet count, with the avatar and countdown taken from the first packet only.
     */
    fun setPackets(packets: List<DataPacket>) {
        if (packets.isEmpty()) {
            removeView(packetBadge)
        } else {
            if (packetBadge.parent == null) {
                // The badge is added with default params; relayoutChildren below resizes it to the
                // 36dp square and moves it to the front.
                addView(packetBadge)
            }
            packetBadge.getCountText().text = packets.size.toString()
            packetBadge.getCountText().show()
            val p = packets[0]
            ImageLoader2.loadAvatar(context, packetBadge.getAvatar(), p.user.avatar, p.user.gender, ImageLoader2.smallThumbSize)
            // Visibility is not touched here, so text hidden earlier by setPacketCountdown stays
            // hidden.
            packetBadge.getCountdownText().text = TimeFormatter.formatMinutesSeconds(p.countdown)
        }
        relayoutChildren()
    }
}
