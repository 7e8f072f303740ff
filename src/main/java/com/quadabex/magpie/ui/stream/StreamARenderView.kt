/*
 * Shows the audience-side stream. A full-size TXCloudVideoView sits at the bottom, with overlays
 * above it for a viewer on the line and for host-to-host connect or PK. Setting curResolution
 * picks the player layout from the size of the incoming transcoded stream. After that,
 * refreshConnectState shows or hides the overlays from the current stream entity. Every change to
 * the visibility of the two bottom-right buttons goes through requestPositionUpdate, which keeps
 * the first-pay image stacked above the other bottom-right views.
 */
package com.quadabex.magpie.ui.stream

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.Size
import android.util.TypedValue
import android.view.Gravity
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.marginBottom
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.quadabex.magpie.model.StreamEntityKt
import com.tencent.rtmp.ui.TXCloudVideoView
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.getAppCompatActivity
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.setDrawableStart
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.ext.throttleClick
import com.quadabex.magpie.storage.UserMgr

// The transcoded sizes the host publishes (BroadcasterActivity.buildTranscoding): alone, with a
// viewer on the line, and side by side with another host.
private val Size.isFullSize get() = width == 540 && height == 960
private val Size.isLinerSize get() = width == 528 && height == 960
private val Size.isConnectSize get() = width == 520 && height == 360

class StreamARenderView(context: Context) : BaseStreamRenderView(context) {

    /**
     * This view starts hidden and reaches the base class only through the mainSurfaceView
     * override.
     */
    private val mainSurface = SurfaceView(context).apply { hideIfVisible() }

    private val mainLiner = LinerView(context, true).apply { hideIfVisible() }

    val playerView = TXCloudVideoView(context)

    private val connectButton = TextView(context).apply {
        setDrawableStart(R.drawable.connect_apply_icon)
        compoundDrawablePadding = 3.dpToPx()
        text = "申请连线"
        gravity = Gravity.CENTER_VERTICAL
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
        typeface = Typeface.DEFAULT_BOLD
        setTextColor(Color.WHITE)
        setPadding(5.dpToPx(), 0, 5.dpToPx(), 0)
        background = createSolidRoundRect(15.dpToPx(), 0x50000000)
        // The click is throttled on the hosting activity's lifecycleScope. Construction throws if
        // the context does not resolve to an AppCompatActivity.
        throttleClick(getAppCompatActivity()!!.lifecycleScope) { onConnectClick(this@apply) }
        hideIfVisible()
    }

    /**
     * The order in which views are added sets their drawing order: the player is at the bottom and
     * connectCoverView is on top.
     */
    init {
        addView(playerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(mainSurface)
        addView(mainLiner)
        addView(connectorView)
        addView(subLinerView)
        addView(connectCoverView)
    }

    private val switchImage = ImageView(context).apply {
        scaleType = ImageView.ScaleType.FIT_XY
        setImageResource(R.drawable.first_pay_button)
        setOnClickListener {
            onImageClick(this)
        }
        hideIfVisible()
    }

    override val mainSurfaceView: SurfaceView
        get() = mainSurface

    override val mainLinerView: LinerView
        get() = mainLiner

    var btnLineVisible: Boolean = false
        set(value) {
            // The setter acts only when the value actually changes. It then re-positions the
            // first-pay image, because that image's bottom margin includes this button's height.
            if (field != value) {
                field = value
                connectButton.showOrHide(value)
                requestPositionUpdate()
            }
        }

    var btnFirstPayVisible: Boolean = false
        set(value) {
            // The button is forced hidden while review4Gamble is set, whatever value is passed in.
            // Unlike btnLineVisible, this setter runs on every assignment.
            field = value && !UserMgr.inReviewState.value.review4Gamble
            switchImage.showOrHide(field)
            requestPositionUpdate()
        }

    /**
     * The default is not passed through the setter, so the initial player layout comes from init.
     * A size matching none of the three known sizes leaves the player layout unchanged but is
     * still stored.
     */
    var curResolution: Size = Size(540, 960)
        set(value) {
            when {
                value.isFullSize || value.isLinerSize -> {
                    setBackgroundColor(Color.TRANSPARENT)
                    playerView.layoutParams = LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT
                    )
                }

                // In connect mode the player becomes a band of streamHeight, placed
                // connectTopMargin from the top. The dark background fills the area outside that
                // band.
                value.isConnectSize -> {
                    setBackgroundColor(0xFF323444.toInt())
                    playerView.layoutParams = LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        BaseStreamRenderView.streamHeight
                    ).apply {
                        topMargin = connectTopMargin
                    }
                }
            }
            // The update is posted, so it runs after field has been assigned.
            requestPositionUpdate()
            field = value
        }

    override fun layoutConnectViews() {
        super.layoutConnectViews()
        // Both buttons get the same gravity and the same 56 dp bottom margin. updateImageMargin
        // then lifts switchImage so that the two do not overlap.
        addView(connectButton, LayoutParams(LayoutParams.WRAP_CONTENT, 30.dpToPx()).apply {
            gravity = Gravity.RIGHT or Gravity.BOTTOM
            bottomMargin = 56.dpToPx()
            rightMargin = 10.dpToPx()
        })
        addView(
            switchImage,
            LayoutParams(38.dpToPx(), 43.dpToPx()).apply {
                gravity = Gravity.RIGHT or Gravity.BOTTOM
                bottomMargin = 56.dpToPx()
                rightMargin = 10.dpToPx()
            }
        )
    }

    fun refreshConnectState() {
        val stream = getStreamEntity() ?: return
        // Nothing is changed when the current user is the liner. This also covers the case where
        // both uids are null.
        if (stream.liner?.user?.uid != UserMgr.user?.uid) {
            if (curResolution.isConnectSize && stream.connectRoom != null) {
                connectCoverView.show()
                connectorView.show()
                mainLinerView.showOrHide(stream.liner != null)
                if (stream.liner != null) {
                    mainLinerView.foreground = null
                    // The liner window covers the lower half of the band's left half. Example:
                    // with streamHeight 360 it is 180 tall, with a top offset of connectTopMargin
                    // + 180. Default gravity places it on the left.
                    mainLinerView.layoutParams = LayoutParams(
                        BaseStreamRenderView.halfScreenWidth,
                        BaseStreamRenderView.streamHeight / 2
                    ).apply {
                        topMargin = connectTopMargin + BaseStreamRenderView.streamHeight / 2
                    }

                }
                subLinerView.showOrHide(stream.connectRoom?.line != null)
                // Only the PK and punish modes trigger cover animations. Any other mode leaves the
                // cover as it is.
                when (stream.connectRoom?.mode) {
                    StreamEntityKt.ConnectMode_PKing -> {
                        connectCoverView.showPKStartAnim()
                    }

                    StreamEntityKt.ConnectMode_Punish -> {
                        connectCoverView.showPKResult(stream.connectRoom?.resolvePKResult())
                    }
                }
            } else {
                connectCoverView.hideIfVisible()
                connectorView.hideIfVisible()
                // Outside connect mode, the liner window shows only for the liner-size stream.
                if (curResolution.isLinerSize && stream.liner != null) {
                    mainLinerView.show()
                } else {
                    mainLinerView.hideIfVisible()
                }
                subLinerView.hideIfVisible()
                requestPositionUpdate()
            }
        }
    }

    fun requestPositionUpdate() {
        // Posting defers the work to the UI thread queue, where the liner's measured height is
        // read.
        post {
            updateImageMargin(this)
        }
    }

    // Stacks the first-pay button above the bottom-right liner window and the connect button.
    private fun updateImageMargin(view: StreamARenderView) {
        // Example: a bottom-right liner 160 dp tall with a 10 dp bottom margin gives 160+12+10 =
        // 182 dp. A visible connect button adds 42 dp, for 224 dp in total. With no liner there,
        // the total is 56+42 = 98 dp.
        var margin = 56.dpToPx()
        // The cast requires mainLinerView to hold FrameLayout.LayoutParams.
        if ((view.mainLinerView.layoutParams as LayoutParams).gravity == (Gravity.RIGHT or Gravity.BOTTOM)) {
            margin = view.mainLinerView.height + 12.dpToPx() + view.mainLinerView.marginBottom
        }
        if (view.btnLineVisible) {
            margin += 30.dpToPx() + 12.dpToPx()
        }
        view.switchImage.updateLayoutParams<LayoutParams> {
            bottomMargin = margin
        }
    }

    /**
     * Both click handlers cast the hosting activity to AudienceOp and throw if it does not
     * implement it.
     */
    private fun onConnectClick(view: View) {
        (view.getAppCompatActivity() as AudienceOp).clearInput()
    }

    private fun onImageClick(view: View) {
        (view.getAppCompatActivity() as AudienceOp).refreshList()
    }

}
