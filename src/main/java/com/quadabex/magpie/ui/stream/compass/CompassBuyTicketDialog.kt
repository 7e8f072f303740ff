/*
 * Shows a bottom sheet where the viewer buys compass tickets and sees how many they hold. The
 * sheet reads all of its live state from the `CompassTool` owned by the stream activity's view
 * model. It recomposes from that tool's `ticketCount`, `gift`, `tmpBuyTicketVisible` and
 * `tmpBuyTicketCount`. A purchase goes through `buyTickets`, which asks for confirmation or buys
 * at once, depending on when `UserMgr.compassIgnoreTime` was set. When the view is destroyed, the
 * tool's temporary purchase state is cancelled.
 */
package com.quadabex.magpie.ui.stream.compass

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.fragment.app.FragmentManager
import app.widget.PeekSheetDialogFragment
import com.quadabex.magpie.R
import com.quadabex.magpie.compose.RImage
import com.quadabex.magpie.compose.SmCompositionLocalProvider
import com.quadabex.magpie.compose.SmImage
import com.quadabex.magpie.compose.dpToPx
import com.quadabex.magpie.compose.textSp
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.withProgress
import com.quadabex.magpie.ui.stream.BaseStreamActivity

/**
 * A peek sheet whose whole UI is one `ComposeView`: a tappable notice strip on top and the buy
 * panel below it.
 */
class CompassBuyTicketDialog: PeekSheetDialogFragment() {

    companion object {

        /**
         * Shows a new instance under the tag "compass_ticket", which
         * `FragmentManager.findFragmentByTag` can use to look it up.
         */
        fun show(fragmentManager: FragmentManager) {
            CompassBuyTicketDialog().show(fragmentManager, "compass_ticket")
        }

    }

    /**
     * Lazy because `requireActivity` throws until the fragment is attached; the first read happens
     * during composition or in `onDestroyView`, when an activity is present.
     */
    private val tool by lazy {
        createTool()
    }

    /**
     * Ticket amounts offered as buttons, laid out three per row by `BtnsGrid`.
     */
    private val ticketCounts = listOf(1, 10, 30, 100, 300, 1000)

    /**
     * Casts the host to `BaseStreamActivity`, so the sheet may only be shown from such an
     * activity; any other host throws `ClassCastException`.
     */
    private fun createTool(): CompassTool {
        return (requireActivity() as BaseStreamActivity).getViewModel().compass
    }

    /**
     * Converts 360 dp to pixels with the system display density rather than the context's
     * resources; at density 3.0 this gives 1080 px.
     */
    override fun computePeekHeight(): Int {
        return (360 * Resources.getSystem().displayMetrics.density).toInt()
    }

    @Composable
    private fun BtnsGrid() {
        // Stacks the ticket rows 10 dp apart below the ticket summary.
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            modifier = Modifier
                .padding(top = 15.dp)
                .fillMaxWidth()
        ) {
            // `chunked(3)` splits the six counts into [1, 10, 30] and [100, 300, 1000], giving two
            // rows with even spacing.
            ticketCounts.chunked(3).forEach { ticketCountLine ->
                Row(
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp)
                ) {
                    ticketCountLine.forEach { ticketCount ->
                        Button(ticketCount)
                    }
                }
            }
        }
    }

    /**
     * One 96x39 dp purchase button; its label sits at the top and its coin price at the bottom,
     * over a drawable background.
     */
    @Composable
    private fun Button(ticketCount: Int) {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .size(96.dp, 39.dp)
                .clickable {
                    // Every tap calls `buyTickets` directly, with no debounce here.
                    buyTickets(ticketCount)
                }
        ) {
            RImage(
                R.drawable.compass_ticket_button_bg,
                modifier = Modifier.fillMaxSize()
            )
            // Top label built from the `ticketCount` for this button; its size goes from dp to
            // pixels to sp instead of using a plain sp value.
            Text(
                "\u8d60\u9001${ticketCount}\u4e2a",
                color = Color.Companion.White,
                fontSize = 14.dp.dpToPx().textSp,
                fontWeight = FontWeight.Companion.Bold,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 3.dp)
            )
            // Fixed rate of 100 coins per ticket, so the 30-ticket button shows 3000 and the
            // 1000-ticket button shows 100000; this is display only.
            val priceConvertRate = 100
            val coinPrice = ticketCount * priceConvertRate
            Text(
                "${coinPrice}\u94bb",
                color = Color.Companion.White,
                fontSize = 12.dp.dpToPx().textSp,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 3.dp)
            )
        }
    }

    @Composable
    private fun BuyContent() {
        // Fills whatever height is left under the notice strip, and centres the ticket summary and
        // the button grid inside the themed background.
        CompassBox(
            Modifier.Companion.fillMaxSize(),
            R.drawable.compass_buy_content_bg
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 10.dp)
            ) {
                MyTicket()
                BtnsGrid()
            }
        }
    }

    @Composable
    private fun MyTicket() {
        // A 293x93 dp area in which the ticket label overlaps the top edge of a framed box.
        Box(
            contentAlignment = Alignment.Companion.TopStart,
            modifier = Modifier.Companion.size(293.dp, 93.dp)
        ) {
            // The 232 dp label box sits at the top centre, and `zIndex(1f)` draws it above the
            // frame box that follows it.
            Box(
                contentAlignment = Alignment.Companion.Center,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .size(232.dp, 30.dp)
                    .zIndex(1f)
            ) {
                RImage(
                    R.drawable.compass_my_ticket_bg,
                    modifier = Modifier.Companion.fillMaxSize()
                )
                // Reads `tool.ticketCount`, so the label recomposes when that value changes.
                Text(
                    "我的铲子：${tool.ticketCount}",
                    color = Color(0xFF4C3E19),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Companion.Bold
                )
            }
            // The 15 dp top padding is half the label's 30 dp height, so the frame's top line runs
            // through the label's vertical middle.
            Box(
                contentAlignment = Alignment.Companion.Center,
                modifier = Modifier
                    .padding(top = 15.dp)
                    .fillMaxWidth()
                    .drawWithCache {
                        // Frame around the content, open at the top where the ticket label sits
                        val gap = (size.width - 232.dp.toPx()) / 2
                        // With the 293 dp width, gap is (293 - 232) / 2 = 30.5 dp. The path runs
                        // from the gap leftward, around the left, bottom and right sides, and
                        // stops 30.5 dp in from the right. That leaves the top edge open under the
                        // label.
                        val path = Path()
                        path.moveTo(gap, 0f)
                        path.lineTo(0f, 0f)
                        path.lineTo(0f, size.height)
                        path.lineTo(size.width, size.height)
                        path.lineTo(size.width, 0f)
                        path.lineTo(size.width - gap, 0f)
                        // The stroke is drawn after `drawContent`, so the frame lies over the text
                        // rather than under it.
                        onDrawWithContent {
                            drawContent()
                            drawPath(path, Color(0xFFD2AD7B), style = Stroke(1.dp.toPx()))
                        }
                    }
            ) {
                // Empty until the tool has a gift, as in a sheet restored after the process was
                // killed; the gift is compose state, so this fills in once it loads.
                val gift = tool.gift ?: return@Box
                // The keys "gift" and "shovel" must match the ids passed to `appendInlineContent`
                // below. If an id has no matching key, its placeholder is not filled.
                val inlineContent = mapOf(
                    "gift" to InlineTextContent(
                        Placeholder(
                            width = 28.dp.dpToPx().textSp,
                            height = 28.dp.dpToPx().textSp,
                            placeholderVerticalAlign = PlaceholderVerticalAlign.Companion.Center
                        )
                    ) {
                        // Placeholder sizes convert 28 dp to sp so that the reserved text slot
                        // matches the 28 dp image drawn in it.
                        SmImage(
                            gift.thumb,
                            modifier = Modifier
                                .size(28.dp)
                        )
                    },
                    "shovel" to InlineTextContent(
                        Placeholder(
                            width = 28.dp.dpToPx().textSp,
                            height = 28.dp.dpToPx().textSp,
                            placeholderVerticalAlign = PlaceholderVerticalAlign.Companion.Center
                        ),
                        ticketIconContent
                    )
                )
                // One centred text that mixes the gift name, both inline icons and a smaller
                // second line, styled through `SpanStyle`.
                Text(
                    buildAnnotatedString {
                        append("送主播1个${gift.name} ")
                        appendInlineContent("gift")
                        append("，可获得1个铲子")
                        appendInlineContent("shovel")
                        withStyle(SpanStyle(fontSize = 12.dp.dpToPx().textSp)) {
                            append("\n获赠的铲子有效期7天，过期后自动失效")
                        }
                    },
                    color = Color(0xFF4C3E19),
                    fontSize = 14.dp.dpToPx().textSp,
                    fontWeight = FontWeight.Companion.Bold,
                    textAlign = TextAlign.Companion.Center,
                    inlineContent = inlineContent,
                    modifier = Modifier
                        .padding(top = 12.dp)
                )
            }
        }
    }

    @Composable
    private fun ShovelObtain() {
        // This 90 dp strip sits above the panel; tapping anywhere in it dismisses the sheet with
        // state loss allowed.
        Box(
            contentAlignment = Alignment.Companion.TopCenter,
            modifier = Modifier
                .fillMaxWidth()
                .height(90.dp)
                .clickable {
                    dismissAllowingStateLoss()
                }
        ) {
            // The alpha starts at 0 and is remembered across recompositions, so each change
            // animates from its current value.
            val animAlpha = remember { Animatable(0f) }
            val tmpBuyTicketVisible = tool.tmpBuyTicketVisible
            // Keyed on the visibility flag, so each change cancels the running animation and
            // starts a new 1000 ms fade toward 1 when visible or 0 when hidden.
            LaunchedEffect(tmpBuyTicketVisible) {
                animAlpha.animateTo(if (tool.tmpBuyTicketVisible) 1f else 0f, animationSpec = tween(1000))
            }
            Box(
                contentAlignment = Alignment.Companion.Center,
                modifier = Modifier
                    .height(32.dp)
                    .padding(horizontal = 45.dp)
                    .graphicsLayer {
                        // Reading the alpha inside `graphicsLayer` updates only the layer on each
                        // animation frame, without recomposing the text.
                        alpha = animAlpha.value
                    }
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .border(1.dp, Color(0x99FFFFFF), RoundedCornerShape(50))
                        .background(Color(0x66000000), RoundedCornerShape(50)),
                )
                Text(
                    "获得${tool.tmpBuyTicketCount}个铲子",
                    color = Color.Companion.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Companion.Bold
                )
            }
        }
    }

    // 设置自定义主题
    override fun getTheme(): Int {
        return R.style.compass_dialog_theme
    }

    /**
     * `24 * 60 * 60 * 1000L` is one day in milliseconds. If `compassIgnoreTime` is 25 hours old,
     * the confirmation dialog opens; if it is 2 hours old, the purchase runs at once under a
     * progress indicator.
     */
    fun buyTickets(count: Int) {
        if (System.currentTimeMillis() - UserMgr.compassIgnoreTime > 24 * 60 * 60 * 1000L) {
            // Shown through `childFragmentManager`, so the confirmation dialog belongs to this
            // sheet.
            CompassTicketConfirmDialog.show(childFragmentManager, count)
        } else {
            withProgress({
                tool.buyTicket(count)
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val context = requireContext()

        // Builds the UI in code inside the app's composition locals: the notice strip first, then
        // the buy panel taking the rest of the column.
        return ComposeView(context).apply {
            setContent {
                SmCompositionLocalProvider {
                    Column(
                        modifier = Modifier.fillMaxSize()
                    ) {
                        ShovelObtain()
                        BuyContent()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Called after `super` on every view teardown; if no composition has read the lazy tool
        // yet, the tool is created here while the fragment is still attached.
        tool.cancelTmpBuyTicket()
    }

}
