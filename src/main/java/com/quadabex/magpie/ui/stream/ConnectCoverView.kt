/*
 * Builds the overlay for a connected or PK stream, stacked vertically: a score bar, a frame sized
 * to the stream height holding a status indicator, a countdown and a centered result icon, and a
 * row of two audience rank views around a short result label. Each update method reads the current
 * connect room from the hosting activity on every call and does nothing when it is absent.
 * updateLayoutForMode decides which parts are visible. The other methods push the countdown,
 * scores, ranks and result into those parts, and some play an icon animation.
 */
package com.quadabex.magpie.ui.stream

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.animateBounceIn
import com.quadabex.magpie.ext.awaitAnimationEnd
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.fadeOut
import com.quadabex.magpie.ext.getAppCompatActivity
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ext.setInvisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.ConnectRoom
import com.quadabex.magpie.model.StreamEntityKt
import com.quadabex.magpie.util.TimeFormatter

class ConnectCoverView(context: Context) : LinearLayout(context) {
    /**
     * Shows the local and remote PK scores, filled by updatePKScore.
     */
    private val scoreBar: SplitRatioBarView = SplitRatioBarView(context)
    private val container = FrameLayout(context)
    private val indicator = ConnectionStatusView(context)
    private val countdownLabel = PenaltyTimeView(context)
    private val resultIcon = ImageView(context)
    private val resultText = TextView(context).apply {
        gravity = Gravity.CENTER
        textSize = 13f
        setTextColor(Color.WHITE)
    }
    /**
     * Local ranks on the left, the result label fixed at 40dp in the middle, remote ranks on the
     * right; the two rank views split the remaining width equally through weight 1.
     */
    private val pkRankRow = LinearLayout(context)
    private val localRankView = AudienceAvatarsView(context, isLeft = true).apply {
        setOnClickListener {
            val activity = getAppCompatActivity() as StreamPresenterView
            activity.setMuted(true)
        }
    }
    private val remoteRankView = AudienceAvatarsView(context, isLeft = false).apply {
        setOnClickListener {
            val activity = getAppCompatActivity() as StreamPresenterView
            activity.setMuted(false)
        }
    }

    /**
     * Read fresh on every access by casting the activity to BaseStreamActivity. It is null when
     * there is no current stream or that stream has no connect room.
     */
    private val connectRoom: ConnectRoom?
        get() = (getAppCompatActivity() as BaseStreamActivity).currentStream?.connectRoom

    init {
        orientation = LinearLayout.VERTICAL
        addView(scoreBar, LinearLayout.LayoutParams(MATCH_PARENT, 16.dpToPx()))
        addView(container, LinearLayout.LayoutParams(MATCH_PARENT, BaseStreamRenderView.streamHeight))
        // The indicator and the countdown share the same top-center slot; updateLayoutForMode
        // keeps only one of them visible for each mode.
        container.addView(indicator, FrameLayout.LayoutParams(WRAP_CONTENT, 23.dpToPx()).apply { gravity = Gravity.CENTER_HORIZONTAL })
        container.addView(countdownLabel, FrameLayout.LayoutParams(WRAP_CONTENT, 23.dpToPx()).apply { gravity = Gravity.CENTER_HORIZONTAL })
        container.addView(resultIcon, FrameLayout.LayoutParams(60.dpToPx(), 60.dpToPx()).apply { gravity = Gravity.CENTER })
        addView(pkRankRow, LinearLayout.LayoutParams(MATCH_PARENT, 36.dpToPx()))
        pkRankRow.addView(localRankView, LinearLayout.LayoutParams(0, MATCH_PARENT).apply { weight = 1f })
        pkRankRow.addView(resultText, LinearLayout.LayoutParams(40.dpToPx(), MATCH_PARENT))
        pkRankRow.addView(remoteRankView, LinearLayout.LayoutParams(0, MATCH_PARENT).apply { weight = 1f })
    }

    /**
     * Connect mode shows only the indicator and clears the result text. The PKing and Punish modes
     * show the countdown, score bar and rank row. Any other mode leaves visibility as it is.
     */
    fun updateLayoutForMode() {
        val room = connectRoom ?: return
        when (room.mode) {
            StreamEntityKt.ConnectMode_Connect -> {
                indicator.show()
                countdownLabel.hideIfVisible()
                scoreBar.setInvisible()
                pkRankRow.hideIfVisible()
                resultText.text = ""
            }
            StreamEntityKt.ConnectMode_PKing, StreamEntityKt.ConnectMode_Punish -> {
                indicator.hideIfVisible()
                countdownLabel.show()
                scoreBar.show()
                pkRankRow.show()
            }
        }
    }

    fun updateCountdown() {
        val room = connectRoom ?: return
        // The second argument is true only in Punish mode, so the same label serves both the PK
        // countdown and the punishment countdown.
        countdownLabel.updateTime(TimeFormatter.formatMinutesSeconds(room.remainSecs), room.mode == StreamEntityKt.ConnectMode_Punish)
    }

    fun updatePKRanks(isLocal: Boolean) {
        val room = connectRoom ?: return
        // isLocal picks both the source list and the target view, so refreshing one side never
        // touches the other.
        if (isLocal) localRankView.setUsers(room.pkLocalRanks) else remoteRankView.setUsers(room.pkRemoteRanks)
    }

    fun updatePKScore() {
        val room = connectRoom ?: return
        scoreBar.setCounts(room.pkLocalScore, room.pkRemoteScore)
    }

    // 0: draw, 1: win, anything else: loss
    fun showPKResult(localScore: Int?) {
        // With a null score only the label is cleared; no icon is set and no animation runs.
        if (localScore == null) {
            resultText.text = ""
            return
        }
        when (localScore) {
            0 -> {
                resultIcon.setImageResource(R.drawable.ic_pk_draw)
                resultText.text = "平局"
            }
            1 -> {
                resultIcon.setImageResource(R.drawable.ic_pk_win)
                localRankView.updateRanks(left = true)
                resultText.text = "胜利"
            }
            else -> {
                resultIcon.setImageResource(R.drawable.ic_pk_lose)
                remoteRankView.updateRanks(left = true)
                resultText.text = "失败"
            }
        }
        // The steps run in order inside one coroutine. The icon is shown, bounces in, waits for
        // that to finish, fades out, waits again, and only then is hidden, so it never stays
        // visible after the sequence.
        launchInActivity(getAppCompatActivity()) {
            resultIcon.show()
            resultIcon.animateBounceIn().awaitAnimationEnd()
            resultIcon.fadeOut().awaitAnimationEnd()
            resultIcon.hideIfVisible()
        }
    }

    /**
     * Clears any earlier result, then refreshes the countdown and score. Both of those return
     * early when there is no room, but the start animation still plays.
     */
    fun showPKStartAnim() {
        resultText.text = ""
        updateCountdown()
        updatePKScore()
        launchInActivity(getAppCompatActivity()) {
            resultIcon.setImageResource(R.drawable.ic_pk_start)
            resultIcon.show()
            resultIcon.animateBounceIn().awaitAnimationEnd()
            resultIcon.fadeOut().awaitAnimationEnd()
            resultIcon.hideIfVisible()
        }
    }

    fun getPkLabelView(): PenaltyTimeView = countdownLabel
    fun getLocalPKRankView(): AudienceAvatarsView = localRankView
    fun getRemotePKRankView(): AudienceAvatarsView = remoteRankView
}
