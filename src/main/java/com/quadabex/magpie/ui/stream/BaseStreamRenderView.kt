/*
 * Lays out the video surfaces and overlays of a live stream page, switching between one
 * full-screen stream and a side-by-side connected mode. refreshStream reads the current
 * StreamEntity from the host BaseStreamActivity and the current user from UserMgr, then sets
 * visibility and surface sizes. It then calls updateSubLiner and updateMainLiner, which adjust the
 * sizes it just set. layoutConnectViews places the connected-mode views and stores
 * connectTopMargin for the other methods to use. Subclasses supply the main surface and the main
 * liner view.
 */
package com.quadabex.magpie.ui.stream

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.SurfaceView
import android.widget.FrameLayout
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ext.createBorderDrawable
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.getAppCompatActivity
import com.quadabex.magpie.ext.getScreenWidth
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.StreamEntity
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.util.StatusBarUtils
import kotlin.math.max

abstract class BaseStreamRenderView(context: Context) : FrameLayout(context) {
    /**
     * Created hidden; refreshStream shows it only while the stream has a connectRoom.
     */
    val connectCoverView: ConnectCoverView= ConnectCoverView(context).also {
        it.hideIfVisible()
    }

    abstract val mainSurfaceView: SurfaceView

    abstract val mainLinerView: LinerView

    val subLinerView: LinerView= LinerView(context, false).also {
        it.hideIfVisible()
    }

    /**
     * Lazy, so the cast to BaseStreamActivity happens on first use rather than at construction;
     * the view must live inside that activity.
     */
    private val baseActivity=lazy { getAppCompatActivity() as BaseStreamActivity }

    init {
        // Posted so that height is read after construction, and after the subclass and later
        // property initializers such as connectorView have run.
        post {
            layoutConnectViews()
        }
    }

    fun getStreamEntity(): StreamEntity? = baseActivity.value.currentStream

    open fun refreshStream() {
        val stream = getStreamEntity()
        // With no stream, every overlay is hidden and nothing is resized.
        if (stream == null) {
            connectCoverView.hideIfVisible()
            connectorView.hideIfVisible()
            subLinerView.hideIfVisible()
            mainLinerView.hideIfVisible()
            return
        }

        val connect = stream.connectRoom
        val user = stream.liner?.user
        val mainUser = UserMgr.user
        // 当前用户是连线者
        val withUser = user != null && mainUser != null && user.uid == mainUser.uid
        // 当前用户是主播
        val isBroadcastation =
            mainUser != null && stream.broadcaster.uid == mainUser.uid
        if (connect != null) {
            // Connected mode: the main surface takes the left half of the strip at
            // connectTopMargin, but only for the liner or the broadcaster; every other viewer sees
            // neither surface.
            setBackgroundColor(0xff323444.toInt())
            connectCoverView.show()
            connectCoverView.updateLayoutForMode()
            connectorView.refreshConnector(connect.user)
            connectorView.show()
            if (withUser || isBroadcastation) {
                mainSurfaceView.show()
                val layoutParams = mainSurfaceView.layoutParams as LayoutParams
                layoutParams.width = halfScreenWidth
                layoutParams.height = streamHeight
                layoutParams.topMargin = connectTopMargin
                mainSurfaceView.layoutParams = layoutParams
                connectorView.surfaceView.show()
            } else {
                mainSurfaceView.hideIfVisible()
                connectorView.surfaceView.hideIfVisible()
            }
            updateConnectorView()
        } else {
            setBackgroundColor(Color.TRANSPARENT)
            connectCoverView.hideIfVisible()
            connectorView.hideIfVisible()
            connectorView.surfaceView.hideIfVisible()
            // Outside connected mode, the main surface fills the view only for the liner or
            // broadcaster, and never for a recorded stream.
            if ((!withUser && !isBroadcastation) || stream.isRecord) {
                mainSurfaceView.hideIfVisible()
            } else {
                mainSurfaceView.show()
                val layoutParams = mainSurfaceView.layoutParams as LayoutParams
                layoutParams.width = LayoutParams.MATCH_PARENT
                layoutParams.height = LayoutParams.MATCH_PARENT
                layoutParams.topMargin = 0
                mainSurfaceView.layoutParams = layoutParams
            }
        }

        // Must run after the sizing above, because updateMainLiner halves the main surface height
        // that was just set to streamHeight.
        updateSubLiner()
        updateMainLiner()
    }
    /**
     * Placeholder until the posted layoutConnectViews replaces it.
     */
    internal var connectTopMargin = dpToPx(150)
    open fun layoutConnectViews() {
        // The top sits 60dp down, plus half the spare height left after 370dp and the stream
        // strip, but at least 10dp, plus the status bar.
        val top = dpToPx(60) + max(
            ((height - dpToPx(370) - streamHeight) * 0.5).toInt(), dpToPx(10)
        ) + StatusBarUtils.getStatusBarHeight(context)
        connectTopMargin = top
        // Connector takes the right half; the sub liner covers the lower half of that column.
        connectorView.layoutParams = LayoutParams(
            halfScreenWidth, streamHeight
        ).apply {
            leftMargin = halfScreenWidth
            topMargin = top
        }
        subLinerView.layoutParams = LayoutParams(
            halfScreenWidth, streamHeight / 2
        ).apply {
            leftMargin = halfScreenWidth
            topMargin = top + streamHeight / 2
        }
        // The cover starts 16dp above the strip and is 52dp taller than it.
        connectCoverView.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, streamHeight + dpToPx(
                16
            ) + dpToPx(36)
        ).apply {
            topMargin = top - dpToPx(
                16
            )
        }
    }

     val connectorView: ConnectorView= ConnectorView(context).also {
        it.hideIfVisible()
    }

    fun updateConnectorView() {
        // Falls back to unmuted when there is no stream or no connect room.
        val muteAll = getStreamEntity()?.connectRoom?.mute ?: false
        connectorView.updateMuteIcon(muteAll)
    }

    fun updateMainLiner() {
        val stream = getStreamEntity()?: return
        val connect = stream.connectRoom
        val liner = stream.liner
        val user = stream.liner?.user
        val mainUser = UserMgr.user
        val withUser = user?.uid == mainUser?.uid
        val isBroadcastation =
            mainUser != null && stream.broadcaster.uid == mainUser.uid
        if (liner != null) {
            mainLinerView.show()
            if (connect != null) {
                if (withUser || isBroadcastation) {
                    mainLinerView.foreground = null
                    mainLinerView.layoutParams = LayoutParams(
                        halfScreenWidth, streamHeight / 2
                    ).apply {
                        topMargin = connectTopMargin + streamHeight / 2
                    }
                }
                // While a liner exists in connected mode, the main surface keeps only the top half
                // of the left column for every viewer.
                mainSurfaceView.layoutParams = (mainSurfaceView.layoutParams as LayoutParams).apply {
                    height = streamHeight / 2
                }
            } else {
                // Outside connected mode the liner view floats above the main stream with a 1dp
                // white border.
                mainLinerView.foreground = createBorderDrawable(
                    dpToPx(1), 0xffffffff.toInt(),
                    dpToPx(1), 0
                )
                if (withUser || isBroadcastation) {
                    mainLinerView.layoutParams = LayoutParams(
                        dpToPx(154), dpToPx(169)
                    ).apply {
                        gravity = Gravity.BOTTOM or Gravity.RIGHT
                        bottomMargin = dpToPx(54)
                    }
                } else {
                    // Other viewers get a box scaled to the view's aspect ratio.
                    mainLinerView.layoutParams = getLineCoverLayoutParams()
                }
            }

            // The broadcaster check comes first, so a user who is both gets state 1.
            val state = when {
                isBroadcastation -> 1
                withUser -> 2
                else -> 0
            }
            mainLinerView.setState(state)
            mainLinerView.bindUser(liner.user)
        } else {
            mainLinerView.hideIfVisible()
            mainLinerView.surfaceView.hideIfVisible()
        }
    }

    fun updateSubLiner() {
        val stream = getStreamEntity()?: return
        // Without a connect room there is no second guest, so the sub liner is hidden.
        val connect = getStreamEntity()?.connectRoom
        if (connect == null) {
            // 没有连线，隐藏视图
            subLinerView.hideIfVisible()
            subLinerView.surfaceView.hideIfVisible()
            return
        }
        val user = stream.liner?.user
        val mainUser = UserMgr.user
        val withUser = user != null && mainUser != null && user.uid == mainUser.uid
        val isBroadcastation =
            mainUser != null && stream.broadcaster.uid == mainUser.uid


        val line = connect.line

        if (line != null) {
            // 有连线
            subLinerView.show()
            subLinerView.surfaceView.show()
            val state = when {
                // The broadcaster or the liner gets state 3; other viewers get 0.
                isBroadcastation || withUser -> {
                    3
                }


                else -> {
                    0
                }
            }
            subLinerView.setState(state)

            subLinerView.bindUser(line.user)


            // Halving the connector height leaves its lower half free for the sub liner placed at
            // top + streamHeight/2.
            connectorView.layoutParams = (connectorView.layoutParams as LayoutParams).apply {
                height = streamHeight / 2
            }
        } else {
            // 没有连线，隐藏视图
            subLinerView.hideIfVisible()
            subLinerView.surfaceView.hideIfVisible()

            // 没有连线，恢复连线视图高度
            connectorView.layoutParams = (connectorView.layoutParams as LayoutParams).apply {
                height = streamHeight
            }

        }
    }

    /**
     * Scales a box designed on a 528x960 canvas to this view. Taller views scale by height, and
     * wider views by width. For example, 1080x2400 has ratio 2.22, which is at least 960/478, so
     * valueRatio is 2.5. That gives width (190 - (478 - 432)/2) * 2.5 = 417, height 522 and bottom
     * margin 237. For 1080x1800 (ratio 1.67), valueRatio is about 2.045, giving width 388, height
     * 427, right margin 51 and bottom margin (95 - 40) * 2.045 = 112.
     */
    private fun getLineCoverLayoutParams(): LayoutParams {
        val streamViewRatio = height.toFloat() / width
        val designWidth = 528f
        val viewHeight = height
        val viewWidth = width
        return LayoutParams(0, 0).apply {
            gravity = Gravity.BOTTOM or Gravity.RIGHT
            if (streamViewRatio >= 960f / designWidth) {
                val designHeight = 960f
                val valueRatio = viewHeight.toFloat() / designHeight
                val minStreamViewWidth = 478f
                val maxStreamViewRatio = 960f / minStreamViewWidth
                if (streamViewRatio >= maxStreamViewRatio) {
                    width =
                        ((190 - (minStreamViewWidth - designHeight / streamViewRatio) / 2f) * valueRatio).toInt()
                } else {
                    width = (190 * valueRatio).toInt()
                    rightMargin =
                        max(
                            ((designHeight / streamViewRatio - designHeight / maxStreamViewRatio) / 2 * valueRatio).toInt(),
                            0
                        )
                }
                height = (209 * valueRatio).toInt()
                bottomMargin = (95 * valueRatio).toInt()
            } else {
                val valueRatio = viewWidth / designWidth
                rightMargin = (25 * valueRatio).toInt()
                width = (190 * valueRatio).toInt()
                height = (209 * valueRatio).toInt()
                bottomMargin =
                    ((95 - (960 - designWidth * streamViewRatio) / 2) * valueRatio).toInt()
            }
        }
    }

    companion object {
         /**
          * Computed once, from the screen width at class load. A 1080px screen gives 540, and
          * streamHeight then is 540 * 360 / 260 = 747 in integer math.
          */
         val halfScreenWidth=SmApplication.getAppContext().getScreenWidth() / 2
         val streamHeight=halfScreenWidth * 360 / 260

    }

}
