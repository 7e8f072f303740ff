package com.quadabex.magpie.ui.stream.pearl

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.quadabex.magpie.AppResources
import com.quadabex.magpie.compose.RImage
import com.quadabex.magpie.compose.pxToDp

/**
 * Wraps innerContent in a centered dialog card over a full-screen tap area; dialogWidth is in dp.
 */
private class DialogWrapperBackdrop(
    private val interactionAction: () -> Unit,
    private val dialogWidth: Float,
    private val innerContent: @Composable ColumnScope.() -> Unit,
) {

    @Composable
    fun RenderContent() {
        // Full-screen layer: a tap anywhere outside the card runs interactionAction.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(onClick = interactionAction),
            contentAlignment = Alignment.Center
        ) {
            Box(
                modifier = Modifier.size(522.dp),
                contentAlignment = Alignment.Center
            ) {
                // Border, background and clip share the 16dp corner radius so the edge, fill and
                // clipped children line up.
                Box(
                    modifier = Modifier
                        .offset(y = (-30).dp)
                        .border(1.dp, Color(0xFF446FFF), RoundedCornerShape(16.dp))
                        .background(Color(0xFF180B49), RoundedCornerShape(16.dp))
                        .clip(RoundedCornerShape(16.dp))
                        // Consumes clicks so taps inside the dialog do not dismiss it
                        .clickable(onClick = {}),
                    contentAlignment = Alignment.Center
                ) {
                    // First measured size of the content column, used to size the background image
                    val contentSize = remember { mutableStateOf(IntSize.Zero) }

                    // Nothing is drawn until the column reports a size, so the first frame shows
                    // the card without this image. Declared first, it sits beneath the icon and
                    // column.
                    if (contentSize.value != IntSize.Zero) {
                        RImage(
                            res = AppResources.DrawableRes.dialogBackground,
                            modifier = Modifier.size(
                                contentSize.value.width.pxToDp(),
                                contentSize.value.height.pxToDp()
                            ),
                            contentScale = ContentScale.Fit
                        )
                    }

                    // Runs the same interactionAction as tapping outside the card.
                    RImage(
                        res = AppResources.DrawableRes.closeIcon,
                        colorFilter = ColorFilter.tint(Color(0xFF5A57F3)),
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = 15.dp, end = 15.dp)
                            .size(12.dp)
                            .clickable(onClick = interactionAction)
                    )

                    Column(
                        modifier = Modifier
                            .width(dialogWidth.dp)
                            .heightIn(min = 240.dp)
                            .onSizeChanged { size ->
                                if (contentSize.value == IntSize.Zero) {
                                    // Only the first non-zero size is kept, so later resizes of
                                    // the column leave the image at its old size. onSizeChanged
                                    // comes before padding, so the size includes the 15dp and 24dp
                                    // padding and is at least 240dp tall.
                                    contentSize.value = size
                                }
                            }
                            .padding(horizontal = 15.dp, vertical = 24.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                        content = innerContent
                    )
                }
            }
        }
    }
}
