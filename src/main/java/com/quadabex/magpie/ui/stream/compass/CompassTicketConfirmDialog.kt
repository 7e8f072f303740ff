/*
 * Shows a confirmation dialog for spending diamonds on a number of the current compass gift,
 * pinned near the bottom of the screen. The quantity is kept in the fragment arguments. The gift
 * and the purchase come from the CompassTool held by the hosting BaseStreamActivity's view model,
 * so the dialog must be attached to such an activity before the tool is first read. ConfirmContent
 * draws the Compose UI and sends every click back to the dialog. Confirming runs buyTicket, which
 * buys inside withProgress, saves the "not today" choice if it is ticked, and then dismisses. The
 * checkbox flag is Compose state on the dialog, so toggling it redraws the UI.
 */
package com.quadabex.magpie.ui.stream.compass

import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.Crossfade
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
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.quadabex.magpie.R
import com.quadabex.magpie.compose.RImage
import com.quadabex.magpie.compose.SmCompositionLocalProvider
import com.quadabex.magpie.compose.SmImage
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.stream.BaseStreamActivity
import com.quadabex.magpie.ui.withProgress

/**
 * The no-argument constructor lets the framework recreate the fragment, and the arguments bundle
 * carries the quantity across recreation.
 */
class CompassTicketConfirmDialog() : DialogFragment() {
    /**
     * Puts the quantity in arguments rather than in a field, so a recreated instance built through
     * the primary constructor still reads it.
     */
    constructor(quantity: Int) : this() {
        arguments = bundleOf("quantity" to quantity)
    }

    /**
     * Read on first use; requireArguments throws if the dialog was built with no arguments bundle.
     */
    val quantity by lazy { requireArguments().getInt("quantity") }

    /**
     * Built lazily because the activity is only available after the fragment is attached.
     */
    private val tool by lazy { createTool() }

    /**
     * Backed by mutableStateOf, so toggling it recomposes the Crossfade checkbox. Its value is
     * read again when the purchase succeeds.
     */
    private var isDontRemind by mutableStateOf(false)

    private fun createTool(): CompassTool {
        // requireActivity throws if the fragment is detached, and the cast throws if the host is
        // not a BaseStreamActivity.
        val that = requireActivity() as BaseStreamActivity
        return that.getViewModel().compass
    }

    /**
     * Draws one 61dp tile with the quantity badge in its corner. With check false it shows the
     * gift thumbnail and name; with check true it shows the selected frame, the shovel image and
     * the label "铲子".
     */
    @Composable
    private fun ItemWrapper(check: Boolean) {
        // Draws nothing until the tool has a gift, as in a dialog restored after the process was
        // killed; the gift is compose state, so the tile appears once it loads.
        val gift = tool.gift ?: return
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Box(modifier = Modifier.size(61.dp)) {
                RImage(R.drawable.compass_item_bg, modifier = Modifier.fillMaxSize())
                // The selected frame is shifted by -4dp so it overhangs the top-left of the
                // background.
                if (check) RImage(R.drawable.compass_item_selected, modifier = Modifier.offset(x = (-4).dp, y = (-4).dp))
                if (check) {
                    RImage(R.drawable.compass_shovel, modifier = Modifier.align(Alignment.Center).size(45.dp))
                } else {
                    SmImage(gift.thumb, modifier = Modifier.align(Alignment.Center).size(45.dp))
                }
                CompassCornerCount(quantity, modifier = Modifier.align(Alignment.BottomEnd))
            }
            Text(
                text = if (check) "铲子" else gift.name,
                modifier = Modifier.padding(top = 4.dp),
                color = Color(0xff4c3e19),
                fontSize = 10.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }

    override fun getTheme(): Int {
        return R.style.CompassDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                SmCompositionLocalProvider {
                    ConfirmContent(dialog = this@CompassTicketConfirmDialog).renderContent()
                }
            }
        }
    }

    /**
     * The window exists by onStart, so its size and placement are set here. On a device with
     * density 3.0, the window is 921×1098px, centred horizontally at the bottom and raised 234px.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.also { window ->
            val lp = window.attributes
            lp.width = dpToPx(307)
            lp.height = dpToPx(366)
            lp.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            lp.y = dpToPx(78)
            window.attributes = lp
        }
    }

    /**
     * Uses the system display density rather than this context's. toInt truncates, so 307 at a
     * density of 2.75 gives 844.
     */
    fun dpToPx(value: Int): Int {
        val density = Resources.getSystem().displayMetrics.density
        return (value * density).toInt()
    }

    /**
     * The steps run in order inside withProgress. If tool.buyTicket throws, the ignore time is not
     * saved and the dialog stays open. dismissAllowingStateLoss avoids an exception when the call
     * finishes after the state has been saved.
     */
    private fun buyTicket() {
        withProgress({
            tool.buyTicket(quantity)
            if (isDontRemind)
                UserMgr.saveCompassIgnoreTime(System.currentTimeMillis())
            dismissAllowingStateLoss()
        })
    }

    companion object {
        /**
         * Always creates a fresh instance under the tag "compass_ticket_confirm".
         */
        fun show(fragmentManager: FragmentManager, quantity: Int) {
            CompassTicketConfirmDialog(quantity).show(fragmentManager, "compass_ticket_confirm")
        }
    }

    /**
     * A private nested class, so it can read the dialog's private tool and isDontRemind and call
     * its private ItemWrapper and buyTicket.
     */
    private class ConfirmContent(val dialog: CompassTicketConfirmDialog) {
        @Composable
        fun renderContent() {
            Box(modifier = Modifier.fillMaxSize()) {
                // The 76dp top padding starts the background below the top of the 106dp header
                // image, so the header overlaps the body's upper edge.
                Column(
                    modifier = Modifier.padding(top = 76.dp).fillMaxSize()
                        .paint(painterResource(R.drawable.compass_dialog_bg), contentScale = ContentScale.FillBounds),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    // The price is quantity × 100 diamonds, shown in red, followed by the count in
                    // red. For example, a quantity of 3 gives "300钻" and "3个".
                    val tip = buildAnnotatedString {
                        append("确定花费")
                        withStyle(SpanStyle(color = Color.Red)) {
                            append("${dialog.quantity * 100}钻")
                        }
                        append("，送主播")
                        withStyle(SpanStyle(color = Color.Red)) {
                            append("${dialog.quantity}个")
                        }
                        append("${dialog.tool.gift?.name}吗？")
                    }
                    Text(
                        text = tip,
                        modifier = Modifier.padding(top = 10.dp),
                        color = Color(0xff4c3e19),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                    // Order of the modifiers: the border is drawn after the outer padding, then a
                    // 3dp inset, then the fill. The result is a 1dp frame with a 2dp gap around
                    // the tan fill.
                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .height(110.dp)
                            .padding(horizontal = 17.dp)
                            .padding(top = 10.dp)
                            .border(1.dp, Color(0xffd7b88c))
                            .padding(3.dp)
                            .background(Color(0xffd7b88c)),
                        horizontalArrangement = Arrangement.spacedBy(30.dp, Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The left tile shows the gift and the right tile shows the shovel, both
                        // with the same quantity.
                        dialog.ItemWrapper(false)
                        dialog.ItemWrapper(true)
                    }
                    // Only this 96×39dp area starts the purchase.
                    Box(
                        modifier = Modifier.padding(top = 18.dp)
                            .size(width = 96.dp, height = 39.dp)
                            .clickable(onClick = this@ConfirmContent::handleBuyClick),
                        contentAlignment = Alignment.Center
                    ) {
                        RImage(R.drawable.compass_confirm_button, modifier = Modifier.fillMaxSize())
                        Text("确定", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Medium)
                    }
                    // The whole row takes the tap. The checkbox has no onCheckedChange, so it only
                    // mirrors isDontRemind and does not toggle it itself.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.padding(top = 20.dp)
                            .clickable(onClick = this@ConfirmContent::handleDontRemindClick)
                    ) {
                        // Fades between the checked and unchecked checkbox whenever isDontRemind
                        // changes.
                        Crossfade(targetState = dialog.isDontRemind) { checked ->
                            Checkbox(
                                checked = checked,
                                onCheckedChange = null
                            )
                        }
                        Text(
                            text = "今日不再提醒",
                            color = Color(0xff4c3e19),
                            fontSize = 14.sp
                        )
                    }
                }
                // Header image above the dialog body; tapping it closes the dialog
                Box(
                    modifier = Modifier.fillMaxWidth()
                        .clickable(onClick = this@ConfirmContent::handleDismissClick)
                ) {
                    // The header image is fixed at 205×106dp and centred at the top.
                    RImage(
                        R.drawable.compass_dialog_title,
                        modifier = Modifier.align(Alignment.TopCenter).size(width = 205.dp, height = 106.dp)
                    )
                }
            }
        }

        /**
         * Sends the tap to the dialog, which reads quantity and isDontRemind at that moment.
         */
        private fun handleBuyClick() = dialog.buyTicket()

        /**
         * Only flips the flag. Nothing is stored until a purchase succeeds.
         */
        private fun handleDontRemindClick() {
            dialog.isDontRemind = !dialog.isDontRemind
        }

        /**
         * Closes without buying and without saving the "not today" choice.
         */
        private fun handleDismissClick() = dialog.dismissAllowingStateLoss()
    }

}
