/*
 * A render view for screen-share streaming. On top of the stream layers from BaseStreamRenderView,
 * it stacks a full-size panel with a gradient background, an image and two tip texts. The panel
 * and the recording tip start hidden. tvTipCreate, tvTipRecording and screenShareLayout are public
 * so callers can switch tips and show or hide the panel.
 */
package com.quadabex.magpie.ui.stream

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.SurfaceView
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.hideIfVisible

class ScreenShareRenderView(context: Context) : BaseStreamRenderView(context) {

    override val mainSurfaceView = SurfaceView(context).apply {
        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
    }

    override val mainLinerView = LinerView(context, false).apply {
        hideIfVisible()
    }

    val tvTipCreate: TextView
    val tvTipRecording: TextView
    val screenShareLayout: FrameLayout

    init {
        tvTipCreate = TextView(context).apply {
            text = "开始录屏直播后，观众会实时看\n到你手机上的画面"
            textSize = 16f
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER_HORIZONTAL
            typeface = Typeface.DEFAULT_BOLD
        }

        tvTipRecording = TextView(context).apply {
            text = "成功开启录屏直播\n正在录屏直播，观众可实时看到你手机屏幕画面"
            textSize = 14f
            setTextColor(0x70FFFFFF)
            gravity = Gravity.CENTER_HORIZONTAL
            typeface = Typeface.DEFAULT_BOLD
            setLineSpacing(dpToPxFloat(8f), 1.0f)
            // This replaces the plain text set above with a spanned copy of the same string. Both
            // spans cover characters 0 to 8, the eight characters before the newline. They give
            // that first line a brighter colour and a 22 dp size, while the rest keeps the
            // 0x70FFFFFF text colour.
            text = SpannableString("成功开启录屏直播\n正在录屏直播，观众可实时看到你手机屏幕画面").apply {
                setSpan(
                    ForegroundColorSpan(0xEDFFFFFF.toInt()),
                    0,
                    8,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    AbsoluteSizeSpan(dpToPx(22)),
                    0,
                    8,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            hideIfVisible()
        }

        screenShareLayout = FrameLayout(context).apply {
            background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(0xFF3F1A51.toInt(), 0xFF321A51.toInt())
            )

            addView(ImageView(context).apply {
                setImageResource(R.mipmap.img_screen_share)
            },
                FrameLayout.LayoutParams(dpToPx(187), dpToPx(334)).apply {
                    gravity = Gravity.BOTTOM
                }
            )
            addView(
                tvTipCreate,
                FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                    .apply {
                        gravity = Gravity.CENTER
                    }
            )
            addView(
                tvTipRecording,
                FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                    .apply {
                        gravity = Gravity.CENTER_HORIZONTAL
                        // Unlike the centred create tip, the recording tip is anchored 220 dp from
                        // the top.
                        topMargin = dpToPx(220)
                    }
            )
            hideIfVisible()
        }

        // In a FrameLayout, add order is draw order. screenShareLayout goes last, so once shown it
        // covers the surface and every inherited overlay.
        addView(mainSurfaceView)
        addView(mainLinerView)
        addView(connectorView)
        addView(subLinerView)
        addView(connectCoverView)
        addView(screenShareLayout, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }
}
