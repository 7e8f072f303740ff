/*
 * Draws the seek dialog's body from state and sub-composables that all belong to the wrapped
 * JonesSeekDialog. Inside one clipped Box, later children draw above earlier ones: first the
 * cropped map background, then the column of sections, then the combo layout and hint tip, and,
 * only while seeking, the effect view with an optional image over it. The title's refresh action
 * reloads the gifts and then the tool's ticket. The result dialog is emitted after the Box rather
 * than inside it.
 */
package com.quadabex.magpie.ui.stream.jones

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.quadabex.magpie.R
import com.quadabex.magpie.compose.RImage
import com.quadabex.magpie.ui.stream.gifts.VAPEffectView
import com.quadabex.magpie.util.ImageLoader2

class JonesSeekDialogContent(private val dialog: JonesSeekDialog) {

    /**
     * Recomposes whenever dialog state read here changes, so the seek effect appears and
     * disappears with isSeeking().
     */
    @Composable
    fun Content() {
        // Full-size container with rounded top corners
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp))
        ) {
            // Map background
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(ImageLoader2.buildUrl(dialog.getCurrentMap().bg, ImageLoader2.hdSize))
                    .crossfade(400)
                    .build(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                placeholder = ColorPainter(Color(0xFFFFBC81)),
                error = ColorPainter(Color(0xFFFFBC81)),
                contentScale = ContentScale.Crop,
            )

            // Main content column (title + map + gifts + buttons + footer)
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Title row
                JonesTitle(onRefresh = ::onSeekClick)
                // Notice row
                JonesNotice(curNotice = dialog.getTool().item)
                // Map intro area
                dialog.MapIntroAt()
                // Gifts grid
                dialog.GiftsGridAt(columnScope = this@Column)
                // Buttons row
                dialog.BtnsRow()
                // Footer row
                dialog.FooterAt()
            }

            // Combo layout
            dialog.ComboLayoutAt(boxScope = this@Box)

            // Hint tip speech bubble
            dialog.HintTipAt()

            // Seek effect, only while seeking
            if (dialog.isSeeking()) {
                // The factory ignores the context and returns dialog.getEffectView(), so this
                // shows the view the dialog itself drives, and it leaves composition once seeking
                // stops.
                AndroidView(
                    factory = { context -> createEffectView(context) },
                    modifier = Modifier.align(Alignment.Center).size(200.dp),
                )

                // Backing image over the effect
                if (dialog.isHintShown()) {
                    // Emitted after the effect view in the same Box, so it covers the effect at
                    // the same centered 200dp size, and only while both seeking and the hint flag
                    // hold.
                    RImage(
                        resId = R.drawable.ue,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(200.dp),
                    )
                }
            }
        }

        // Seek result dialog
        dialog.SeekResultDialogAt()
    }

    /**
     * Gifts are refreshed before the ticket; both calls run on every title refresh tap.
     */
    private fun onSeekClick() {
        dialog.refreshAllGifts()
        dialog.getTool().refreshTicket()
    }

    /**
     * The context argument is unused; the view always comes from the dialog.
     */
    private fun createEffectView(context: Context): VAPEffectView = dialog.getEffectView()
}
