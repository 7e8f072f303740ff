/*
 * Shows the compass game as a Compose sheet over a live room, taking its data and actions from the
 * room view model's compass tool. The tool starts when the view is created and is cancelled when
 * the view is destroyed. Content reads the tool's tab, notice, gift lists and ticket count. A dig
 * checks the tickets, then runs StartDigRunner in a fragment coroutine. Meanwhile the digging flag
 * disables the buttons, and wheelIndex picks the one cell the grid leaves at full opacity.
 */
package com.quadabex.magpie.ui.stream.compass

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import app.widget.PeekSheetDialogFragment
import com.quadabex.magpie.R
import com.quadabex.magpie.compose.SmCompositionLocalProvider
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ui.stream.BaseStreamActivity
import com.quadabex.magpie.util.ToastHelper

/**
 * The compass digging game: tickets dig on the primary or the advanced compass, the wheel of 14
 * gifts spins and stops on the find.
 */
class CompassDialog : PeekSheetDialogFragment() {

    companion object {
        private const val WHEEL_LENGTH = 14

        fun show(fragmentManager: FragmentManager) {
            CompassDialog().show(fragmentManager, "compass")
        }
    }

    /**
     * Read from the activity's view model on every access, so the host must be a
     * BaseStreamActivity.
     */
    val tool: CompassTool get() = (requireActivity() as BaseStreamActivity).streamViewModel().compass

    /**
     * The highlighted slot of the wheel; -1 when it stands still.
     */
    var wheelIndex by mutableIntStateOf(-1)

    /**
     * The slot passed while the dig request is still out, the same highlight as wheelIndex.
     */
    var wheelPosition: Int
        get() = wheelIndex
        set(value) {
            // Both names share one Compose state, so writes through either redraw the grid.
            wheelIndex = value
        }

    /**
     * Compose state, so the dig buttons enable and disable as it changes.
     */
    private var digging by mutableStateOf(false)

    /**
     * 522 dp in pixels, using the system display density.
     */
    override fun computePeekHeight() = (522 * Resources.getSystem().displayMetrics.density).toInt()

    override fun getTheme() = R.style.SmDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setContent { SmCompositionLocalProvider { this@CompassDialog.Content() } }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with cancelAll in onDestroyView, so the tool's work follows the view's lifetime.
        tool.start()
    }

    override fun onDestroyView() {
        tool.cancelAll()
        super.onDestroyView()
    }

    /**
     * The advanced compass digs with as many tickets as the primary one; missing tickets open the
     * ticket shop instead.
     */
    private fun dig(count: Int) {
        if (digging) return
        val tool = tool
        // With 3 tickets, dig(10) opens the ticket shop instead of digging.
        if (tool.ticketCount < count) {
            CompassBuyTicketDialog.show(childFragmentManager)
            return
        }
        // The selected tab decides which compass digs and which gift list the wheel uses.
        val advanced = tool.advNotice
        val gifts = if (advanced) tool.advGifts else tool.priGifts
        digging = true
        launchInFragment({
            try {
                // The finally resets digging and the wheel whether the run succeeds, fails or is
                // cancelled. A failure's message shows as a toast.
                StartDigRunner(gifts, WHEEL_LENGTH, this@CompassDialog, count, advanced, count).run()
            } finally {
                digging = false
                wheelIndex = -1
            }
        }, { ToastHelper.showError(requireContext(), it.message) })
    }

    @Composable
    private fun Content() {
        val tool = tool
        Column(
            Modifier.fillMaxSize().background(Color(0xFF3B2206), RoundedCornerShape(20.dp, 20.dp, 0.dp, 0.dp)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically) {
                // Switching tabs sets advNotice and reloads the notice for that compass.
                CompassLevelTab(selected = tool.advNotice, onTabSelected = {
                    tool.advNotice = it
                    tool.refreshNotice()
                })
                Row {
                    TextButton("排行") { CompassRankDialog.showDialog(childFragmentManager) }
                    TextButton("规则") { CompassRuleDialog.show(childFragmentManager, tool.advRule) }
                }
            }
            AnimatedContent(tool.notice, label = "notice", content = textNoticeContent)
            val gifts = if (tool.advNotice) tool.advGifts else tool.priGifts
            Column(Modifier.padding(12.dp)) {
                // Rows of five: 14 gifts make rows of 5, 5 and 4. index = row * 5 + col matches
                // wheelIndex, so row 2, column 3 is slot 13.
                gifts.chunked(5).forEachIndexed { row, items ->
                    Row(horizontalArrangement = Arrangement.spacedBy(6.dp), modifier = Modifier.padding(bottom = 6.dp)) {
                        items.forEachIndexed { col, item ->
                            val index = row * 5 + col
                            // With wheelIndex at -1 every cell is fully opaque; otherwise only the
                            // highlighted slot is, and the rest drop to 0.4.
                            CompassAwardItem(item, alpha = { if (wheelIndex == -1 || wheelIndex == index) 1f else 0.4f },
                                modifier = Modifier.size(56.dp))
                        }
                    }
                }
            }
            Row(Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically) {
                // The label shows the ticket count; tapping it opens the shop.
                TextButton("门票 ${tool.ticketCount}") { CompassBuyTicketDialog.show(childFragmentManager) }
                DigButton("挖1次") { dig(1) }
                DigButton("挖10次") { dig(10) }
            }
        }
    }

    @Composable
    private fun TextButton(text: String, onClick: () -> Unit) {
        Text(text, color = Color(0xFFFDDB41), fontSize = 13.sp, modifier = Modifier.padding(horizontal = 6.dp).clickable(onClick = onClick))
    }

    @Composable
    private fun DigButton(text: String, onClick: () -> Unit) {
        // Disabled while digging, on top of the guard in dig().
        Box(Modifier.size(100.dp, 40.dp).background(Color(0xFFFF6D02), RoundedCornerShape(50)).clickable(enabled = !digging, onClick = onClick),
            contentAlignment = Alignment.Center) {
            Text(text, color = Color.White, fontSize = 14.sp)
        }
    }
}
